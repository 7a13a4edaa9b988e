/*
 * Runs the app's account and shell flows through Robolectric against the shared backend of
 * ShellTestBase. The flows covered are saved accounts, password reset by SMS code, the agreement
 * page, the privacy dialog, push registration, update checks, logout and an expired session. Some
 * tests point the app's global API domain at another Backend with RetrofitUrlManager. Each of
 * these restores HttpConfig.WEB_URL in a finally block, so later tests still reach the shared
 * server. serverWith builds such a server from a changed copy of the seed data and signs in there.
 * smsCodeSentBy reads the reset code from what the backend prints to System.out.
 */
package com.peltemex.zmn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltemex.zmn.R;
import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.WebMainActivity;
import com.peltemex.zmn.presentation.ui.WelcomeWebActivity;
import com.peltemex.zmn.presentation.ui.kqgz.gongzi.MyGZActivity;
import com.peltemex.zmn.presentation.ui.login.ForgetPwdActivity;
import com.peltemex.zmn.presentation.ui.login.LoginActivity;
import com.peltemex.zmn.presentation.ui.my.MyMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import zmn.backend.Backend;

/** Account and shell tests: saved accounts, password reset, agreement pages, privacy dialog, push, update, logout, session expiry. */
public class AccountTest extends ShellTestBase {

    private static LoginActivity login() {
        // A new login screen is built through its full lifecycle on each call, so it reads the
        // saved accounts again, for example after one is deleted.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void savedAccountsArePickedFromTheListAndDeleted() {
        // Signing in and then logging in as staff leaves two saved accounts, which is why the
        // popup lists two rows.
        signIn();
        typeLogin("staff", "staff123");
        waitForStarted(MainActivity.class);
        LoginActivity login = login();
        login.findViewById(R.id.l_btn_down).performClick();
        // The popup's content view is itself the ListView of saved accounts.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, list.getAdapter().getCount());
        // the rows' views take their position as id, so they are found by type
        int test = ((TextView) child(list.getAdapter().getView(0, null, list), TextView.class)).getText().toString().equals("test") ? 0 : 1;
        View row = list.getAdapter().getView(test, null, list);
        // The name is picked with a raw ACTION_DOWN touch on the row's text, not a click, and that
        // fills in both the name and the saved password.
        child(row, TextView.class).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("test", text(login, R.id.l_ed_name));
        assertEquals(PASSWORD, text(login, R.id.l_ed_pwd));

        // The row's image button deletes that account; the fresh login screen then defaults to
        // staff, the only account left.
        child(row, ImageButton.class).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("staff", text(login(), R.id.l_ed_name));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        HttpConfig.IP_URL = "http://127.0.0.1"; // a bare host: the screen adds its own port
        // The finally block puts the global domain back so the next tests reach the shared server.
        try {
            LoginActivity login = login();
            login.findViewById(R.id.btn_forget_pwd).performClick();
            Intent asked = waitForStarted(ForgetPwdActivity.class);
            ForgetPwdActivity reset = open(ForgetPwdActivity.class, asked);
            type(reset, R.id.ed_phone, "13800000002");
            String code = smsCodeSentBy(reset.findViewById(R.id.view_sms_code), "13800000002");
            type(reset, R.id.ed_sms, code);
            type(reset, R.id.ed_pwd_1, "staff789");
            type(reset, R.id.ed_pwd_2, "staff789");
            reset.findViewById(R.id.btn_ok).performClick();
            waitForToast("修改密码成功！");
            // The last request to api/ must not carry a password field in its query.
            assertFalse(lastQuery("api/").contains("password"));
            assertTrue(reset.isFinishing());
            // Robolectric does not hand the reset screen's result back by itself, so it is
            // delivered to the login screen here.
            shadowOf(login).receiveResult(asked, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
            assertEquals("13800000002", text(login, R.id.l_ed_name));
            // The phone number is filled in after a reset, but the password field is left empty.
            assertEquals("", text(login, R.id.l_ed_pwd));
            type(login, R.id.l_ed_pwd, "staff789");
            login.findViewById(R.id.l_btn_login).performClick();
            // Logging in with the new password reaches home as the expected employee, so the reset
            // really changed the stored password.
            MainActivity main = homeLoaded(open(MainActivity.class, waitForStarted(MainActivity.class)));
            assertEquals("测试员工", text(main, R.id.f_1_tv_name));
        } finally {
            RetrofitUrlManager.getInstance().setGlobalDomain(HttpConfig.WEB_URL);
        }
    }

    @Test
    public void resetRefusesUnequalPasswordsAndAWrongCode() {
        HttpConfig.IP_URL = "http://127.0.0.1";
        try {
            ForgetPwdActivity reset = open(ForgetPwdActivity.class, new Intent());
            type(reset, R.id.ed_phone, "13800000002");
            smsCodeSentBy(reset.findViewById(R.id.view_sms_code), "13800000002");
            // The typed code ends in a letter, so it can never equal the digits-only code that was
            // sent.
            type(reset, R.id.ed_sms, "000000x");
            type(reset, R.id.ed_pwd_1, "staff123");
            type(reset, R.id.ed_pwd_2, "staff124");
            reset.findViewById(R.id.btn_ok).performClick();
            // Unequal passwords are refused with a toast before the code is checked at all.
            waitForToast("两次密码不一致");
            type(reset, R.id.ed_pwd_2, "staff123");
            reset.findViewById(R.id.btn_ok).performClick();
            // Once the passwords match, the wrong code reaches the server, which answers with an
            // error dialog; the screen stays open.
            dialogWith("验证码错误");
            assertTrue(!reset.isFinishing());
        } finally {
            RetrofitUrlManager.getInstance().setGlobalDomain(HttpConfig.WEB_URL);
        }
    }

    /** Taps "send code" and reads the code the stand-in "texts" to the phone (it prints it to its log). */
    private static String smsCodeSentBy(View button, String phone) {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Output goes to an in-memory buffer from the tap until the button turns disabled, which
        // happens when the countdown starts.
        System.setOut(new PrintStream(log, true));
        try {
            button.performClick();
            waitFor("the code's countdown", () -> !button.isEnabled());
        } finally {
            // The console is restored in the finally block, even if the wait fails.
            System.setOut(out);
        }
        // The digits that follow "sms code for <phone>: " in the captured output are the code; the
        // output is also the assertion's message, so a failure shows what was printed.
        Matcher m = Pattern.compile("sms code for " + phone + ": (\\d+)").matcher(log.toString());
        assertTrue(log.toString(), m.find());
        return m.group(1);
    }

    @Test
    public void userAgreementOpensTheServersPage() throws Exception {
        login().findViewById(R.id.btn_hide1).performClick();
        WebMainActivity web = open(WebMainActivity.class, waitForStarted(WebMainActivity.class));
        assertEquals("用户协议", title(web));
        // The URL the web view last loaded is fetched directly, to check that the server really
        // serves the agreement page.
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>用户协议</title>"));
        }
    }

