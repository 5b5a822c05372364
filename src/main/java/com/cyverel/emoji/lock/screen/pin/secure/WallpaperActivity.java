package com.cyverel.emoji.lock.screen.pin.secure;

import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the nine lock-screen themes; a tap stores the theme number read by the lock screen.
 */
public class WallpaperActivity extends AppCompatActivity implements View.OnClickListener {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        GridLayout themes = findViewById(R.id.themes);
        // Every child of the grid becomes a theme button. Each one needs a numeric String tag.
        for (int i = 0; i < themes.getChildCount(); i++) {
            themes.getChildAt(i).setOnClickListener(this);
        }
    }

    /**
     * No result is set: the settings screen's shared result callback would treat RESULT_OK as a
     * new PIN.
     */
    public void onClick(View v) {
        // A child whose tag is missing or not a number makes parseInt throw. A tag of "3" stores
        // theme 3, which the lock screen shows as theme_bg_3.
        getSharedPreferences("SettingPreference", MODE_PRIVATE).edit()
                .putInt("selecttheme", Integer.parseInt((String) v.getTag())).apply();
        finish();
    }
}
