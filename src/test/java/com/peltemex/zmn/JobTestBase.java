package com.peltemex.zmn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.check.MipcaActivityCapture;
import com.peltemex.zmn.presentation.ui.login.LoginActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import zmn.backend.Backend;
import zmn.backend.Qr;

/**
 * Runs the app's screens under Robolectric against the backend stand-in (stubs/backend), started once
 * per run on a free loopback port, its store put back to the seed before each test, with HttpConfig pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static final String USER = "test", PASSWORD = "test123";
    private static Backend backend;

    private static Map<Field, Object> appDefaults;

    /**
     * Puts the app's process-wide state (AppContext's static fields) back as a new process has it, so that one
     * test's sign-in, department or choices don't leak into the next (Robolectric keeps static fields).
     */
    @Before
    public void resetAppState() throws IllegalAccessException {
        if (appDefaults == null) {
            appDefaults = new HashMap<>();
            for (Field f : AppContext.class.getDeclaredFields()) {
                Class<?> t = f.getType();
                if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())
                        && (t.isPrimitive() || t == String.class || t == Boolean.class || t == List.class)) {
                    f.setAccessible(true);
                    Object v = f.get(null);
                    appDefaults.put(f, v instanceof List ? new ArrayList<>((List<?>) v) : v);
                }
            }
        } else {
            for (Map.Entry<Field, Object> e : appDefaults.entrySet()) {
                Object v = e.getValue();
                e.getKey().set(null, v instanceof List ? new ArrayList<>((List<?>) v) : v);
            }
        }
    }

    /**
     * Native graphics (the phone-screen tests) look their Java buffer classes up once, on the first thread that needs
     * them; looked up first from an image loader's thread they are not found and the test JVM aborts. A bitmap's
     * pixels copied here, on the test's own thread, look them up first.
     */
    @Before
    public void graphicsOnTheTestThread() {
        Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        b.copyPixelsToBuffer(ByteBuffer.allocate(b.getByteCount()));
    }

    @Before
    public void pointAppAtBackend() throws IOException {
        if (backend == null) {
            backend = Backend.start(0, "stubs/backend/data.json");
        } else {
            backend.reset(); // each test starts from the seed
        }
        String base = backend.baseUrl();
        HttpConfig.IP_URL = base.substring(0, base.length() - 1);
        HttpConfig.WEB_URL = base;
        HttpConfig.WEB_API_URL = base + HttpConfig.CENTER;
    }

    /**
     * Lets the answers still in flight arrive and runs what the last taps left on the main looper (ButterKnife
     * re-enables clicks by a posted runnable), so that nothing of this test lands in the next one.
     */
    @After
    public void finishPostedWork() {
        long end = System.currentTimeMillis() + 3000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = backend != null && backend.busy() ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Empties FileProvider's cache of roots: it keeps this test's storage paths, which later tests don't have. */
    @After
    public void forgetFileRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The records of a table of the backend stand-in's store, as the app's requests left them. */
    protected static JsonArray table(String name) {
        return backend.snapshot(name);
    }

    /** The query string of the app's last request to a path of the stand-in, as it stood in the URL. */
    protected static String lastQuery(String path) {
        return backend.lastQuery(path);
    }

    /** Removes a record from the store, as another user's change would. */
    protected static void removeRecord(String table, com.google.gson.JsonElement record) {
        backend.remove(table, record);
    }

    /** Changes the stored records that match (their order kept), as another user's edit would. */
    protected static void changeRecords(String table, java.util.function.Predicate<JsonObject> which, java.util.function.Consumer<JsonObject> change) {
        for (com.google.gson.JsonElement e : table(table)) {
            removeRecord(table, e);
            if (which.test(e.getAsJsonObject())) change.accept(e.getAsJsonObject());
            addRecord(table, e.toString());
        }
    }

    /** Adds a record (JSON text) to the store, as another user's or a device's upload would. */
    protected static void addRecord(String table, String json) {
        backend.add(table, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app starts an activity of the given class and returns its intent. */
    protected static Intent waitForStarted(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Brings a screen back to the front, as when the screen opened from it closes (it reloads in onResume). */
    protected static void back(Activity a) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen the intent names, as the system would. */
    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Types the account into LoginActivity, taps login and returns the LoginActivity. */
    protected static LoginActivity typeLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.l_ed_name)).setText(user);
        ((EditText) login.findViewById(R.id.l_ed_pwd)).setText(password);
        login.findViewById(R.id.l_btn_login).performClick();
        return login;
    }

    /** Signs in as a user would and opens the MainActivity that the login starts. */
    protected static MainActivity signIn() {
        typeLogin(USER, PASSWORD);
        return open(MainActivity.class, waitForStarted(MainActivity.class));
    }

    /** Lets the window lay the screen out itself, as on a device (the waits lay it out on a screen of their own). */
    protected static void layOut(Activity a) {
        a.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Where a view lies on the screen, in px. */
    protected static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Taps the row at the position of a list, as a user would (RecyclerView rows are laid out first). */
    protected static void tapRow(View list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        if (list instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> adapterView = (android.widget.AdapterView<?>) list;
            adapterView.performItemClick(adapterView.getChildAt(position - adapterView.getFirstVisiblePosition()),
                    position, adapterView.getItemIdAtPosition(position));
        } else {
            ((ViewGroup) list).getChildAt(position).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The dialog shown last that is still on screen and has a view of that id. Not simply the latest dialog: the home
     * screen's loads go on after sign-in (its user info answer asks for the message counts) and their wait dialogs
     * may come up after the dialog a test's tap showed.
     */
    protected static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        fail("no dialog on screen with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        return null;
    }

    /** The texts of the latest toast (ToastUtil shows them in its own layout). */
    protected static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join(" ", texts(toast.getView()));
    }

    /** The non-empty texts of the visible TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The record of a table of the store with that dataId, or null. */
    protected static JsonObject record(String table, int dataId) {
        for (int i = 0; i < table(table).size(); i++) {
            JsonObject o = table(table).get(i).getAsJsonObject();
            if (o.has("dataId") && o.get("dataId").getAsInt() == dataId) return o;
        }
        return null;
    }

    /** The record a table of the store got last. */
    protected static JsonObject last(String table) {
        return table(table).get(table(table).size() - 1).getAsJsonObject();
    }

    /** Taps a view, as a user would, and runs what the tap posts (ButterKnife's taps stay blocked until then). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a screen's TextView. */
    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Signs in, taps the menu of the home grid and opens the screen it starts. */
    protected static <T extends Activity> T fromMenu(int grid, int dataId, Class<T> cls) {
        MainActivity main = signIn();
        AdapterView<?> gv = main.findViewById(grid);
        waitFor("menus", () -> gv.getAdapter() != null && gv.getAdapter().getCount() > 0);
        int i = 0;
        while (((MenuList) gv.getAdapter().getItem(i)).getDataId() != dataId) i++;
        tapRow(gv, i);
        return open(cls, waitForStarted(cls));
    }

    /** Waits until the app starts an activity for the given action (another app's screen) and returns its intent. */
    protected static Intent waitForAction(String action) {
        Intent[] found = new Intent[1];
        waitFor("an activity for " + action, () -> {
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(i.getAction())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The intent as the system hands it to the started screen (written to a parcel and read back). */
    protected static Intent parcelled(Intent intent) {
        Parcel p = Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /** Hands the result that a finished screen set to the screen that started it. */
    protected static void passResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Sets the hour and minute wheels of the time picker shown last and confirms it. */
    protected static void pickTime(int hour, int minute) {
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) shadowOf(d).getView();
        ((NumberPicker) wheels.getChildAt(0)).setValue(hour);
        ((NumberPicker) wheels.getChildAt(1)).setValue(minute);
        d.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The photo picker's answer (request 188), as PictureSelector hands it back to the screen. */
    protected static void pickPhoto(Activity a) throws IOException {
        File f = File.createTempFile("photo", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, a, "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, 188),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class,
                        com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(m)))));
    }

    /**
     * Taps a button that opens PictureSelector. It ignores an opening within 800 ms of its last one by the clock,
     * and Robolectric's clock starts again at the same time in every test: the last test's opening is forgotten.
     */
    protected static void openPicker(View button) throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        click(button);
    }

    /** The picker's (album's or camera's) answer, as PictureSelector hands it to the screen. */
    protected static void pick(File photo) {
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(photo.getPath());
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(media));
    }

    /** A finger's tap on the middle of a view, as the screen hands it down. */
    protected static void touch(View screen, View v) {
        Rect at = onScreen(v);
        long t = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's short drag at a list's last row, as a user pulls for more; the list asks once it rests (a second after). */
    protected static void dragAtTheEnd(androidx.recyclerview.widget.RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 300, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 1000, android.view.MotionEvent.ACTION_MOVE, 100, 280, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, 100, 270, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A pull on a list: the spinner shows, then its listener runs (called here: the spinner's animation never ends under Robolectric). */
    protected static void pull(androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull) throws ReflectiveOperationException {
        pull.setRefreshing(true);
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    /** A PNG of a QR code that holds the text (UTF-8), as a camera or the album gives a picture of it. */
    protected static File qrPicture(String text) throws Exception {
        File png = File.createTempFile("code", ".png");
        Files.write(png.toPath(), Qr.encode(text));
        return png;
    }

    /** Points the scanner that the app started at a QR code of the text, as the camera would, and returns it. */
    protected static MipcaActivityCapture scan(String code) throws Exception {
        Intent intent = waitForStarted(MipcaActivityCapture.class);
        System.setProperty("zmn.scan.image", qrPicture(code).getPath());
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Activity.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT); // no beep: Robolectric's player has no media
        MipcaActivityCapture a = open(MipcaActivityCapture.class, intent);
        a.surfaceCreated(((SurfaceView) a.findViewById(R.id.preview_view)).getHolder());
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }
}
