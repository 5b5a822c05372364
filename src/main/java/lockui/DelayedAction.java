package lockui;

/**
 * An action run later through UiTask kind 2.
 */
public interface DelayedAction {
    /**
     * PinLockView implements this to clear a wrong entry after a delay.
     */
    void perform();
}
