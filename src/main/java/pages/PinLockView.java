/*
 * A vertical layout inflated from pin_lock_view, with every child of the keys grid wired to
 * onClick. Each key's tag is a digit or "del". onClick edits an entry of at most four characters,
 * shows it as bullets and calls complete at four. complete branches on Constant.lockScreenMode. In
 * setup mode it saves "PinCode" and returns RESULT_OK to the host. In lock mode it either runs the
 * unlock action or shows "Wrong PIN" and posts a UiTask that calls perform to clear the entry.
 */
package pages;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lockscreen.ads.UiTask;

import lockui.UnlockAction;

import com.cyverel.emoji.lock.screen.pin.secure.Constant;
import com.cyverel.emoji.lock.screen.pin.secure.PinLockScreenActivity;
import com.cyverel.emoji.lock.screen.pin.secure.R;

import lockui.DelayedAction;

/**
 * Time, date and a 4-digit PIN pad. In lock mode the stored PIN unlocks; in setup mode the entry
 * is stored as the new PIN.
 */
public class PinLockView extends LinearLayout implements View.OnClickListener, DelayedAction {
    public final Activity hostContext;
    public final UnlockAction unlock;
    public final TextView timeView;
    public final TextView dateView;
    public final TextView entryView;
    public BroadcastReceiver timeReceiver;
    /**
     * Holds 0 to 4 tag characters. It stays at four after a wrong entry until perform runs.
     */
    public String pin = "";

    public PinLockView(Activity hostContext, UnlockAction unlock) {
        super(hostContext);
        this.hostContext = hostContext;
        this.unlock = unlock;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(hostContext, R.layout.pin_lock_view, this);
        timeView = findViewById(R.id.time);
        dateView = findViewById(R.id.date);
        entryView = findViewById(R.id.pin_entry);
        // The hint is fixed when the view is built, so the mode flag must be set before the
        // adapter creates this view.
        entryView.setHint(Constant.lockScreenMode ? "Enter PIN" : "Set a 4-digit PIN");
        GridLayout keys = findViewById(R.id.keys);
        for (int i = 0; i < keys.getChildCount(); i++) {
            keys.getChildAt(i).setOnClickListener(this);
        }
    }

    public void onClick(View v) {
        // Only the lock screen has a player, and it is null when the sound preference is off.
        if (hostContext instanceof PinLockScreenActivity) {
            MediaPlayer player = ((PinLockScreenActivity) hostContext).player;
            if (player != null) {
                player.start();
            }
        }
        String key = (String) v.getTag();
        if (key.equals("del")) {
            // "del" on an empty entry does nothing.
            if (pin.length() > 0) {
                pin = pin.substring(0, pin.length() - 1);
            }
        } else if (pin.length() < 4) {
            pin = pin + key;
        } else {
            // A fifth key is ignored. After "1 1 1 1" is refused, a following "2" leaves "Wrong
            // PIN" on screen until the reset.
            return;
        }
        // The mask is cut to the entry's length, so "123" shows three bullets.
        entryView.setText("••••".substring(0, pin.length()));
        if (pin.length() == 4) {
            complete();
        }
    }

    private void complete() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(hostContext);
        if (!Constant.lockScreenMode) {
            preferences.edit().putString("PinCode", pin).apply();
            hostContext.setResult(Activity.RESULT_OK);
            hostContext.finish();
        } else if (pin.equals(preferences.getString("PinCode", null))) {
            unlock.run();
        } else {
            entryView.setText("Wrong PIN");
            // After 800 ms the UiTask calls perform on this view, so the message stays up until
            // then.
            postDelayed(new UiTask(this, 2), 800);
        }
    }

    /**
     * Clears a wrong entry.
     */
    public void perform() {
        // Clears both the entry and its display, ready for a new attempt.
        pin = "";
        entryView.setText("");
    }
}
