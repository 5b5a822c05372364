// Stand-in for androidx.core's posted runnable.
package runnables;

public final class PostedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PostedTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Runs nothing in this stub.
     */
    @Override
    public void run() {
    }
}
