// Stand-in for the coroutine to future adapter.
package futures;

public final class FutureAdapter {
    /**
     * Ignores deferred argument.
     */
    public static ListenableFuture asListenableFuture(Object deferred) {
        return new ListenableFuture();
    }
}
