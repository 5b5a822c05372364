// Stand-in for the Play services task: already complete when made.
package tasks;

public final class PendingTask {
    public final boolean successful;
    public final Object result;

    public PendingTask(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    /**
     * Calls back synchronously, unlike Play services' main-thread posting.
     */
    public PendingTask addListener(CompletionListener listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Object getResult() {
        return result;
    }
}
