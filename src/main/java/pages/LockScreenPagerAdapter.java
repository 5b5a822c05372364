package pages;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import lockui.UnlockAction;

/**
 * Three pages with the pin view in the middle. The pin view is made here, so it exists before the
 * pager lays out.
 */
public class LockScreenPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final PinLockView lockView;

    public LockScreenPagerAdapter(Activity activity, UnlockAction unlock) {
        this.activity = activity;
        // One pin view is kept for the adapter's lifetime, so its entry survives when the page is
        // recreated.
        this.lockView = new PinLockView(activity, unlock);
    }

    public int getCount() {
        return 3;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        // Pages 0 and 2 are blank views, made new each time.
        View page = position == 1 ? lockView : new View(activity);
        container.addView(page);
        return page;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the page here is required. The single lockView must have no parent before
        // instantiateItem adds it again.
        container.removeView((View) object);
    }

    public boolean isViewFromObject(View view, Object object) {
        // Each page view is its own key, so identity is the test.
        return view == object;
    }
}