    @Test
    public void privacyDialogIsAcceptedOnHome() {
        MainActivity main = homeLoaded(signIn());
        View dialog = main.findViewById(R.id.dialog_yinsi);
        // The privacy dialog is part of the home layout and starts out visible after sign-in.
        assertEquals(View.VISIBLE, dialog.getVisibility());
        main.findViewById(R.id.btn_gree).performClick();
        assertEquals(View.GONE, dialog.getVisibility());
        assertTrue(!main.isFinishing());
    }

    @Test
    public void decliningThePrivacyDialogGoesBackToLogin() {
        MainActivity main = homeLoaded(signIn());
        main.findViewById(R.id.btn_cancel).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.dialog_yinsi).getVisibility());
        // Declining hides the dialog and starts the login screen with isBack 0.
        assertEquals(0, waitForStarted(LoginActivity.class).getIntExtra("isBack", -1));
    }

    @Test
    public void pushClientIdIsRegisteredAndAPushLinkOpens() throws Exception {
        // The controller is kept so that home can be paused and resumed later.
        ActivityController<MainActivity> home = signInHome();
        MainActivity main = home.get();
        waitFor("the push client id", () -> AppContext.mPushClientId != null);
        home.pause().resume(); // the id is posted when home comes back
        // On the server, the user's deviceTokens must equal the client id the app holds.
        waitFor("the push client id on the server", () -> AppContext.mPushClientId != null
                && user("test").has("deviceTokens") && AppContext.mPushClientId.equals(user("test").get("deviceTokens").getAsString()));
        assertEquals("android", user("test").get("clientDevice").getAsString());
        // The second entry in the links table gets a new URL on its own server, which the home
        // button btn3 must open.
        Backend pushing = serverWith(t -> t.getAsJsonArray("links").get(1).getAsJsonObject()
                .addProperty("url", "${base}api/?a=app&m=operation_manual"));
        try {
            main.findViewById(R.id.btn3).performClick();
            // The started screen gets the link with the server's own base URL in place of ${base}.
            assertEquals(pushing.baseUrl() + "api/?a=app&m=operation_manual",
                    waitForStarted(WelcomeWebActivity.class).getStringExtra("url"));
        } finally {
            back(pushing);
        }
    }

    private static JsonObject user(String name) {
        // A linear search of the users table by userName; it returns null when no user has that
        // name.
        for (JsonElement u : table("users")) {
            if (u.getAsJsonObject().get("userName").getAsString().equals(name)) return u.getAsJsonObject();
        }
        return null;
    }

    /**
     * A second server whose store is the shared one's start (data.json) changed as given, with the app signed
     * in there: a store no other test sees. The session cookie goes by host, so it replaces the shared one's.
     */
    private static Backend serverWith(Consumer<JsonObject> change) throws IOException {
        JsonObject data;
        // The seed file is read again on each call, so changes made for one server do not carry
        // over to the next.
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/backend/data.json"))) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        change.accept(data.getAsJsonObject("tables"));
        Path file = Files.createTempDirectory("server").resolve("data.json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // The server is started on port 0 and reports its own base URL, which the app is then
        // pointed at.
        Backend server = Backend.start(0, file.toString());
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl());
        // The blocking login means the session exists before the caller's first request.
        ApiManager.getApiInstance().getBaseApiService().login(USER, PASSWORD).toBlocking().first();
        return server;
    }

    private static void back(Backend server) {
        // The server is stopped first, and then the app is sent back to the shared server's
        // domain.
        server.stop();
        RetrofitUrlManager.getInstance().setGlobalDomain(HttpConfig.WEB_URL);
    }

    @Test
    public void aNewerVersionIsDownloadedAndInstalled() throws Exception {
        MyMainActivity my = openMy(signIn());
        Backend newer = serverWith(t -> {
            JsonObject v = t.getAsJsonArray("appVersions").get(0).getAsJsonObject();
            // A version code of 99 is there to be above the installed one, so the update dialog
            // appears.
            v.addProperty("verCode", 99);
            v.addProperty("downloadPath", "${base}api/?a=app&m=operation_manual");
        });
        try {
            my.findViewById(R.id.linear3).performClick(); // check update
            dialogWith("有新程序版本，是否立即升级？").findViewById(R.id.dialog_yes).performClick();
            Intent install = waitForAction(Intent.ACTION_VIEW);
            // The download ends in a view intent with the package-archive type, which asks the
            // system to install it. The settings screen finishes at the same time.
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(my.isFinishing());
        } finally {
            back(newer);
        }
    }

    @Test
    public void checkUpdateSaysTheAppIsCurrent() {
        MyMainActivity my = openMy(signIn());
        // The control is found by its label through ControlsTest.
        ControlsTest.control(my, "检查更新").performClick();
        dialogWith("当前版本：V1.0\n已是最新版本!");
    }

    @Test
    public void logoutReturnsToLoginKeepingTheAccount() {
        MainActivity main = signIn();
        MyMainActivity my = openMy(main);
        my.findViewById(R.id.exit).performClick();
        dialogWith("确定退出?").findViewById(R.id.dialog_yes).performClick();
        assertEquals(0, waitForStarted(LoginActivity.class).getIntExtra("isBack", -1));
        // Logging out finishes both the home and the settings screens.
        assertTrue(main.isFinishing() && my.isFinishing());
        // A fresh login screen still shows the account's name after logout.
        assertEquals(USER, text(login(), R.id.l_ed_name));
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() throws Exception {
        signIn();
        // The server starts from the seed data, so it does not know the session cookie the app
        // holds.
        Backend restarted = Backend.start(0, "stubs/backend/data.json"); // a server that no longer knows the session
        try {
            RetrofitUrlManager.getInstance().setGlobalDomain(restarted.baseUrl());
            Intent wage = new Intent();
            wage.putExtra("pageType", 1);
            // pageType 1 makes the wage screen send a request that needs a session, and that
            // request gets the not-logged-in answer.
            open(MyGZActivity.class, wage);
            waitForToast("请先登录");
            assertEquals(0, waitForStarted(LoginActivity.class).getIntExtra("isBack", -1));
        } finally {
            restarted.stop();
            RetrofitUrlManager.getInstance().setGlobalDomain(HttpConfig.WEB_URL);
        }
    }
}
