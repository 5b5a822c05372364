/*
 * Robolectric tests that drive LockSettingPreference through clicks, activity results, back
 * presses and lifecycle steps, then check stored flags, state icons, toasts, LockScreenService
 * starts and stops, and launched intents. click() and start() press a view by id and pop the
 * launched intent from the shadow's queue, so a later call sees only later launches. The default
 * SharedPreferences and the static LockScreenService.isRunning are set before open() because the
 * screen reads them while it starts.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import adapi.BannerSize;
import android.app.Dialog;
import android.content.*;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.cyverel.emoji.lock.screen.pin.secure.service.LockScreenService;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Settings screen jobs: lock, sound, PIN, wallpaper, intents, exit dialog, banner. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Drawable ids that the pin and sound icons show while a setting is on (ON) and off (OFF), as
     * the assertions use them.
     */
    private static final int ON = R.drawable.ic_btn_off_1, OFF = R.drawable.ic_btn_on;

    @Before
    public void reset() {
        // The flag is static, so without this reset a value set by one test could stop the next
        // screen from starting the service.
        LockScreenService.isRunning = false;
    }

    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplication());

    private void lockOn() {
        // commit() writes synchronously, so a screen created right after this sees the lock as on.
        prefs.edit().putBoolean("PinCodeLockScreen", true).putBoolean("LockScreenUnlock", true).commit();
    }

    private LockSettingPreference open() {
        return buildActivity(LockSettingPreference.class).setup().get();
    }

    private static int icon(ImageView v) {
        // Robolectric records the resource id a drawable was inflated from, which is how the tests
        // tell the on and off icons apart.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static Intent click(LockSettingPreference a, int id) {
        a.findViewById(id).performClick();
        // Pops the next startActivityForResult, and throws NullPointerException if the click
        // started nothing for a result.
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private static Intent start(LockSettingPreference a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private static void is(Class<?> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    @Test
    public void pinResultTurnsLockOn() {
        LockSettingPreference a = open();
        // Cleared so that the two "Review" entries counted below come only from the click.
        ShadowLog.clear();
        Intent pin = click(a, R.id.phone_lock);
        is(SetPinCodeActivity.class, pin);
        assertEquals(2, ShadowLog.getLogsForTag("Review").size());
        assertEquals("launchFlow", ShadowLog.getLogsForTag("Review").get(1).msg);
        // Feeds RESULT_OK back as the answer to the PIN request, which turns both flags on and
        // starts the service because isRunning is false.
        shadowOf(a).receiveResult(pin, RESULT_OK, new Intent());
        assertTrue(prefs.getBoolean("PinCodeLockScreen", false));
        assertTrue(prefs.getBoolean("LockScreenUnlock", false));
        assertEquals(ON, icon(a.pinStateIcon));
        is(LockScreenService.class, shadowOf(a).getNextStartedService());
        // The same OK result for the change-PIN entry only shows a toast; the null check below
        // shows no second start, since the first was already popped.
        shadowOf(a).receiveResult(click(a, R.id.theme_setting), RESULT_OK, new Intent());
        assertEquals("You Pin Code Changed Now..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedService());
        shadowOf(a).receiveResult(click(a, R.id.theme_setting), RESULT_CANCELED, null);
        assertEquals("No Pin Selected.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lockOffClearsFlagsAndStopsService() {
        lockOn();
        // Marked running so that open() starts no service, as the last test shows.
        LockScreenService.isRunning = true;
        LockSettingPreference a = open();
        assertEquals(ON, icon(a.pinStateIcon));
        // With the lock on, a click turns it off at once: no PIN screen is requested, as the last
        // assert shows.
        a.findViewById(R.id.phone_lock).performClick();
        assertFalse(prefs.getBoolean("PinCodeLockScreen", true));
        assertFalse(prefs.getBoolean("LockScreenUnlock", true));
        assertEquals(OFF, icon(a.pinStateIcon));
        is(LockScreenService.class, shadowOf(a).getNextStoppedService());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void soundTogglesBothWays() {
        LockSettingPreference a = open();
        // No "_Sound" value is stored yet, and the icon still starts on; each click then flips
        // both the flag and the icon.
        assertEquals(ON, icon(a.soundStateIcon));
        a.findViewById(R.id.phone_silent).performClick();
        assertFalse(prefs.getBoolean("_Sound", true));
        assertEquals(OFF, icon(a.soundStateIcon));
        a.findViewById(R.id.phone_silent).performClick();
        assertTrue(prefs.getBoolean("_Sound", false));
        assertEquals(ON, icon(a.soundStateIcon));
    }

    @Test
    public void changePinAndWallpaperEntriesOpenTheirScreens() {
        LockSettingPreference a = open();
        is(SetPinCodeActivity.class, click(a, R.id.theme_setting));
        is(WallpaperActivity.class, click(a, R.id.theme_setting1));
    }

    @Test
    public void chosenWallpaperShowsOnLockScreenAndLeavesLockOff() {
        LockSettingPreference a = open();
        Intent req = click(a, R.id.theme_setting1);
        WallpaperActivity w = buildActivity(WallpaperActivity.class, req).setup().get();
        ((ViewGroup) w.findViewById(R.id.themes)).getChildAt(6).performClick();
        // The child at index 6 stores theme 7 in the separate "SettingPreference" file.
        assertEquals(7, getApplication().getSharedPreferences("SettingPreference", 0).getInt("selecttheme", 0));
        assertTrue(w.isFinishing());
        // Hands the wallpaper screen's result code and data back to the settings request.
        shadowOf(a).receiveResult(req, shadowOf(w).getResultCode(), shadowOf(w).getResultIntent());
        assertFalse(prefs.getBoolean("PinCodeLockScreen", false));
        assertEquals(OFF, icon(a.pinStateIcon));
        assertNull(shadowOf(a).getNextStartedService());
        // create() alone is enough, because the lock screen picks its background from the stored
        // theme while it is created.
        PinLockScreenActivity lock = buildActivity(PinLockScreenActivity.class).create().get();
        assertEquals(R.drawable.theme_bg_7, icon(lock.rootLayout.findViewById(R.id.theme_bg)));
    }

    @Test
    public void actionRateAndShareEntriesStartIntents() {
        LockSettingPreference a = open();
        assertEquals("android.app.action.SET_NEW_PASSWORD", start(a, R.id.action_setting).getAction());
        // The entry with id rate opens a chooser whose wrapped intent is a text/plain send.
        Intent chooser = start(a, R.id.rate);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is share_text, then a space and a newline, then the store link ending in this
        // package name.
        assertEquals(a.getString(R.string.share_text) + " \nPlay store link : https://play.google.com/store/apps/details?id="
                + a.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        Intent view = start(a, R.id.share_setting);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://policy.example/privacypolicy-screenlock", view.getDataString().trim());
    }

    @Test
    public void backShowsExitDialog() {
        LockSettingPreference a = open();
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.yes_btn1).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void bannerFollowsLifecycle() {
        ActivityController<LockSettingPreference> c = buildActivity(LockSettingPreference.class).setup();
        LockSettingPreference a = c.get();
        // The banner sits inside the banner_ads container and is loaded with a request, the
        // standard size and the open_ads unit id.
        assertSame(a.findViewById(R.id.banner_ads), a.adView.getParent());
        assertNotNull(a.adView.request);
        assertSame(BannerSize.STANDARD, a.adView.adSize);
        assertEquals(a.getString(R.string.open_ads), a.adView.adUnitId);
        c.pause();
        assertTrue(a.adView.paused);
        c.resume();
        assertFalse(a.adView.paused);
        c.pause().stop().destroy();
        assertTrue(a.adView.destroyed);
    }

    @Test
    public void openingStartsServiceOnlyWhenLockOnAndNotRunning() {
        // There are three cases. With the lock off, nothing starts. With the lock on and the
        // service not running, the service starts. With the service running, nothing starts. Each
        // open() gives a new activity with its own empty queue.
        LockSettingPreference a = open();
        assertNull(shadowOf(a).getNextStartedService());
        lockOn();
        a = open();
        is(LockScreenService.class, shadowOf(a).getNextStartedService());
        LockScreenService.isRunning = true;
        a = open();
        assertNull(shadowOf(a).getNextStartedService());
    }
}
