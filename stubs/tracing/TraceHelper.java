// Stand-in for androidx.tracing's state.
package tracing;

public final class TraceHelper {
    public static int state;
}
