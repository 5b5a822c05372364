// Stand-in for a kotlinx.coroutines dispatcher.
package J2;

public final class d_2 {
}
