/*
 * Part of the phone stand-in: what the phone does for the app under Robolectric. It acts as the
 * activity manager (an activity that the app starts is created and shown, a finished one returns
 * to the one below with its result, what no screen of the app answers goes to the phone's other
 * apps), shows the screen, and does the user's taps, typing and gestures and presses the home,
 * back and power buttons. Session and the tests drive it.
 */
package device;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.app.renrenying.Base.BaseUrl;
import com.app.renrenying.widget.wheelview.WheelAdapter;
import com.app.renrenying.widget.wheelview.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import static org.robolectric.Shadows.shadowOf;

public class Phone {

    /** A command that the phone can't do as given: the user's slip, not the app's. */
    public static class CommandError extends RuntimeException {
        CommandError(String message) {
            super(message);
        }
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** A gallery or camera request that waits for "pick". */
    private Intent pendingPick;
    private Activity pendingPickCaller;
    /** Lines of the server log shown so far, across restarts. */
    private int serverLogShown = Integer.getInteger("device.serverlogshown", 0);
    private int toastsShown;
    /** The phone's home screen is in front of the app; the phone's screen is off. */
    private boolean background;
    private boolean screenOff;
    /** The latest intent handed to the phone's other apps. */
    public Intent handedOut;

    /** Starts the app from the launcher, as the phone's user allowed what it asks for. */
    public void launch() throws Exception {
        grantPermissions();
        // on a phone the system's WebView makes CookieSyncManager.getInstance() usable; Robolectric asks for this
        android.webkit.CookieSyncManager.createInstance(context());
        start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
        settle();
    }

    /** The setting that points the app at this machine: every BaseUrl address at the backend. */
    public static void pointAt(String server) throws IllegalAccessException {
        for (Field field : BaseUrl.class.getFields()) {
            Object value = field.get(null);
            if (value instanceof String && ((String) value).startsWith("http")) {
                String url = (String) value;
                int path = url.indexOf('/', url.indexOf("//") + 2);
                field.set(null, server + (path < 0 ? "" : url.substring(path + 1)));
            }
        }
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The phone's user allows what the app asks for. */
    private void grantPermissions() throws Exception {
        String[] requested = context().getPackageManager()
                .getPackageInfo(context().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(requested);
        }
    }

    public void command(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        String arg = words.length > 1 ? words[1] : "";
        String rest = words.length > 2 ? words[2] : "";
        switch (words[0]) {
            case "show":
                show();
                break;
            case "tap":
                tap(line.substring(4).trim());
                break;
            case "type": {
                View view = reach(arg);
                if (!(view instanceof TextView)) {
                    throw new CommandError("no text field " + arg);
                }
                view.requestFocus(); // the user's finger is in the field (Robolectric keeps the activity's focus apart)
                shadowOf(top()).setCurrentFocus(view);
                ((TextView) view).setText(rest);
                break;
            }
            case "back":
                back();
                break;
            case "home":
                home();
                break;
            case "open":
                open();
                break;
            case "screen":
                if (!arg.equals("on") && !arg.equals("off")) {
                    throw new CommandError("screen on or screen off");
                }
                screen(arg.equals("on"));
                break;
            case "wait":
                waitFor(arg.isEmpty() ? 1000 : Long.parseLong(arg));
                break;
            case "pull":
                call(reach(arg), "autoRefresh");
                break;
            case "more":
                call(reach(arg), "autoLoadmore");
                break;
            case "scroll": { // a swipe up across the list or page: it moves one screen on, a list through its items
                View view = reach(arg);
                if (view instanceof android.widget.AbsListView) {
                    ((android.widget.AbsListView) view).scrollListBy(view.getHeight());
                } else {
                    view.scrollBy(0, view.getHeight());
                }
                break;
            }
            case "turn":
                turn(line.substring(4).trim());
                break;
            case "js":
                js(arg, rest);
                break;
            case "draw":
                draw(reach(arg), rest);
                break;
            case "pick":
                pick(new File(arg));
                break;
            case "shot":
                shot(new File(arg));
                break;
            default:
                throw new CommandError("unknown command " + words[0]);
        }
        settle();
    }

    // ---- the activity manager

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        ResolveInfo info = context().getPackageManager().resolveActivity(intent, 0);
        if (info == null || !context().getPackageName().equals(info.activityInfo.packageName)) {
            outside(intent);
            return;
        }
        intent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        if (stack.size() > 1 && !stack.get(stack.size() - 2).get().isFinishing()) {
            stack.get(stack.size() - 2).stop();
        }
    }

