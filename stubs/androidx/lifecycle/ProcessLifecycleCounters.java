// Stand-in for androidx.lifecycle's process lifecycle counters.
package androidx.lifecycle;

public class ProcessLifecycleCounters {
    public int resumedCount;
    public int startedCount;
    public boolean pauseSent;
    public boolean stopSent;
    public LifecycleRegistry registry;
}
