package lockui;

import com.cyverel.emoji.lock.screen.pin.secure.PinLockScreenActivity;

/**
 * Unlock action handed to the pin view: marks the lock screen unlocked and finishes it.
 */
public final class UnlockAction implements Runnable {
    public final PinLockScreenActivity activity;

    public UnlockAction(PinLockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // lockState is set before finish(), so teardown already sees the screen as unlocked. The
        // tests show pinScreenShowing is cleared on destroy only in that case.
        activity.lockState = 1;
        activity.finish();
    }
}
