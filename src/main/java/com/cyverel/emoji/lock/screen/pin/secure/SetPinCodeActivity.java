/*
 * Hosts the PIN-setup pages in a ViewPager opened on index 1, after setting
 * Constant.lockScreenMode to false, the opposite of what PinLockScreenActivity sets.
 */
package com.cyverel.emoji.lock.screen.pin.secure;

import pages.SetPinPagerAdapter;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

public class SetPinCodeActivity extends AppCompatActivity {

	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_set_pin_code);
		getWindow().setNavigationBarColor(getResources().getColor(R.color.nav_color));
		Constant.lockScreenMode = false;
		SetPinPagerAdapter adapter = new SetPinPagerAdapter(this);

		ViewPager pager = findViewById(R.id.pager);
		pager.setAdapter(adapter);
		pager.setCurrentItem(1);

	}

}
