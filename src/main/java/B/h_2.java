package B;

import com.cyverel.emoji.lock.screen.pin.secure.PinLockScreenActivity;

/**
 * Unlock action handed to the pin view: marks the lock screen unlocked and finishes it.
 */
public final class h_2 implements Runnable {
    public final PinLockScreenActivity a;

    public h_2(PinLockScreenActivity a) {
        this.a = a;
    }

    @Override
    public final void run() {
        a.lockState = 1;
        a.finish();
    }
}
