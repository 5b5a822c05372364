// Stand-in for a kotlinx.coroutines dispatcher holder.
package coroutines;

public final class MainDispatcherLoader {
    public static final Object dispatcher = new Object();
}
