// Stand-in for androidx.lifecycle's process lifecycle counters.
package androidx.lifecycle;

public class C_2 {
    public int n;
    public int m;
    public boolean o;
    public boolean p;
    public LifecycleRegistry r;
}
