// Stand-in for a kotlinx.coroutines internal.
package coroutines;

public final class CoroutineScopes {
    public static Object scope(Object context) {
        return context;
    }

    public static Object async(Object scope, Object block) {
        return block;
    }
}
