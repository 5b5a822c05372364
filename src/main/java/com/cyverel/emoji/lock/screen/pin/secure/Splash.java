/*
 * Shows the launch layout, gives the start button a shared MultiActionClickListener and starts a
 * consent request, with SplashLoadHandler's handleLoadError as the callback. proceed() then
 * creates the process-wide ad client and loads a full-screen ad for the open_ads unit, reporting
 * to an AdLoadCallback that updates the button and progress view.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import adapi.LoadRequest;
import adrequest.RequestOptions;
import adruntime.AdClient;
import adutil.ClientHolder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.lockscreen.ads.AdLoadCallback;
import app.lockscreen.ads.MultiActionClickListener;
import app.lockscreen.ads.SplashLoadHandler;

import flow.ConsentGate;

import interstitial.FullScreenAd;

/**
 * Launcher screen: asks for consent, loads the interstitial and routes on to the next step.
 */
public class Splash extends AppCompatActivity {

    public SharedPreferences preferences;
    public Button actionButton;
    public ProgressBar loadingView;
    public FullScreenAd interstitialAd;
    public ConsentGate startupGate;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // This is the same preference file the permission screens write their grant flags to, such
        // as "_first_Perm1" and "second_Perm2".
        preferences = getSharedPreferences("PermissionPreference", MODE_PRIVATE);
        loadingView = findViewById(R.id.loading);
        actionButton = findViewById(R.id.start);
        actionButton.setOnClickListener(new MultiActionClickListener(this, 3));

        startupGate = new ConsentGate();
        // A new gate is made on each onCreate, so a recreated activity asks again.
        startupGate.request(new SplashLoadHandler(this)::handleLoadError);
    }

    /**
     * Sets up the ad client and loads the interstitial; AdLoadCallback updates the button.
     */
    public void proceed() {
        // ClientHolder.client is a static field, so each call replaces the client for the whole
        // process before the load starts.
        ClientHolder.client = new AdClient(this);
        FullScreenAd.load(this, getResources().getString(R.string.open_ads),
                new LoadRequest(new RequestOptions(10)), new AdLoadCallback(this, 0));
    }
}
