// Stand-in for a kotlinx.coroutines dispatcher holder.
package G2;

import J2.d_2;

public final class y_2 {
    public static final d_2 a = new d_2();
}
