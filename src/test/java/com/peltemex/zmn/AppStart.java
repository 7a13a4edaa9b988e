/*
 * Drives one sign-in and records where it lands. It types the account and waits until either
 * MainActivity is started or a toast appears. In the first case it opens the home screen. It then
 * prints the shown screen's visible texts and draws that screen to a PNG.
 */
package com.peltemex.zmn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, the host's part only: the backend stand-in (stubs/backend) and LoginActivity under
 * Robolectric. Types the account of -Dzmn.user / -Dzmn.password (default test / test123, from
 * stubs/backend/data.json), taps login, prints the texts of the screen it reaches and saves a PNG of it
 * to target/app-start.png.
 * Run: mvn -B test -Dtest=AppStart -Dzmn.user=test -Dzmn.password=test123
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends JobTestBase {

    @Test
    public void start() throws Exception {
        // A location given on the command line is kept; otherwise these defaults are set before
        // the login runs.
        System.setProperty("zmn.location.lat", System.getProperty("zmn.location.lat", "31.2304"));
        System.setProperty("zmn.location.lng", System.getProperty("zmn.location.lng", "121.4737"));
        LoginActivity login = typeLogin(System.getProperty("zmn.user", USER), System.getProperty("zmn.password", PASSWORD));
        Intent[] main = new Intent[1];
        waitFor("the home screen or the server's answer", () -> {
            Intent i;
            // Drains every started-activity intent the application recorded, keeping the last one
            // that names MainActivity and discarding the others.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(MainActivity.class.getName())) {
                    main[0] = i;
                }
            }
            // A toast also ends the wait, and in that case the login screen is what gets printed
            // and drawn.
            return main[0] != null || latestToastText() != null;
        });
        Activity shown = login;
        if (main[0] != null) {
            // Robolectric only records the start, so the home screen is built here from that
            // intent.
            MainActivity home = open(MainActivity.class, main[0]);
            waitFor("the home tab's user", () -> ((android.widget.TextView) home.findViewById(R.id.f_1_tv_name)).length() > 0);
            shown = home;
        }
        View root = shown.getWindow().getDecorView();
        System.out.println("== " + shown.getClass().getSimpleName() + (latestToastText() != null ? " (message: " + latestToastText() + ")" : ""));
        for (String text : texts(root)) {
            System.out.println(text);
        }
        // The qualifiers above give a 360 by 640 dp screen at xhdpi, two px per dp. The bitmap
        // takes the decor view's size, so it is at most 720 by 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }
}
