/*
 * Checks that, with Robolectric's default settings and no stored flags, pressing Splash's start
 * button starts PermissionScreen1.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashSmokeTest {
    @Test
    public void startButtonLeadsToTheOverlayScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.actionButton.performClick();
        // This is null if the click started nothing, so the next line would fail with
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PermissionScreen1.class.getName(), next.getComponent().getClassName());
    }
}