    /** An intent that no activity of the app answers goes to the phone's other apps. */
    private void outside(Intent intent) {
        String action = String.valueOf(intent.getAction());
        if (action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)
                || action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
            pendingPick = intent;
            pendingPickCaller = top();
            System.out.println("device: the app asks for a picture (" + action + "): answer with pick <file>");
        } else {
            handedOut = intent;
            System.out.println("device: handed to another app: " + intent);
            Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (shared != null) {
                System.out.println("device: it shares: " + String.valueOf(shared.getStringExtra(Intent.EXTRA_TEXT)).replace("\n", " | "));
            }
            if (action.equals(Intent.ACTION_VIEW) && String.valueOf(intent.getScheme()).startsWith("http")) {
                // the browser downloads what the address serves; a package goes on to the installer
                try {
                    HttpURLConnection download = (HttpURLConnection) new URL(intent.getDataString()).openConnection();
                    System.out.println("device: the browser downloads " + intent.getDataString() + ": HTTP " + download.getResponseCode() + ", "
                            + download.getContentType() + ", " + download.getContentLengthLong() + " bytes"
                            + (String.valueOf(download.getContentType()).contains("package-archive") ? ", handed to the system installer" : ""));
                } catch (IOException e) {
                    System.out.println("device: the browser can't load it: " + e);
                }
            }
        }
    }

    /** Runs what is due, starts what was started, closes what finished, until nothing changes. */
    public void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean changed = false;
            ShadowActivity.IntentForResult started;
            while (!stack.isEmpty() && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                start(started.intent);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    finish(i);
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    /** Destroys the screen and takes its window off the phone, as the system does. */
    private static void close(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        View decor = activity.getWindow().peekDecorView();
        if (decor != null && decor.isAttachedToWindow()) {
            activity.getWindowManager().removeViewImmediate(decor);
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Activity activity = controller.get();
        boolean wasTop = index == stack.size();
        close(controller);
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            ShadowActivity shadow = shadowOf(activity);
            Intent request = activity.getIntent();
            try {
                shadowOf(below.get()).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without a request code: no result to deliver
            }
            below.restart().resume();
        }
        if (stack.isEmpty()) {
            System.out.println("device: the app closed its last screen");
        }
    }

    public void waitFor(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            settle();
        }
    }

