/*
 * Shows the PIN lock as a separate overlay window: onCreate picks a window type and flags by
 * Android version, inflates the lock layout into rootLayout and adds it to the WindowManager, sets
 * the chosen theme background, and builds a ViewPager opened on page 1. Each resume registers a
 * minute-tick receiver on the lock page and writes the time and date, and each pause unregisters
 * it and, unless the notification listener is active, moves this task back to the front. onDestroy
 * removes the overlay, releases the ad and click sound, and sets MyApplication.pinScreenShowing
 * from lockState.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import compat.WindowParamsCompat;

import lockui.UnlockAction;

import pages.LockScreenPagerAdapter;
import pages.PinLockView;


import app.lockscreen.ads.AdSizeLayoutListener;

import receivers.TimeTickReceiver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.cyverel.emoji.lock.screen.pin.secure.service.LockNotificationListening;

import androidx.appcompat.app.AppCompatActivity;

public class PinLockScreenActivity extends AppCompatActivity {
    /**
     * Created in the constructor with this activity and handed to the pager adapter in onCreate.
     */
    public final UnlockAction unlockAction;
    public ImageView themeIcon;
    public SharedPreferences settings;
    /**
     * Reset to 0 in onCreate; onDestroy treats 0 as keeping pinScreenShowing true and any other
     * value as clearing it.
     */
    public int lockState = 0;
    /**
     * Taken from the application context, so the overlay added through it is a window of its own
     * and must be removed explicitly.
     */
    public WindowManager windowManager;
    public RelativeLayout rootLayout;
    public boolean ready = false;
    public boolean adRequested;
    public LockScreenPagerAdapter pagerAdapter;
    public MediaPlayer player;
    public adapi.BannerAdView adView;


    public FrameLayout adContainer;




    public PinLockScreenActivity() {
        unlockAction = new UnlockAction(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final WindowManager.LayoutParams windowParams;
        // Window type by API level: 23 and 24 use TYPE_TOAST with keyguard-dismiss and
        // show-when-locked flags, 26 uses TYPE_APPLICATION_OVERLAY with show-when-locked, 27 and
        // up use TYPE_APPLICATION_OVERLAY with layout-in-screen only, and everything else falls to
        // TYPE_SYSTEM_ERROR. API 25, for example, is above N and not O, so it reaches the last
        // branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            windowParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_TOAST,
                    (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED),
                    PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {


            // From API 26 overlay windows of other apps must use TYPE_APPLICATION_OVERLAY; the
            // older system types are refused.
            windowParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED),
                    PixelFormat.TRANSLUCENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            windowParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN),
                    PixelFormat.TRANSLUCENT);
        } else {
            windowParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
                    (WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED),
                    PixelFormat.TRANSLUCENT);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Let the window extend into the display cutout area
            WindowParamsCompat.setCutoutMode(windowParams, windowParams.layoutInDisplayCutoutMode
                    | WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }
        windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        rootLayout = new RelativeLayout(getBaseContext());

        // The same parameters are also applied to the activity's own window, alongside the overlay
        // added below.
        getWindow().setAttributes(windowParams);
        getWindow().setNavigationBarColor(Color.BLACK);


        View.inflate(this, R.layout.activity_pin_lock_screen, rootLayout);
        // The lock layout lives in this added view, not in the activity's content view, so views
        // are looked up on rootLayout; onDestroy must call removeView or the overlay stays on
        // screen.
        windowManager.addView(rootLayout, windowParams);
        // Shared mode flag; SetPinCodeActivity sets it back to false.
        Constant.lockScreenMode = true;

        themeIcon = rootLayout.findViewById(R.id.theme_bg);

        settings = getSharedPreferences("SettingPreference", MODE_PRIVATE);

        // selecttheme 1 to 9 picks theme_bg_1 to theme_bg_9, with 1 when unset; any other stored
        // value leaves the layout's own image.
        if (settings.getInt("selecttheme", 0x01) == 0x01) {
            themeIcon.setImageResource(R.drawable.theme_bg_1);
        } else if (settings.getInt("selecttheme", 0x01) == 0x02) {
            themeIcon.setImageResource(R.drawable.theme_bg_2);


        } else if (settings.getInt("selecttheme", 0x01) == 0x03) {
            themeIcon.setImageResource(R.drawable.theme_bg_3);


        } else if (settings.getInt("selecttheme", 0x01) == 0x04) {
            themeIcon.setImageResource(R.drawable.theme_bg_4);
        } else if (settings.getInt("selecttheme", 0x01) == 0x05) {
            themeIcon.setImageResource(R.drawable.theme_bg_5);

        } else if (settings.getInt("selecttheme", 0x01) == 0x06) {
            themeIcon.setImageResource(R.drawable.theme_bg_6);
        } else if (settings.getInt("selecttheme", 0x01) == 0x07) {
            themeIcon.setImageResource(R.drawable.theme_bg_7);
        } else if (settings.getInt("selecttheme", 0x01) == 0x08) {
            themeIcon.setImageResource(R.drawable.theme_bg_8);
        } else if (settings.getInt("selecttheme", 0x01) == 0x09) {
            themeIcon.setImageResource(R.drawable.theme_bg_9);
        }


        // Static reference to the showing lock screen, cleared in onDestroy.
        instance = this;

        lockState = 0;
        pagerAdapter = new LockScreenPagerAdapter(PinLockScreenActivity.this, unlockAction);
        ViewPager pager = rootLayout.findViewById(R.id.pager);
        pager.setAdapter(pagerAdapter);
        // Opens on index 1, so one page sits to the left of the starting page.
        pager.setCurrentItem(1);


        SharedPreferences soundStroage = PreferenceManager.getDefaultSharedPreferences(PinLockScreenActivity.this);
        boolean soundStatus = soundStroage.getBoolean("_Sound", true);

        if (soundStatus) {
            // The click sound is only created when _Sound is on (the default), so player may be
            // null and onDestroy checks it.
            player = MediaPlayer.create(this, R.raw.click);
        }


        adContainer = rootLayout.findViewById(R.id.adContainer);


        adView = new adapi.BannerAdView(this);
        adContainer.addView(adView);

        // The banner is added without a size or load here; AdSizeLayoutListener is called on each
        // global layout of the container.
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(new AdSizeLayoutListener(this));

        // Hides the navigation bar in sticky immersive mode, so a swipe shows it only briefly.
        rootLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Back is swallowed; all other keys are handled normally.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        boolean dispatch;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dispatch = false;
        } else {
            dispatch = super.onKeyDown(keyCode, keyEvent);
        }
        return dispatch;
    }

    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }


        MyApplication.pinScreenShowing = true;
        PinLockView lockView = pagerAdapter.lockView;
        // Unregisters the tick receiver that onResume registered, so each resume and pause pair
        // leaves no receiver behind.
        if (lockView.timeReceiver != null) {
            lockView.getContext().unregisterReceiver(lockView.timeReceiver);
        }

        // While LockNotificationListening.active is true the task is left where it is; otherwise
        // the lock screen's task is brought back to the front.
        if (LockNotificationListening.active) {
            return;
        }
    ActivityManager activityManager = (ActivityManager) getApplicationContext()
            .getSystemService(Context.ACTIVITY_SERVICE);
    activityManager.moveTaskToFront(getTaskId(), 0);
    }

    public void onResume() {
        // Ads resume and the receiver is set up before super.onResume runs.
        if (adView != null) {
            adView.resume();
        }
        MyApplication.pinScreenShowing = true;
        PinLockView lockView = pagerAdapter.lockView;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
       // A new receiver is made on every resume. Ticks arrive once a minute, and TimeDateWriter fills
       // the views right away.
       lockView.timeReceiver = new TimeTickReceiver(lockView.timeView, lockView.dateView);
        lockView.hostContext.registerReceiver(lockView.timeReceiver, intentFilter);
        new lockui.TimeDateWriter(lockView.timeView, lockView.dateView, 8, false).write();

        super.onResume();
    }


    public void onDestroy() {
        super.onDestroy();
        // Cleared only if it still points here, so a newer lock screen's reference survives this
        // one's destruction.
        if (instance == this) {
            instance = null;
        }
        try {
            if (lockState == 0) {
                MyApplication.pinScreenShowing = true;
            } else {
                MyApplication.pinScreenShowing = false;
            }

            // Removing the overlay is required because views added through WindowManager outlive
            // the activity. Any exception in this block is printed and skips the remaining steps,
            // such as the ad and player release.
            windowManager.removeView(rootLayout);
            rootLayout.removeAllViews();
            if (adView != null) {
                adView.destroy();
            }
            if (player != null) {
                player.release();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }




    }
    public static PinLockScreenActivity instance;
}
