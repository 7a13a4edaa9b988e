/*
 * Robolectric tests that lay out real screens at 360x640dp, xhdpi, and check that each word a user
 * reads sits on a control that can be tapped. control collects every shown view carrying a word
 * through showing, then hit-tests the middle of each from the window's root through tapped. It
 * asserts the view the touch reaches is at least 40dp tall and lies wholly on the screen, and
 * returns that view for the first match so a test can tap it. The tests walk the login, home,
 * password-reset and profile screens by those words.
 */
package com.peltemex.zmn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.login.ForgetPwdActivity;
import com.peltemex.zmn.presentation.ui.login.LoginActivity;
import com.peltemex.zmn.presentation.ui.my.MyMainActivity;
import com.peltemex.zmn.presentation.ui.my.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The controls a user taps show their words at a tappable height within the screen, and the user reaches things by
 * those words; on a phone's screen, drawn as AppStart draws it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ControlsTest extends ShellTestBase {

    /**
     * The view a tap on the word (a text or an empty field's hint) reaches, as the screen lays itself out: the topmost
     * tappable view under the word's middle, checked to be 40dp or taller and within the screen, for every view
     * showing the word.
     */
    public static View control(Activity a, String word) {
        // Idling the main looper runs pending layout and posted work, so the sizes and positions
        // read below are current rather than zero.
        shadowOf(Looper.getMainLooper()).idle(); // the window lays itself out
        View root = a.getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        // showing fills the list in depth-first tree order, so the view returned at the end
        // belongs to the match earliest in the tree.
        showing(root, word, shown);
        if (shown.isEmpty()) throw new AssertionError("no control shows " + word);
        // Density turns dp into pixels: at xhdpi it is 2.0, so the 40dp floor below is 80px.
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        View first = null;
        for (View v : shown) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            // The word's middle, e.g. a view at (20,100) sized 200x50 gives (120,125); only the
            // right and bottom edges are checked here, because tapped returns null for a point
            // outside the root.
            int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
            assertTrue(word + " is off the screen at " + x + "," + y, x < screen.widthPixels && y < screen.heightPixels);
            // The hit test starts at the root, so a dialog or overlay covering the word wins over
            // the word's own view, and a label that is not clickable resolves to its nearest
            // clickable ancestor under the point.
            View c = tapped(root, x, y);
            assertTrue(word + " is not tappable", c != null);
            c.getLocationOnScreen(at);
            // The height checked is the tapped control's, not the text's, so a small label inside
            // a tall clickable row passes.
            assertTrue(word + " is too low to tap: " + c.getHeight() + "px", c.getHeight() >= 40 * screen.density);
            // The control's own position is written into at, and the control must fit inside the
            // screen on all four sides.
            assertTrue(word + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                    && at[0] + c.getWidth() <= screen.widthPixels && at[1] + c.getHeight() <= screen.heightPixels);
            // Every match is checked, but only the first one's control is kept.
            if (first == null) first = c;
        }
        return first;
    }

    /**
     * Depth-first search that stops at any view not shown, since isShown is false for its whole
     * subtree. Any TextView counts, EditText and Button included, when its text equals the word
     * exactly, so "同意" does not match "不同意".
     */
    private static void showing(View v, String word, List<View> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // && binds tighter than ||, so a hint counts only while the field is empty; once text
            // is typed, the field is matched by that text.
            if (word.contentEquals(t.getText()) || t.length() == 0 && t.getHint() != null && word.contentEquals(t.getHint())) out.add(v);
        }
        // The instanceof test sits in the loop condition, so for a plain View the loop runs zero
        // times.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) showing(((ViewGroup) v).getChildAt(i), word, out);
    }

    /** The topmost tappable view at a point of the screen (the one a touch there goes to), or null. */
    private static View tapped(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // Bounds are half-open, so x equal to left plus width is outside; a hidden view, or one
        // not covering the point, rejects the point for its whole subtree.
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        // Children are tried from last to first because later children draw on top and get the
        // touch first; for a non-group the index starts at -1 and the loop is skipped.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View hit = tapped(((ViewGroup) v).getChildAt(i), x, y);
            if (hit != null) return hit;
        }
        // The view takes the touch only when no child claimed it; a view that is not clickable
        // passes null up so an enclosing clickable parent can take it.
        return v.isClickable() ? v : null;
    }

    @Test
    public void theLoginScreenShowsItsWordsAndSignsInByThem() {
        // setup runs create, start and resume, so the screen is attached and can be laid out.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (String w : new String[]{"忘记密码", "用户协议", "隐私政策"}) control(login, w);
        EditText name = login.findViewById(R.id.l_ed_name);
        EditText pwd = login.findViewById(R.id.l_ed_pwd);
        assertEquals("请输入账号", name.getHint().toString());
        assertEquals("请输入密码", pwd.getHint().toString());
        name.setText(USER);
        pwd.setText(PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
        // The layout's text is what is drawn, so a password transformation shows there as masked
        // characters even though the field holds PASSWORD; the message prints what was drawn.
        assertFalse(pwd.getLayout().getText().toString(), pwd.getLayout().getText().toString().contains(PASSWORD)); // typed, it shows masked
        ImageView eye = login.findViewById(R.id.l_img_status); // and its eye shows the masked state's picture
        // sameAs needs equal size, config and pixels, so the eye must hold exactly the decoded
        // l_hide picture.
        assertTrue("显示密码 shows no picture", eye.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) eye.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(login.getResources(), R.mipmap.l_hide)));
        // The tap goes to the control found at the word's middle, which may be a container rather
        // than the label itself.
        control(login, "显示密码").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PASSWORD, pwd.getLayout().getText().toString()); // the first tap shows it
        control(login, "登录").performClick();
        // Signing in counts as done once MainActivity is started.
        waitForStarted(MainActivity.class);
    }

    @Test
    public void theHomeHeaderAndThePrivacyDialogShowTheirWords() {
        MainActivity main = homeLoaded(signIn());
        // Matching is exact, so "同意" and "不同意" each pick out their own dialog button.
        for (String w : new String[]{"用户协议", "隐私政策", "不同意", "同意", "搜索", "消息", "设置"}) control(main, w);
        control(main, "保洁一部").performClick(); // the department
        // Tapping the department opens the department panel.
        assertEquals(View.VISIBLE, main.findViewById(R.id.dialog_ry_maindept).getVisibility());
    }

    @Test
    public void theForgottenPasswordScreenShowsItsWords() {
        // The finally block points Retrofit's global domain back at WEB_URL, so requests made
        // after this test go to the usual server.
        HttpConfig.IP_URL = "http://127.0.0.1"; // a bare host: the screen adds its own port
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            control(login, "忘记密码").performClick();
            ForgetPwdActivity reset = open(ForgetPwdActivity.class, waitForStarted(ForgetPwdActivity.class));
            for (String w : new String[]{"返回", "请填写手机号码", "请输入验证码", "请输入新密码", "请再次输入新密码", "显示密码", "确定"}) {
                control(reset, w);
            }
            // The SMS-code view must be the control the word's middle reaches, not merely some
            // clickable ancestor.
            assertEquals(reset.findViewById(R.id.view_sms_code), control(reset, "获取验证码"));
        } finally {
            RetrofitUrlManager.getInstance().setGlobalDomain(HttpConfig.WEB_URL);
        }
    }

    @Test
    public void theMeTabShowsTheWordsOfItsRowsAndItsScreensGoBackByTheirWord() {
        MainActivity main = homeLoaded(signIn());
        control(main, "我").performClick();
        MyMainActivity my = open(MyMainActivity.class, waitForStarted(MyMainActivity.class));
        // The avatar and the share row fill in after the screen opens; showing skips views that
        // are not shown, so checking the words earlier would fail for the share row.
        waitFor("the avatar", () -> ((ImageView) my.findViewById(R.id.avatar)).getDrawable() != null);
        waitFor("the share row", () -> my.findViewById(R.id.linear6).getVisibility() == View.VISIBLE);
        for (String w : new String[]{"分享二维码", "我的信息", "修改信息", "检查更新", "意见建议", "隐私政策", "用户协议", "退出", "修改头像"}) {
            control(my, w);
        }
        control(my, "我的信息").performClick();
        UserInfoActivity info = open(UserInfoActivity.class, waitForStarted(UserInfoActivity.class));
        control(info, "返回").performClick(); // the title bar's back button
        // The back button's tap finishes the info screen.
        assertTrue(info.isFinishing());
    }
}