    /** Waits until the top screen is of that class; fails after maxMillis. */
    public <T extends Activity> T waitFor(Class<T> screen, long maxMillis) throws Exception {
        long end = System.currentTimeMillis() + maxMillis;
        while (stack.isEmpty() || !screen.isInstance(top())) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited for " + screen.getSimpleName() + ", the screen is "
                        + (stack.isEmpty() ? "none" : top().getClass().getSimpleName()));
            }
            Thread.sleep(10);
            settle();
        }
        return screen.cast(top());
    }

    /**
     * The app's process ends, after a test or at a restart: its screens are destroyed, which stops
     * their countdown threads, and the requests still running end first. Else they post to the next
     * main thread while Robolectric sets it up.
     */
    public void shutDown() throws Exception {
        while (!stack.isEmpty()) {
            close(stack.remove(stack.size() - 1));
        }
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && requestRunning()) {
            Thread.sleep(10);
        }
    }

    /** OkHttp names the thread that runs a request after its address while the request runs. */
    private static boolean requestRunning() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    // ---- the phone's home button and screen

    /** The home button: the system ranks the app's process as cached, and its top screen is paused and stopped. */
    private void home() {
        if (screenOff || background) {
            throw new CommandError(screenOff ? "the screen is off" : "the home screen is in front already");
        }
        background = true;
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        inSight(false);
    }

    /** The app's icon on the home screen: the app comes to the front, its top screen restarted and resumed (started anew if it closed). */
    private void open() throws Exception {
        if (screenOff) {
            throw new CommandError("the screen is off");
        }
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        boolean wasBackground = background;
        background = false;
        if (stack.isEmpty()) {
            start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
        } else if (wasBackground) {
            inSight(true);
        }
    }

    /** The power button: the screen goes off (the top screen is paused and stopped) or on again (it resumes; there is no lock screen). */
    private void screen(boolean on) {
        if (on == !screenOff) {
            return;
        }
        screenOff = !on;
        shadowOf((PowerManager) context().getSystemService(Context.POWER_SERVICE)).turnScreenOn(on);
        if (!background) {
            inSight(on);
        }
    }

    private void inSight(boolean shown) {
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.get(stack.size() - 1);
            if (shown) {
                controller.restart().resume();
            } else {
                controller.pause().stop();
            }
        }
    }

    /** The importance that the system gives the app's process, as ActivityManager tells it to the app. */
    private static void importance(int importance) {
        ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>(manager.getRunningAppProcesses());
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context().getPackageName())) {
                process.importance = importance;
            }
        }
        shadowOf(manager).setProcesses(processes);
    }

    // ---- what the screen shows

    /** The text of the view with that id name (or that text) on the screen. */
    public String text(String key) throws Exception {
        View view = find(key);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** Whether something on the screen has that id name or that text. */
    public boolean shows(String key) throws Exception {
        try {
            find(key);
            return true;
        } catch (CommandError e) {
            return false;
        }
    }

    private List<View> windows() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        @SuppressWarnings("unchecked")
        List<View> views = (List<View>) global.getMethod("getWindowViews").invoke(instance);
        // the windows of the top screen: its own and those above it (dialogs, popups)
        List<View> shown = new ArrayList<>();
        for (View view : views) {
            if (view.isShown() && owner(view) == top()) {
                shown.add(view);
            }
        }
        return shown;
    }

    private Activity owner(View window) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get().getWindow().getDecorView() == window) {
                return controller.get();
            }
        }
        for (Context c = window.getContext(); c instanceof android.content.ContextWrapper; c = ((android.content.ContextWrapper) c).getBaseContext()) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
        }
        return top();
    }

    public void show() throws Exception {
        if (screenOff || background) {
            System.out.println(screenOff ? "(the screen is off)" : "(the phone's home screen: the app is in the background)");
        } else if (stack.isEmpty()) {
            System.out.println("(no screen)");
        } else {
            System.out.println("== " + top().getClass().getSimpleName() + " \"" + top().getTitle() + "\"");
            for (View window : windows()) {
                if (window != top().getWindow().getDecorView()) {
                    System.out.println("-- window above: " + describeWindow(window));
                }
                dump(window, 1);
            }
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        @SuppressWarnings("unchecked")
        List<String> log = (List<String>) System.getProperties().get("device.serverlog");
        if (log != null) {
            synchronized (log) {
                for (; serverLogShown < log.size(); serverLogShown++) {
                    System.out.println("server: " + log.get(serverLogShown));
                }
                System.setProperty("device.serverlogshown", String.valueOf(serverLogShown));
            }
        }
    }

    private String describeWindow(View window) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.getWindow() != null && dialog.getWindow().getDecorView() == window) {
            return "dialog " + dialog.getClass().getSimpleName();
        }
        return window.getClass().getSimpleName().contains("Popup") ? "popup" : window.getClass().getSimpleName();
    }

    private void dump(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = describe(view);
        if (line != null) {
            StringBuilder indent = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                indent.append("  ");
            }
            System.out.println(indent + line);
        }
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), line == null ? depth : depth + 1);
            }
        }
    }

    private String describe(View view) {
        String id = idName(view);
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence content = textView.getText();
            if (content != null && content.length() > 0) {
                String shown = content.toString();
                if (view instanceof EditText && isPassword(textView)) {
                    shown = shown.replaceAll(".", "*");
                }
                text.append(" \"").append(shown.replace("\n", "\\n")).append('"');
            }
            if (textView.getHint() != null && textView.getHint().length() > 0 && (content == null || content.length() == 0)) {
                text.append(" hint \"").append(textView.getHint()).append('"');
            }
        }
        if (view instanceof Checkable) {
            text.append(((Checkable) view).isChecked() ? " [on]" : " [off]");
        }
        if (view instanceof android.widget.ImageView && (((android.widget.ImageView) view).getDrawable() != null
                || view.getBackground() instanceof android.graphics.drawable.BitmapDrawable)) {
            text.append(" [picture]");
        }
        if (view instanceof WheelView) { // a wheel picker: the items in sight, the current one in brackets
            int current = ((WheelView) view).getCurrentItem();
            for (int i = current - 2; i <= current + 2; i++) {
                String item = wheelItem((WheelView) view, i);
                text.append(item == null ? "" : i == current ? " [" + item + "]" : " " + item);
            }
        }
        if (view instanceof WebView) {
            text.append(" url ").append(((WebView) view).getUrl()).append(page(((WebView) view).getUrl()));
        }
        if (id == null && text.length() == 0) {
            return null;
        }
        if (!view.isEnabled()) {
            text.append(" (disabled)");
        }
        return view.getClass().getSimpleName() + (id == null ? "" : " #" + id) + text;
    }

    /** What the phone's browser shows of the page at that address: its text, a button as [label: js method]. */
    private static String page(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return " page \"" + html.replaceAll("<title>.*?</title>", "")
                    .replaceAll("<button onclick=\"android\\.(\\w+)\\(\\)\">([^<]*)</button>", " [$2: js $1] ")
                    .replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim() + "\"";
        } catch (IOException | RuntimeException e) {
            return " (not loaded: " + e + ")";
        }
    }

    private static boolean isPassword(TextView view) {
        int variation = view.getInputType() & android.text.InputType.TYPE_MASK_VARIATION;
        return variation == android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || view.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            // the framework's and the support library's own frame ids are left out
            String name = view.getResources().getResourceEntryName(view.getId());
            return "android".equals(view.getResources().getResourcePackageName(view.getId()))
                    || name.equals("action_bar_root") || name.equals("content") ? null : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- acting on views

    /** The view with that id name, or else with that text, top-most window first. */
    public View find(String key) throws Exception {
        return find(windows(), key, "on the screen");
    }

    /** The same, where a finger reaches it. */
    private View reach(String key) throws Exception {
        List<View> reachable = reachable();
        return find(reachable, key, reachable.size() < windows().size() ? "on the open dialog or popup" : "on the screen");
    }

    /** The windows that a finger reaches: an open dialog or popup takes the touches, unless it lets them through. */
    private List<View> reachable() throws Exception {
        if (screenOff || background) {
            throw new CommandError("the app is not on the screen");
        }
        List<View> windows = windows();
        int bottom = windows.size() - 1;
        while (bottom > 0 && (((android.view.WindowManager.LayoutParams) windows.get(bottom).getLayoutParams()).flags
                & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) != 0) {
            bottom--;
        }
        return windows.subList(Math.max(bottom, 0), windows.size());
    }

    private View find(List<View> windows, String key, String where) {
        for (int pass = 0; pass < 2; pass++) {
            boolean byId = pass == 0;
            for (int i = windows.size() - 1; i >= 0; i--) {
                View found = find(windows.get(i), view -> byId ? key.equals(idName(view))
                        : view instanceof TextView && key.equals(String.valueOf(((TextView) view).getText()).trim()));
                if (found != null) {
                    return found;
                }
            }
        }
        throw new CommandError("nothing " + where + " is " + key);
    }

    /** The first shown view, from the last child up, that matches. */
    private static View find(View view, java.util.function.Predicate<View> match) {
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The back key, down and up, to the top-most window as the system sends it: a popup or dialog, or else the screen, handles it. */
    private void back() throws Exception {
        if (screenOff || background) {
            throw new CommandError("the app is not on the screen");
        }
        List<View> windows = windows();
        // the key goes to the topmost window that takes focus
        while (!windows.isEmpty() && (((android.view.WindowManager.LayoutParams) windows.get(windows.size() - 1).getLayoutParams()).flags
                & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
            windows = windows.subList(0, windows.size() - 1);
        }
        View window = windows.isEmpty() ? top().getWindow().getDecorView() : windows.get(windows.size() - 1);
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
    }

    /** Taps the view, or the nearest one around it that takes taps. */
    public void tap(String key) throws Exception {
        View view = reach(key);
        View target = view;
        while (target != null && !target.isClickable()) {
            ViewParent parent = target.getParent();
            if (parent instanceof android.widget.AdapterView) {
                // a row of a list: what the list does on a tap of that item
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = parent instanceof View ? (View) parent : null;
        }
        if (target == null) {
            // as on a phone, a view that takes no taps (a button set unclickable) does nothing
            System.out.println("device: " + key + " takes no taps");
            return;
        }
        if (!target.isEnabled()) {
            System.out.println("device: " + key + " is disabled");
            return;
        }
        target.performClick();
    }

    private static Object call(Object target, String method) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method m : type.getDeclaredMethods()) {
                if (m.getName().equals(method) && m.getParameterTypes().length == 0) {
                    m.setAccessible(true);
                    return m.invoke(target);
                }
            }
        }
        throw new CommandError(target.getClass().getSimpleName() + " can't " + method);
    }

    /** What a page button does: calls that method of the page's JavaScript bridge. */
    private void js(String method, String argument) throws Exception {
        WebView web = null;
        for (View window : windows()) {
            web = web != null ? web : (WebView) find(window, view -> view instanceof WebView);
        }
        if (web == null) {
            throw new CommandError("no web page on the screen");
        }
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        if (bridge == null) {
            throw new CommandError("the page has no bridge");
        }
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length <= 1) {
                m.setAccessible(true);
                Object result = m.getParameterTypes().length == 0 ? m.invoke(bridge) : m.invoke(bridge, argument);
                if (result != null) {
                    System.out.println("js: " + method + " returned " + result);
                }
                return;
            }
        }
        throw new CommandError("the bridge has no " + method);
    }

    /** The item at that place on a wheel picker (the wheel shows its items; it keeps them to itself). */
    private static String wheelItem(WheelView wheel, int index) {
        WheelAdapter items = ReflectionHelpers.getField(wheel, "adapter");
        return items == null || index < 0 || index >= items.getItemsCount() ? null : items.getItem(index);
    }

    /** Turns the wheel picker that has that item with a finger, item by item, until it shows it. */
    private void turn(String item) throws Exception {
        View found = null;
        for (View window : reachable()) {
            found = found != null ? found : find(window, view -> view instanceof WheelView && index((WheelView) view, item) >= 0);
        }
        if (found == null) {
            throw new CommandError("no wheel on the screen has " + item);
        }
        WheelView wheel = (WheelView) found;
        int target = index(wheel, item);
        long down = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        float step = Math.max(wheel.getHeight() / 20f, 1);
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int move = 1; wheel.getCurrentItem() != target; move++) {
            y += wheel.getCurrentItem() < target ? -step : step;
            wheel.dispatchTouchEvent(MotionEvent.obtain(down, down + move, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int index(WheelView wheel, String item) {
        for (int i = 0; wheelItem(wheel, i) != null; i++) {
            if (item.equals(wheelItem(wheel, i))) {
                return i;
            }
        }
        return -1;
    }

    /** Draws across a 3x3 grid: cells numbered 1 to 9, row by row. */
    private void draw(View grid, String cells) {
        if (grid.getWidth() == 0) {
            throw new CommandError("the grid is not laid out");
        }
        long down = SystemClock.uptimeMillis();
        float[] first = cell(grid, cells.charAt(0));
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, first[0], first[1], 0));
        float[] at = first;
        for (int i = 1; i < cells.length(); i++) {
            float[] next = cell(grid, cells.charAt(i));
            for (int step = 1; step <= 4; step++) {
                float x = at[0] + (next[0] - at[0]) * step / 4;
                float y = at[1] + (next[1] - at[1]) * step / 4;
                grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i + step, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            at = next;
        }
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * cells.length() + 5, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    private static float[] cell(View grid, char c) {
        int n = c - '1';
        if (n < 0 || n > 8) {
            throw new CommandError("cells are 1 to 9");
        }
        float w = grid.getWidth() - grid.getPaddingLeft() - grid.getPaddingRight();
        float h = grid.getHeight() - grid.getPaddingTop() - grid.getPaddingBottom();
        return new float[]{grid.getPaddingLeft() + w * (n % 3 * 2 + 1) / 6, grid.getPaddingTop() + h * (n / 3 * 2 + 1) / 6};
    }

    /** Answers the pending gallery or camera request with that image. */
    private void pick(File file) throws Exception {
        if (pendingPick == null) {
            throw new CommandError("no picture was asked for");
        }
        File copy = new File(context().getExternalCacheDir() != null ? context().getExternalCacheDir() : context().getCacheDir(),
                "picked-" + System.nanoTime() + "-" + file.getName());
        Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        Intent result = new Intent();
        Uri output = pendingPick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null && output.getPath() != null) {
            Files.copy(file.toPath(), Paths.get(output.getPath()), StandardCopyOption.REPLACE_EXISTING);
        } else {
            result.setData(Uri.fromFile(copy));
        }
        shadowOf(pendingPickCaller).receiveResult(pendingPick, Activity.RESULT_OK, result);
        pendingPick = null;
    }

    /** A picture of the screen. */
    private void shot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows()) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("device: screen saved to " + file);
    }

    // ---- input and the stored data across restarts

    static String readLine() throws IOException {
        InputStream in = System.in;
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            line.write(b);
        }
        return b == -1 && line.size() == 0 ? null : new String(line.toByteArray(), StandardCharsets.UTF_8);
    }

    public void save() throws Exception {
        shutDown();
        copyTree(context().getDataDir().toPath(), Paths.get(System.getProperty("device.saved")));
    }

    public void restore() throws IOException {
        Path saved = Paths.get(System.getProperty("device.saved", ""));
        if (!System.getProperty("device.saved", "").isEmpty() && Files.isDirectory(saved)) {
            copyTree(saved, context().getDataDir().toPath());
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
