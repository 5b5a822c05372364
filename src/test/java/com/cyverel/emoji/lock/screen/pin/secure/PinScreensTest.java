/*
 * Robolectric tests for the PIN setup screen and the lock screen, both reached through the pager
 * adapter's PinLockView. The lock helper resets the shared static flags, stores PIN 1234 and the
 * sound choice, and registers the click sound. Each test then presses keys by tag and checks the
 * entry text, the stored PIN, the result code, the lock state, finishing and the banner size.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapi.BannerSize;
import app.lockscreen.ads.AdSizeLayoutListener;
import android.app.*;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import androidx.viewpager.widget.ViewPager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import pages.*;

/** PIN setup screen and lock screen. */
@RunWith(RobolectricTestRunner.class)
public class PinScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Keys are space-separated tags and each press is a real click, so onClick runs as it would
     * from a tap.
     */
    private static void keys(PinLockView v, String ks) {
        for (String k : ks.split(" ")) v.findViewWithTag(k).performClick();
    }

    private ActivityController<PinLockScreenActivity> lock(boolean sound) {
        // Set false on purpose: the lock screen must set the flag itself, or its view would save
        // entries instead of checking them.
        Constant.lockScreenMode = false;
        MyApplication.pinScreenShowing = false;
        prefs.edit().putString("PinCode", "1234").putBoolean("_Sound", sound).commit();
        String uri = "android.resource://" + app.getPackageName() + "/" + R.raw.click;
        // Without media info for the raw click sound, the shadow player cannot prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new MediaInfo(100, 0));
        return Robolectric.buildActivity(PinLockScreenActivity.class).setup();
    }

    @Test
    public void setPinStoresDigitsAndReturnsOk() {
        // Set true so the test shows the setup screen clears the flag; otherwise the entry would
        // be checked rather than stored.
        Constant.lockScreenMode = true;
        SetPinCodeActivity a = Robolectric.buildActivity(SetPinCodeActivity.class).setup().get();
        PinLockView v = ((LockScreenPagerAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter()).lockView;
        // Trace: del on empty is ignored, 1 2 9 gives "129", del gives "12" and 3 gives "123", so
        // three bullets show and nothing has finished yet.
        keys(v, "del 1 2 9 del 3");
        assertEquals("•••", v.entryView.getText().toString());
        assertFalse(a.isFinishing());
        keys(v, "4");
        assertEquals("1234", prefs.getString("PinCode", null));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void lockScreenShowsAndRightPinUnlocks() {
        // Theme 3 must select theme_bg_3 for the lock screen's theme icon.
        app.getSharedPreferences("SettingPreference", 0).edit().putInt("selecttheme", 3).commit();
        var c = lock(true);
        PinLockScreenActivity a = c.get();
        assertEquals(R.drawable.theme_bg_3, shadowOf(a.themeIcon.getDrawable()).getCreatedFromResId());
        assertTrue(MyApplication.pinScreenShowing);
        PinLockView v = a.pagerAdapter.lockView;
        // The views are blanked so that only the time-tick refresh can fill them again.
        v.timeView.setText("");
        v.dateView.setText("");
        a.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(getMainLooper()).idle();
        assertTrue(v.timeView.getText().toString().matches("\\d\\d:\\d\\d"));
        assertNotEquals("", v.dateView.getText().toString());
        // The correct PIN plays the click, sets lockState to 1 and finishes the activity.
        keys(v, "1 2 3 4");
        assertTrue(a.player.isPlaying());
        assertEquals(1, a.lockState);
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        // Destroying after an unlock clears the showing flag.
        assertFalse(MyApplication.pinScreenShowing);
    }

    @Test
    public void wrongPinRefusedAndBackSwallowed() {
        var c = lock(false);
        PinLockScreenActivity a = c.get();
        assertNull(a.player);
        PinLockView v = a.pagerAdapter.lockView;
        // "1111" is refused and the trailing "2" is dropped because the entry is already full.
        keys(v, "1 1 1 1 2");
        assertEquals("Wrong PIN", v.entryView.getText().toString());
        assertFalse(a.isFinishing());
        // The message is still up at 799 ms. At 800 ms both the entry and its display are empty.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(799));
        assertEquals("Wrong PIN", v.entryView.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("", v.entryView.getText().toString() + v.pin);
        // Key code 4 is KEYCODE_BACK. The lock screen returns false for it and does not finish.
        assertFalse(a.onKeyDown(4, new KeyEvent(KeyEvent.ACTION_DOWN, 4)));
        c.pause().stop().destroy();
        // The test expects the showing flag to stay set when the screen is destroyed without an
        // unlock.
        assertTrue(MyApplication.pinScreenShowing);
    }

    @Test
    @Config(qualifiers = "w392dp-h800dp")
    public void bannerSizedOnFirstLayoutOnly() {
        PinLockScreenActivity a = lock(false).get();
        BannerSize s = a.adView.adSize;
        // At a 392dp width the test expects an adaptive banner of 392 by 61.
        assertEquals(392 + "x61", s.width + "x" + s.height);
        assertTrue(s.adaptive);
        assertNotNull(a.adView.request);
        a.adView.request = null;
        // A second global layout must not request again, so the cleared request stays null.
        a.adContainer.getViewTreeObserver().dispatchOnGlobalLayout();
        assertNull(a.adView.request);
        // Below API 30 a container of zero width takes the window's width.
        a.adRequested = false;
        a.adContainer.layout(0, 0, 0, 0);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            new AdSizeLayoutListener(a).onGlobalLayout();
        } finally {
            // Restored in finally so later tests see the real SDK level even if the listener
            // throws.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(392, a.adView.adSize.width);
    }
}
