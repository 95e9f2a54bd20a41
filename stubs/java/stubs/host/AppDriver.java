/*
 * The host's part of Android, played by Robolectric as a TV box: starts the app from the
 * manifest's launcher (App as the Application), brings up each activity the app starts, finishes
 * what the app finishes, gives window focus to the top window as the window manager does, and
 * lets a user press the remote's keys, click and type into views by their id names (or click a
 * row by its shown text), tap them as a finger on a touch screen does, wait, print the screen with the toasts shown and the intents handed to other apps, take the network away and
 * give it back, and save screenshots. Used by the start command (AppHost) and by the tests.
 */
package stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.view.ViewRootImpl;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;


import androidx.media3.common.MediaItem;
import androidx.media3.ui.PlayerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stubs.backend.BackendStub;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class AppDriver {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int toastsSeen;
    private final List<Intent> outsideIntents = new ArrayList<>();

    /** Starts the launcher activity that the manifest names. */
    public static AppDriver launch() throws ClassNotFoundException {
        // a TV box has no touch screen: its windows start out of touch mode
        ReflectionHelpers.callStaticMethod(ShadowWindowManagerGlobal.class, "setInTouchMode",
                ClassParameter.from(boolean.class, false));
        Application app = RuntimeEnvironment.getApplication();
        // every device has its ANDROID_ID (64 bits in hex)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e7b0c93d2f468");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppDriver driver = new AppDriver();
        driver.start(intent);
        driver.settle();
        return driver;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> previous = stack.isEmpty() ? null : top().pause();
        List<ActivityController<? extends Activity>> closed = new ArrayList<>();
        // CLEAR_TOP with SINGLE_TOP: the activities above a running one close and it gets the intent
        int clearTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        for (int i = stack.size() - 1; i >= 0 && (intent.getFlags() & clearTop) == clearTop; i--) {
            if (stack.get(i).get().getClass() == cls) {
                while (stack.size() > i + 1) {
                    closed.add(stack.remove(stack.size() - 1));
                }
                top().newIntent(intent);
                if (!closed.isEmpty()) {
                    top().restart().start();
                }
                top().resume();
                leave(previous, closed);
                return;
            }
        }
        // NEW_TASK with CLEAR_TASK: the new activity replaces the whole stack
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        while ((intent.getFlags() & clearTask) == clearTask && !stack.isEmpty()) {
            closed.add(stack.remove(stack.size() - 1));
        }
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        trackFocus(top().get());
        leave(previous, closed);
    }

    /** Activity.getCurrentFocus() answers its window's focused view, as on the device (Robolectric keeps its own). */
    private static void trackFocus(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        shadowOf(activity).setCurrentFocus(decor.findFocus());
        decor.getViewTreeObserver().addOnGlobalFocusChangeListener(
                (oldFocus, newFocus) -> shadowOf(activity).setCurrentFocus(decor.findFocus()));
    }

    /**
     * After another activity came to the top: stops the paused one that was on top (unless it still
     * is), then destroys the closed ones and, as the device does, removes the windows they left open.
     */
    private void leave(ActivityController<? extends Activity> previous, List<ActivityController<? extends Activity>> closed) {
        if (previous != null && (stack.isEmpty() || previous != top())) {
            previous.stop();
        }
        for (ActivityController<? extends Activity> controller : closed) {
            Activity activity = controller.get();
            if (!activity.isDestroyed()) {
                controller.destroy();
            }
            WindowManagerGlobal.getInstance().closeAll(activity.getActivityToken(), activity.getClass().getName(), "Activity");
        }
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    public Activity activity() {
        return stack.isEmpty() ? null : top().get();
    }

    /** Runs what is due on the main thread, then starts and finishes activities as the app asked. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    start(next);
                } catch (ClassNotFoundException e) {
                    System.out.println("! activity not in the build: " + next.getComponent().getClassName());
                }
                continue;
            }
            if (next != null) {
                // no activity of the app takes it: it is for another app, such as the installer
                outsideIntents.add(next);
                continue;
            }
            // finished activities close; the one below the top comes back
            ActivityController<? extends Activity> previous =
                    !stack.isEmpty() && top().get().isFinishing() ? top().pause() : null;
            List<ActivityController<? extends Activity>> closed = new ArrayList<>();
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    closed.add(stack.remove(i));
                }
            }
            if (previous != null && !stack.isEmpty()) {
                top().restart().start().resume();
            }
            leave(previous, closed);
            if (closed.isEmpty() && !focusTopWindow()) {
                return;
            }
        }
    }

    /**
     * Lets time pass: the main thread's clock moves on by ms in steps of 10, each step at least as
     * long in real time for the app's background threads.
     */
    public void waitMs(long ms) {
        for (long step = 0; step < ms; step += 10) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // the device's received traffic is what the stand-ins sent it
            ShadowTrafficStats.setTotalRxBytes((int) BackendStub.bytesSent());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            settle();
        }
    }

    /** The shown windows of the top activity, bottom to top: its own, then its dialogs and popups as added. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        Activity activity = activity();
        if (activity != null) {
            for (ViewRootImpl root : WindowManagerGlobal.getInstance().getRootViews(activity.getActivityToken())) {
                if (root.getView() != null && root.getView().getVisibility() == View.VISIBLE) {
                    windows.add(root.getView() == activity.getWindow().getDecorView() ? 0 : windows.size(), root.getView());
                }
            }
        }
        return windows;
    }

    /** The window that takes the keys: the topmost focusable one. */
    private View keyWindow() {
        View target = null;
        for (View window : windows()) {
            if ((((WindowManager.LayoutParams) window.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                target = window;
            }
        }
        return target;
    }

    /** Moves window focus to the key window, as the window manager does; says whether it moved. */
    private boolean focusTopWindow() {
        View target = keyWindow();
        if (target == null || target.hasWindowFocus()) {
            return false;
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window != target && window.hasWindowFocus()) {
                ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(false);
            }
        }
        ((ShadowViewRootImpl) Shadow.extract(target.getViewRootImpl())).callWindowFocusChanged(true);
        return true;
    }

    /**
     * Presses a key of the remote by its KeyEvent name without KEYCODE_ (DPAD_DOWN, ENTER, BACK,
     * MENU...): the focused window's view root takes it as the device's input does, leaving touch
     * mode and moving focus on a D-pad key that no view handles.
     */
    public void key(String name) {
        key(name, false);
    }

    /** Presses a key, or holds it down for the long-press time first, as a held button of the remote does. */
    public void key(String name, boolean hold) {
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            throw new IllegalArgumentException("no key " + name);
        }
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            View window = keyWindow();
            if (window != null) {
                window.getViewRootImpl().dispatchInputEvent(new KeyEvent(now, SystemClock.uptimeMillis(), action, code, 0));
            }
            settle();
            if (hold && action == KeyEvent.ACTION_DOWN) {
                waitMs(ViewConfiguration.getLongPressTimeout() + 100);
            }
        }
    }

    /** The view's id name as its package declares it (android:id/button1, or btn_login for the app's), or null. */
    private static String idName(View view) {
        // ids made in code have no package byte
        if (view.getId() == View.NO_ID || (view.getId() & 0xff000000) == 0) {
            return null;
        }
        try {
            String name = view.getResources().getResourceName(view.getId());
            return name.startsWith(view.getContext().getPackageName() + ":") ? name.substring(name.indexOf('/') + 1) : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the view has this id name; android:id/button1 may be named button1. */
    private static boolean hasId(View view, String name) {
        String id = idName(view);
        return id != null && (id.equals(name) || id.equals("android:id/" + name));
    }

    /** The first shown view of the top activity's windows, topmost window first, that matches. */
    private View lookUp(Predicate<View> match) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = lookUp(windows.get(i), match);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View lookUp(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = lookUp(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A shown view by its id name (btn_login, android:id/button1). */
    public View find(String idName) {
        View view = lookUp(v -> hasId(v, idName));
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on screen");
        }
        return view;
    }

    /** A shown view by its id name, or else the one showing this text (a list's row). */
    private View findTarget(String target) {
        View view = lookUp(v -> hasId(v, target));
        if (view == null) {
            view = lookUp(v -> v instanceof TextView && target.contentEquals(((TextView) v).getText()));
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + target + " on screen");
        }
        return view;
    }

    /**
     * Clicks a shown view by its id name, or else the one showing this text (a list's row), where a
     * tap would land: the view or its nearest clickable parent, a list's row through its list.
     */
    public void click(String target) {
        View view = findTarget(target);
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView && !v.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            if (v.isClickable()) {
                view = v;
                break;
            }
        }
        view.performClick();
        settle();
    }

    /**
     * Taps a shown view by its id name, or else the one showing this text, as a finger on a touch
     * screen: down and up at its centre, through the window that shows it, once a swipe has brought
     * it into sight where it lies in a scrolling row, list or page. Fails, and lifts no
     * finger, where the view has no size, its centre lies off the screen or out of its scrolling
     * parent, or the touch there lands on no view, or on another than it, its parents or its children.
     */
    public void tap(String target) {
        View view = findTarget(target);
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException(target + " is " + view.getWidth() + "x" + view.getHeight() + " px");
        }
        // a swipe brings a view of a scrolling row, list or page into sight
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown) || !shown.contains(x, y)) {
            throw new IllegalStateException(target + " is off the screen at " + x + "," + y);
        }
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, x, y);
        // the view that took the finger: down the chain of touch targets from the window
        View taken = window;
        for (Object next; taken instanceof ViewGroup
                && (next = ReflectionHelpers.getField(taken, "mFirstTouchTarget")) != null; ) {
            taken = ReflectionHelpers.getField(next, "child");
        }
        if (taken == window || !isParentOrSelf(taken, view) && !isParentOrSelf(view, taken)) {
            touch(window, down, MotionEvent.ACTION_CANCEL, x, y);
            throw new IllegalStateException("a touch on " + target + " lands on " + (taken == window ? "no view"
                    : taken.getClass().getSimpleName() + (idName(taken) == null ? "" : " #" + idName(taken))));
        }
        touch(window, down, MotionEvent.ACTION_UP, x, y);
    }

    private void touch(View window, long down, int action, int x, int y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        window.getViewRootImpl().dispatchInputEvent(event);
        settle();
    }

    private static boolean isParentOrSelf(View parent, View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) {
                return true;
            }
        }
        return false;
    }

    public void type(String idName, String text) {
        View view = find(idName);
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /** Presses the on-screen keyboard's action key (search, done...) in a shown text field by its id name. */
    public void action(String idName) {
        EditorInfo info = new EditorInfo();
        find(idName).onCreateInputConnection(info).performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** Takes the device's network away or gives it back, as Robolectric's ConnectivityManager shadow allows. */
    public void network(boolean on) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(manager);
        // the callbacks hear of the default network's loss or return
        shadow.setNetworkCallbacksEnabled(true);
        shadow.setDefaultNetworkActive(on);
        if (on) {
            // back with internet, as a request for INTERNET and VALIDATED asks
            NetworkCapabilities internet = new NetworkCapabilities(manager.getNetworkCapabilities(manager.getActiveNetwork()));
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED);
            shadow.setNetworkCapabilities(manager.getActiveNetwork(), internet);
        }
        settle();
    }

    /** The texts of the toasts shown since the last call. */
    public List<String> newToasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            texts.add(ReflectionHelpers.getField(shadowOf(shown.get(toastsSeen)), "text"));
        }
        return texts;
    }

    /** The intents handed to other apps since the last call: action, data and type. */
    public List<String> newOutsideIntents() {
        List<String> texts = new ArrayList<>();
        for (Intent intent : outsideIntents) {
            texts.add(intent.getAction() + " " + intent.getData() + " " + intent.getType());
        }
        outsideIntents.clear();
        return texts;
    }

    /** The visible views of the top activity and its dialogs and popups, with id names and texts. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = activity();
        if (activity == null) {
            out.append("== (no activity)\n");
        }
        for (View window : windows()) {
            out.append("== ").append(title(activity, window)).append('\n');
            dump(window, 0, out);
        }
        return out.toString();
    }

    private static String title(Activity activity, View window) {
        if (window == activity.getWindow().getDecorView()) {
            return activity.getClass().getSimpleName();
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow().peekDecorView() == window) {
                return "dialog " + dialog.getClass().getSimpleName();
            }
        }
        return "popup";
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = idName(view);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (name != null || (text != null && text.length() > 0) || view.isFocused()) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (name != null) {
                out.append(" #").append(name);
            }
            if (text != null && text.length() > 0) {
                out.append(" \"").append(text).append('"');
            }
            if (view.isFocused()) {
                out.append(" [focused]");
            }
            // what a player view shows on the TV: the stream it plays
            MediaItem item = view instanceof PlayerView && ((PlayerView) view).getPlayer() != null
                    ? ((PlayerView) view).getPlayer().getCurrentMediaItem() : null;
            if (item != null && item.localConfiguration != null) {
                out.append(" [plays ").append(item.localConfiguration.uri).append(']');
            }
            out.append('\n');
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth, out);
            }
        }
    }

    /** Draws the top window into a PNG file. */
    public void screenshot(String path) throws IOException {
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
