// Stand-in for a kotlinx.coroutines dispatcher holder.
package I2;

public final class m_2 {
    public static final Object a = new Object();
}
