/*
 * Holds process-wide static flags shared by the app's screens.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import android.app.Application;

public class MyApplication extends Application {
    public static boolean pinScreenShowing = false, serviceActive;
}
