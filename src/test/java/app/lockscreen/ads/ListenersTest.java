/*
 * Robolectric tests that drive UiTask and MultiActionClickListener directly with a kind number and
 * a target. They also cover the ripple factory, PinResultCallback.commitContent and
 * AdEventForwarder. The same kind number does different work for different targets: kind 5 clears
 * a ClearTextIconDelegate's text but shows the soft keyboard for a plain View. Each test calls run
 * or click synchronously and then checks the target's fields or views.
 */
package app.lockscreen.ads;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import com.cyverel.emoji.lock.screen.pin.secure.R;
import android.content.*;
import android.content.res.ColorStateList;
import android.graphics.*;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.*;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.*;
import androidx.lifecycle.*;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle.State;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.sidesheet.SideSheetBehavior;
import endicons.*;
import input.ContentInfoSource;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import sheets.SettleTracker;
import support.ContentWrapper;
import widgets.ContentEditText;

/** Rules held by the shared listener and runnable kinds of the first commit. */
@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    /**
     * The Robolectric application, used as the context for views built without an activity.
     */
    private final Context ctx = getApplication();
    /**
     * Records callback order. pendingRunnableAndDropdownAndSettle relies on index 1 being the
     * settle call after the "run" entry.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Runs the task at once on the test thread, with nothing posted to a looper.
     */
    private static void run(Object target, int kind) {
        new UiTask(target, kind).run();
    }

    private static void click(Object target, int kind) {
        // A null view is passed, since these kinds act on the target alone.
        new MultiActionClickListener(target, kind).onClick(null);
    }

    @Test
    public void clickKinds() {
        PasswordToggleDelegate pw = new PasswordToggleDelegate();
        EditText e = pw.editText = new EditText(ctx);
        e.setText("1234");
        e.setTransformationMethod(PasswordTransformationMethod.getInstance());
        e.setSelection(2);
        // The first toggle removes the password mask and the second restores it, with the cursor
        // kept at 2 both times.
        click(pw, 99);
        assertNull(e.getTransformationMethod());
        assertEquals(2, e.getSelectionEnd());
        click(pw, 99);
        assertTrue(e.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(2, e.getSelectionEnd());
        ClearTextIconDelegate clear = new ClearTextIconDelegate();
        // Without an EditText attached, kind 5 must not throw.
        click(clear, 5);
        clear.editText = e;
        click(clear, 5);
        assertEquals("", e.getText().toString());
        Dialog d = new Dialog(Robolectric.setupActivity(Activity.class));
        d.show();
        // Kind 0 on a Dialog dismisses it.
        click(d, 0);
        assertFalse(d.isShowing());
    }

    @Test
    public void lifecycleDispatchWaitsForZeroCounts() {
        ProcessLifecycleCounters c = new ProcessLifecycleCounters();
        // createUnsafe skips the main-thread checks so the test can set states directly.
        c.registry = LifecycleRegistry.createUnsafe(() -> c.registry);
        c.registry.setCurrentState(State.RESUMED);
        c.resumedCount = 1;
        // Kind 10 lowers the state only when the counts have reached zero. With one resumed it
        // stays RESUMED. With one started it drops to STARTED without stopSent. At zero it drops
        // to CREATED and sets stopSent.
        run(c, 10);
        assertEquals(State.RESUMED, c.registry.getCurrentState());
        c.resumedCount = 0;
        c.startedCount = 1;
        run(c, 10);
        assertEquals(State.STARTED, c.registry.getCurrentState());
        assertFalse(c.stopSent);
        c.startedCount = 0;
        run(c, 10);
        assertEquals(State.CREATED, c.registry.getCurrentState());
        assertTrue(c.stopSent);
    }

    @Test
    public void pendingRunnableAndDropdownAndSettle() {
        androidx.activity.PendingRunnableHolder j = new androidx.activity.PendingRunnableHolder();
        j.pending = () -> calls.add("run");
        run(j, 7);
        // The second run finds pending already cleared, so the lambda runs once.
        run(j, 7);
        assertEquals(1, calls.size());
        assertNull(j.pending);
        DropdownIconDelegate dd = new DropdownIconDelegate();
        dd.autoCompleteTextView = new AutoCompleteTextView(ctx);
        dd.popupShowing = true;
        // Kind 14 clears the popupShowing flag.
        run(dd, 14);
        assertFalse(dd.popupShowing);
        SideSheetBehavior b = new SideSheetBehavior();
        SettleTracker s = new SettleTracker() {
            public void continueSettling(int state) { calls.add("settle" + state); }
        };
        s.owner = b;
        s.targetState = 3;
        s.posted = true;
        b.state = 1;
        // Kind 12 clears posted each time. In state 1 it changes nothing. In state 2 with no drag
        // under way it sets the state to the target, 3.
        run(s, 12);
        assertFalse(s.posted);
        assertEquals(1, b.state);
        b.state = 2;
        run(s, 12);
        assertEquals(3, b.state);
        FrameLayout parent = new FrameLayout(ctx);
        View child = new View(ctx);
        parent.addView(child);
        b.dragHelper = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
            public boolean tryCaptureView(View v, int id) { return true; }
        });
        // Puts the drag helper mid-slide, so kind 12 leaves the state at 2 and calls
        // continueSettling(3).
        b.dragHelper.smoothSlideViewTo(child, 100, 0);
        b.state = 2;
        run(s, 12);
        assertEquals(2, b.state);
        assertEquals("settle3", calls.get(1));
    }

    @Test
    public void softInputShownForView() {
        View v = new EditText(Robolectric.setupActivity(Activity.class));
        // For a plain View, kind 5 asks the input method manager to show the keyboard.
        run(v, 5);
        assertTrue(shadowOf(ctx.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void recreatesOnlyWhenNotFinishing() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        Activity first = c.get();
        // Kind 99 on an activity recreates it. The looper is idled so the recreation completes
        // before the instance is compared.
        run(first, 99);
        ShadowLooper.idleMainLooper();
        assertNotSame(first, c.get());
        Activity second = c.get();
        second.finish();
        // A finishing activity is left alone, so the controller still holds the same instance.
        run(second, 99);
        ShadowLooper.idleMainLooper();
        assertSame(second, c.get());
    }

    @Test
    public void rippleUsesThemeHighlightOrTransparent() {
        // With AppTheme and padding 7, the test expects this fixed color and a 7-pixel inset on
        // every side. Under Theme_DeviceDefault it expects transparent.
        RippleDrawable r = (RippleDrawable) ripple.OvalRipple.create(new ContextThemeWrapper(ctx, R.style.AppTheme), 7);
        assertEquals(0x1f000000, color(r));
        Rect pad = new Rect();
        r.getDrawable(0).getPadding(pad);
        assertEquals(new Rect(7, 7, 7, 7), pad);
        r = (RippleDrawable) ripple.OvalRipple.create(new ContextThemeWrapper(ctx, android.R.style.Theme_DeviceDefault), 0);
        assertEquals(Color.TRANSPARENT, color(r));
    }

    private static int color(RippleDrawable r) {
        // Reads the ripple's color from the framework's private state fields through reflection.
        Object state = ReflectionHelpers.getField(r, "mState");
        return ((ColorStateList) ReflectionHelpers.getField(state, "mColor")).getDefaultColor();
    }

    /**
     * Fake content whose requestPermission throws SecurityException when asked to, with a
     * plain-text description and a content URI.
     */
    private ContentWrapper content(boolean permissionFails) {
        ContentWrapper w = new ContentWrapper(null, 0);
        w.wrapped = new ContentInfoSource() {
            public void requestPermission() { if (permissionFails) throw new SecurityException(); }
            public Object unwrap() { return null; }
            public ClipDescription getDescription() { return new ClipDescription("c", new String[] {"text/plain"}); }
            public Uri getContentUri() { return Uri.parse("https://x/1"); }
            public Uri getLinkUri() { return null; }
        };
        return w;
    }

    @Test
    public void commitContentNeedsPermissionOnlyWithFlag() {
        ContentEditText et = new ContentEditText(ctx);
        PinResultCallback cb = new PinResultCallback(et);
        // Flag 1 makes commitContent request permission, so a failing request returns false and
        // inserts nothing.
        assertFalse(cb.commitContent(content(true), 1, null));
        assertEquals("", et.getText().toString());
        Bundle opts = new Bundle();
        // On success the options bundle stays empty and the content URI is inserted as text.
        assertTrue(cb.commitContent(content(false), 1, opts));
        assertTrue(opts.isEmpty());
        assertEquals("https://x/1", et.getText().toString());
        // Flag 0 does not request permission, so the failing source still commits.
        assertTrue(cb.commitContent(content(true), 0, null));
    }

    @Test
    public void adapterEventsReachListenerAndRemoteErrorsAreLogged() {
        Va va = new Va() {
            public void onAdClosed() { calls.add("closed"); }
            public void onAdOpened() { calls.add("opened"); }
        };
        AdEventForwarder f = new AdEventForwarder(null, new hr(va));
        // onShown maps to onAdOpened and onDismissed to onAdClosed, while onFailedToShow reaches
        // neither, giving exactly two entries.
        f.onShown();
        f.onFailedToShow();
        f.onDismissed();
        assertEquals(List.of("opened", "closed"), calls);
        new AdEventForwarder(null, new hr(new Va() {
            public void onAdClosed() throws RemoteException { throw new RemoteException(); }
        })).onDismissed();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.startsWith("#007") && l.throwable != null));
    }
}
