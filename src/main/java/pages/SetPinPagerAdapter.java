package pages;

import com.cyverel.emoji.lock.screen.pin.secure.SetPinCodeActivity;

/**
 * The same three pages, with the pin view in setup mode.
 */
public class SetPinPagerAdapter extends LockScreenPagerAdapter {
    public SetPinPagerAdapter(SetPinCodeActivity activity) {
        // A null unlock action is reached only in lock mode. In setup mode, complete() stores the
        // PIN and never runs unlock.
        super(activity, null);
    }
}
