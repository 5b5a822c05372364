// Stand-in for an androidx.activity internal with a pending runnable.
package androidx.activity;

public class PendingRunnableHolder {
    public Runnable pending;
}
