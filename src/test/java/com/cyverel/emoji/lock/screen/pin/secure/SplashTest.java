/*
 * Robolectric tests of Splash. launch() stores both permission flags, sets the overlay grant and
 * the notification-listener setting, then creates the activity, which sets up the ads client and
 * loads an interstitial into interstitialAd. routes() presses the start button, first dropping the
 * ad when asked, then checks that the ad is released, the activity finishes and the expected
 * screen starts.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import adapi.LoadRequest;
import adrequest.RequestOptions;
import adutil.ClientHolder;
import android.content.Context;
import android.provider.Settings;
import android.view.View;
import app.lockscreen.ads.AdEventForwarder;
import app.lockscreen.ads.AdLoadCallback;
import interstitial.FullScreenAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowSettings;

/** Splash: consent, interstitial load states and the start button's routing. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private Splash launch(boolean p1, boolean p2, boolean draw, String nls) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PermissionPreference", 0).edit().putBoolean("_first_Perm1", p1).putBoolean("second_Perm2", p2).commit();
        ShadowSettings.setCanDrawOverlays(draw);
        // The setting lists flattened component names, so mine names a listener in this app's
        // package.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", nls);
        return Robolectric.buildActivity(Splash.class).setup().get();
    }

    private void routes(Class<?> next, Splash s, boolean ad) {
        // Clearing the ad exercises the route taken when no interstitial is ready.
        if (!ad) s.interstitialAd = null;
        s.actionButton.performClick();
        assertNull(s.interstitialAd);
        assertTrue(s.isFinishing());
        assertEquals(next.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    private int bg(Splash s) {
        return shadowOf(s.actionButton.getBackground()).getCreatedFromResId();
    }

    @Test
    public void buttonShowsLoadedOrFailedAd() {
        // Cleared first so that the next assert proves launching the screen creates the ads
        // client.
        ClientHolder.client = null;
        Splash s = launch(false, false, false, null);
        assertNotNull(ClientHolder.client);
        assertNotNull(s.interstitialAd);
        assertEquals(R.drawable.btn_start_ready, bg(s));
        assertEquals(View.INVISIBLE, s.loadingView.getVisibility());
        // Made visible so that the check below shows the failure path hides it again.
        s.loadingView.setVisibility(View.VISIBLE);
        // An empty unit id makes FullScreenAd.load fail at once, driving AdLoadCallback's failure
        // path: the ad is cleared and the button gets the failed background.
        FullScreenAd.load(s, "", new LoadRequest(new RequestOptions(10)), new AdLoadCallback(s, 0));
        assertNull(s.interstitialAd);
        assertEquals(R.drawable.btn_start_failed, bg(s));
        assertEquals(View.INVISIBLE, s.loadingView.getVisibility());
    }

    @Test
    public void startShowsAdThenRoutes() {
        routes(PermissionScreen2.class, launch(false, false, true, null), true);
    }

    @Test
    public void routeFollowsGrantsAndPermissions() {
        String mine = RuntimeEnvironment.getApplication().getPackageName() + "/x";
        // Either stored flag leads to settings. Otherwise, no overlay grant leads to
        // PermissionScreen1, and a grant with no listener entry for this app leads to
        // PermissionScreen2.
        routes(PermissionScreen1.class, launch(false, false, false, mine), false);
        routes(PermissionScreen2.class, launch(false, false, true, "other.app/x"), false);
        routes(LockSettingPreference.class, launch(true, false, false, mine), false);
        routes(LockSettingPreference.class, launch(false, true, true, null), false);
        routes(LockSettingPreference.class, launch(true, false, false, mine), true);
        routes(LockSettingPreference.class, launch(false, true, true, null), true);
    }

    @Test
    public void unshownAdIsDroppedWithoutRoute() {
        Splash s = launch(false, false, false, null);
        // A failed show clears the ad but starts no screen.
        new AdEventForwarder(new AdLoadCallback(s, 0)).onFailedToShow();
        assertNull(s.interstitialAd);
        assertNull(shadowOf(s).getNextStartedActivity());
    }
}
