// Stand-in for a material library internal (sheet settle runnable state).
package sheets;

public class SettleTracker {
    public boolean posted;
    public Object owner;
    public int targetState;

    public void continueSettling(int state) {
    }
}
