// Stand-in for a drag helper internal.
package dragging;

public class DragHelper {
    public boolean continueSettling() {
        return false;
    }
}
