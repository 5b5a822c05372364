/*
 * Settings screen for the lock: it shows a banner ad, requests an in-app review flow, and wires
 * seven rows to one click-listener type that tells them apart by index 0 to 6. On creation it
 * starts LockScreenService if the lock switch is on and the service isn't running, then sets the
 * PIN and sound toggle icons from default shared preferences. Back opens a non-cancelable exit
 * dialog instead of closing, and the banner follows the activity's pause, resume and destroy.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import app.lockscreen.ads.DismissAndFinishListener;
import app.lockscreen.ads.PinResultCallback;
import app.lockscreen.ads.MultiActionClickListener;
import app.lockscreen.ads.LockSettingClickListener;
import app.lockscreen.ads.TaskResultListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adapi.BannerAdView;
import adapi.BannerSize;
import adapi.LoadRequest;
import adrequest.RequestOptions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.cyverel.emoji.lock.screen.pin.secure.service.LockScreenService;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import review.ReviewClient;
import reviewflow.FlowService;

public class LockSettingPreference extends AppCompatActivity {

    public BannerAdView adView;
    public ImageView soundStateIcon;
    public ImageView pinStateIcon;
    /**
     * Self-reference, assigned at the start of onCreate.
     */
    public LockSettingPreference activityInstance;
    /**
     * Registered during field initialization, which meets the AndroidX rule that result launchers
     * be registered before the activity reaches STARTED; results go to PinResultCallback.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PinResultCallback(this));


    /**
     * super.onBackPressed is never called, so back only opens the exit dialog; closing the
     * activity is left to the dialog's button listeners.
     */
    public void onBackPressed() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_ad_screen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With setCancelable(false) here and setCanceledOnTouchOutside(false) below, neither back
        // nor an outside tap dismisses the dialog, leaving only its buttons' listeners to act.
        dialog.setCancelable(false);

        View noBtn = dialog.findViewById(R.id.close);
        noBtn.setOnClickListener(new DismissAndFinishListener(this,dialog));


        View yesBtn = dialog.findViewById(R.id.yes_btn1);
        yesBtn.setOnClickListener(new MultiActionClickListener(
                dialog,
                0
        ));


        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // Spans the full screen width while the height wraps the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }


    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activityInstance = this;
        setContentView(R.layout.activity_lock_setting_preference);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.nav_color));
        Context context = getApplicationContext();
        // Falls back to the activity itself if the application context is null, so FlowService
        // always gets a context.
        if (context == null) {
            context = this;
        }
        ReviewClient reviewClient = new ReviewClient(new FlowService(context));
        // The review flow request is asynchronous; TaskResultListener gets the outcome along with
        // the client and the index 1.
        reviewClient.requestFlow().addListener(new TaskResultListener(this, reviewClient,1));

        adView = new BannerAdView(this);
        adView.setAdSize(BannerSize.STANDARD);
        adView.setAdUnitId(getResources().getString(R.string.open_ads));

        LinearLayout bannerPlaceID = findViewById(R.id.banner_ads);
        bannerPlaceID.addView(adView);

        // The banner is placed in the layout before the load starts; onPause, onResume and
        // onDestroy later pause, resume and destroy this same view.
        adView.loadAd(new LoadRequest(new RequestOptions(10)));

        RelativeLayout pin = findViewById(R.id.phone_lock);
        pinStateIcon = findViewById(R.id.locked_application16);
        // Each settings row shares LockSettingClickListener; the second argument, 0 through 6 down
        // the list, is the only thing that differs between rows.
        pin.setOnClickListener(new LockSettingClickListener(this,0));

        RelativeLayout sound = findViewById(R.id.phone_silent);
        soundStateIcon = findViewById(R.id.silence_the_phone);
        sound.setOnClickListener(new LockSettingClickListener(this,1));

        LinearLayoutCompat changePinRow = findViewById(R.id.theme_setting);
        changePinRow.setOnClickListener(new LockSettingClickListener(this,2));


        LinearLayoutCompat wallpaperRow = findViewById(R.id.theme_setting1);
        wallpaperRow.setOnClickListener(new LockSettingClickListener(this,3));

        LinearLayoutCompat systemLockRow = findViewById(R.id.action_setting);
        systemLockRow.setOnClickListener(new LockSettingClickListener(this,4));

        LinearLayoutCompat shareRow = findViewById(R.id.rate);
        shareRow.setOnClickListener(new LockSettingClickListener(this,5));

        LinearLayoutCompat privacyRow = findViewById(R.id.share_setting);
        privacyRow.setOnClickListener(new LockSettingClickListener(this,6));


        // Starts the lock service only when the lock is on and the service is not already running.
        // API 26 and later uses the foreground start.
        if (lockui.LockSwitch.isOn(this)) {
            if (!LockScreenService.isRunning) {
                Intent serviceIntent = new Intent(this, LockScreenService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(this, serviceIntent);
                } else {
                    this.startService(serviceIntent);
                }
            }
        }

        // The PIN icon is set once unconditionally and then overwritten below from
        // PinCodeLockScreen: true shows ic_btn_off_1, false or missing shows ic_btn_on.
        pinStateIcon.setImageResource(R.drawable.ic_btn_off_1);
        SharedPreferences stroageStatus = PreferenceManager.getDefaultSharedPreferences(this);
        boolean pinStatus = stroageStatus.getBoolean("PinCodeLockScreen", false);
        if (pinStatus) {
            pinStateIcon.setImageResource(R.drawable.ic_btn_off_1);

        } else {
            pinStateIcon.setImageResource(R.drawable.ic_btn_on);

        }
        SharedPreferences storageStatus = PreferenceManager.getDefaultSharedPreferences(this);
        // _Sound defaults to true, so with no saved value the sound icon shows ic_btn_off_1; a
        // stored false shows ic_btn_on.
        boolean soundStatus = storageStatus.getBoolean("_Sound", true);

        if (soundStatus) {
            soundStateIcon.setImageResource(R.drawable.ic_btn_off_1);
        } else {
            soundStateIcon.setImageResource(R.drawable.ic_btn_on);
        }

    }


    @Override
    public void onDestroy() {
        // The banner is destroyed before the superclass teardown; the null check covers a destroy
        // that comes before onCreate assigned it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner resumes only after the activity itself has.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }


}
