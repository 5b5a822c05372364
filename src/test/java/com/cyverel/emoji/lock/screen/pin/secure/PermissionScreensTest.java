/*
 * Robolectric tests for the two permission screens. Each test clicks the screen's button and
 * checks the settings intent it launches. It then simulates a refused change and a granted one.
 * The shared helper checks what a grant does: the grant flag is stored, the screen relaunches
 * itself with ScreenNxt, and that relaunch starts the next screen after a delay.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The overlay and notification-access permission screens. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    /**
     * The last intent caught by the monitor. It stays null until the screen relaunches itself.
     */
    private Intent started;

    /**
     * Added only after the button click, so the settings intent still goes through the shadow's
     * started-activity queue.
     */
    private void watchStarts() {
        ((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent i) {
                started = i;
                // Returning a result makes instrumentation treat the start as handled, so the
                // relaunch is recorded rather than performed.
                return new Instrumentation.ActivityResult(0, null);
            }
        });
    }

    private void relaunchMovesOn(Activity p, String grant, Class<?> next) {
        assertTrue(p.getSharedPreferences("PermissionPreference", 0).getBoolean(grant, false));
        assertEquals(p.getClass().getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("ScreenNxt", false));
        // A fresh instance is built from the captured intent, so the ScreenNxt extra reaches
        // onCreate.
        Activity a = Robolectric.buildActivity(p.getClass(), started).create().get();
        // Nothing is started at 449 ms. One more millisecond reaches 450 ms, when the next screen
        // starts and this one finishes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(449));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(next.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void overlayScreenAsksStoresAndMovesOn() {
        PermissionScreen1 p = Robolectric.buildActivity(PermissionScreen1.class).setup().get();
        p.findViewById(R.id.enable_system_alert_permission_button1).performClick();
        Intent i = shadowOf(p).getNextStartedActivity();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", i.getAction());
        // The overlay settings page is opened for this app's own package URI.
        assertEquals("package:" + p.getPackageName(), i.getDataString());
        watchStarts();
        String op = "android:system_alert_window";
        // The screen watches the app-op itself: setting MODE_IGNORED must not relaunch, and only
        // MODE_ALLOWED moves on.
        shadowOf(p.appOpsManager).setMode(op, Process.myUid(), p.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertNull(started);
        shadowOf(p.appOpsManager).setMode(op, Process.myUid(), p.getPackageName(), AppOpsManager.MODE_ALLOWED);
        relaunchMovesOn(p, "_first_Perm1", PermissionScreen2.class);
    }

    @Test
    public void notificationScreenAsksStoresAndMovesOn() {
        PermissionScreen2 p = Robolectric.buildActivity(PermissionScreen2.class).setup().get();
        p.findViewById(R.id.enable_system_alert_permission_button).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(p).getNextStartedActivity().getAction());
        watchStarts();
        String key = "enabled_notification_listeners";
        // An enabled-listeners value naming another package is not a grant. The observer is called
        // directly with the URI the screen watches.
        Settings.Secure.putString(p.getContentResolver(), key, "other.app/x");
        p.listenerObserver.onChange(false, p.notificationListenersUri);
        assertNull(started);
        // Only an entry that starts with this app's package name counts as granted.
        Settings.Secure.putString(p.getContentResolver(), key, p.getPackageName() + "/x");
        p.listenerObserver.onChange(false, p.notificationListenersUri);
        relaunchMovesOn(p, "second_Perm2", LockSettingPreference.class);
    }
}
