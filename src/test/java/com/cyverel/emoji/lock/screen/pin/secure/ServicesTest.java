/*
 * Robolectric tests for the lock service, the package-update receiver and the notification
 * listener. Helpers set default preferences, send screen-off or package-replaced broadcasts and
 * return whatever activity or service was started. The tests reset static flags first because
 * those flags outlive each test.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.net.Uri;
import android.preference.PreferenceManager;
import com.cyverel.emoji.lock.screen.pin.secure.service.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Lock service, update receiver and notification listener. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private void pref(String key, boolean on) {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(key, on).commit();
    }

    /**
     * Idling the main looper lets the registered receiver run before the started activity is read.
     * The result is null when nothing started.
     */
    private Intent screenOff(boolean showing) {
        MyApplication.pinScreenShowing = showing;
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent update(String pkg, boolean lockOn) {
        pref("LockScreenUnlock", lockOn);
        Intent i = new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + pkg));
        // onReceive is called on every receiver that matches the intent, with no system delivery
        // involved.
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(i)) r.onReceive(app, i);
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void serviceLocksOnScreenOff() {
        // Static state carries over between tests, so it is cleared before the service is created.
        LockScreenService.isRunning = false;
        pref("PinCodeLockScreen", true);
        var c = Robolectric.buildService(LockScreenService.class).create();
        assertNotNull(shadowOf(c.get()).getLastForegroundNotification());
        assertTrue(LockScreenService.isRunning);
        Intent i = screenOff(false);
        assertEquals(PinLockScreenActivity.class.getName(), i.getComponent().getClassName());
        // The lock screen must be started as a new task.
        assertNotEquals(0, i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        c.destroy();
        assertFalse(LockScreenService.isRunning);
        // After destroy the receiver is unregistered, so a screen-off starts nothing.
        assertNull(screenOff(false));
    }

    @Test
    public void screenOffIgnoredWhileShowingOrPinOff() {
        pref("PinCodeLockScreen", true);
        Robolectric.buildService(LockScreenService.class).create();
        // With the screen already showing, or the PIN lock preference off, screen-off starts
        // nothing.
        assertNull(screenOff(true));
        pref("PinCodeLockScreen", false);
        assertNull(screenOff(false));
    }

    @Test
    public void ownUpdateRestartsService() {
        // Replacing this app's own package with the lock on restarts LockScreenService.
        assertEquals(LockScreenService.class.getName(), update(app.getPackageName(), true).getComponent().getClassName());
    }

    @Test
    public void otherPackageOrLockOffStartNothing() {
        assertNull(update("other.app", true));
        // Another package's update, or the lock switch off, starts no service.
        assertNull(update(app.getPackageName(), false));
    }

    @Test
    public void notificationHoldsActiveUntilReset() {
        LockNotificationListening.active = false;
        var l = Robolectric.buildService(LockNotificationListening.class).create().get();
        // Two rounds show the reset also clears scheduled, so a later notification schedules a new
        // reset.
        for (int n = 0; n < 2; n++) {
            l.onNotificationPosted(null);
            assertTrue(LockNotificationListening.active && l.processing && l.scheduled);
            // At 2999 ms the flag is still set. At 3000 ms all three flags are cleared together.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
            assertTrue(LockNotificationListening.active);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            assertFalse(LockNotificationListening.active || l.processing || l.scheduled);
        }
    }
}
