// Stand-in for a kotlinx.coroutines internal.
package G2;

public final class s_2 {
    public static Object a(Object context) {
        return context;
    }

    public static Object b(Object scope, Object block) {
        return block;
    }
}
