package com.peltemex.zmn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.login.LoginActivity;
import com.peltemex.zmn.presentation.ui.my.MyMainActivity;
import com.peltemex.zmn.presentation.ui.my.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** The controls a user taps show their words at a tappable height, and the user reaches things by those words. */
public class ControlsTest extends ShellTestBase {

    /** The tappable view that shows the word (the view itself or the row holding it), checked to be 40dp or taller. */
    static View control(Activity a, String word) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (!word.equals(((TextView) v).getText().toString())) continue;
            while (!v.isClickable()) v = (View) v.getParent();
            assertTrue(word + " is too low to tap", v.getHeight() >= 40 * root.getResources().getDisplayMetrics().density);
            return v;
        }
        throw new AssertionError("no control shows " + word);
    }

    @Test
    public void theLoginScreenShowsItsWordsAndSignsInByThem() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (String w : new String[]{"忘记密码", "用户协议", "隐私政策"}) control(login, w);
        EditText name = login.findViewById(R.id.l_ed_name);
        EditText pwd = login.findViewById(R.id.l_ed_pwd);
        assertEquals("请输入账号", name.getHint().toString());
        assertEquals("请输入密码", pwd.getHint().toString());
        name.setText(USER);
        pwd.setText(PASSWORD);
        control(login, "登录").performClick();
        waitForStarted(MainActivity.class);
    }

    @Test
    public void theMeTabShowsTheWordsOfItsRowsAndItsScreensGoBackByTheirWord() {
        MainActivity main = homeLoaded(signIn());
        control(main, "我").performClick();
        MyMainActivity my = open(MyMainActivity.class, waitForStarted(MyMainActivity.class));
        for (String w : new String[]{"我的信息", "修改信息", "检查更新", "意见建议", "隐私政策", "用户协议", "修改头像", "退出"}) {
            control(my, w);
        }
        control(my, "我的信息").performClick();
        UserInfoActivity info = open(UserInfoActivity.class, waitForStarted(UserInfoActivity.class));
        control(info, "返回").performClick(); // the title bar's back button
        assertTrue(info.isFinishing());
    }
}
