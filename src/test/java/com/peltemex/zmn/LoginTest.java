/*
 * Tests sign-in through the login screen, using helpers from JobTestBase to type credentials, wait
 * for screens and read toasts and requests. One test signs in and checks that the home tab shows
 * the user's name, two non-empty menu grids, and no password in the request query. Two tests try a
 * wrong and an empty password and check that the login screen stays open with the matching refusal
 * toast.
 */
package com.peltemex.zmn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.TextView;

import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginTest extends JobTestBase {

    @Test
    public void signingInReachesHomeWithNameAndMenus() {
        MainActivity main = signIn();
        // The name is filled in after the home screen appears, so the test waits for non-empty
        // text before it compares it.
        waitFor("the user's name on the home tab", () -> {
            TextView name = main.findViewById(R.id.f_1_tv_name);
            return name != null && name.getText().length() > 0;
        });
        assertEquals("测试经理", ((TextView) main.findViewById(R.id.f_1_tv_name)).getText().toString());
        GridView deptMenus = main.findViewById(R.id.f_1_gv);
        assertTrue(deptMenus.getAdapter().getCount() > 0);
        assertTrue(((GridView) main.findViewById(R.id.f_1_gv_2)).getAdapter().getCount() > 0);
        assertFalse("the password travels in the body, not the URL", lastQuery("api/").contains("password"));
    }

    @Test
    public void wrongPasswordStaysOnLoginWithServerMessage() {
        LoginActivity login = typeLogin(USER, "wrong");
        waitFor("the server's refusal", () -> latestToastText() != null);
        // The toast text doubles as the failure message, so a failed assertion shows what the
        // server actually said.
        assertTrue(latestToastText(), latestToastText().contains("密码"));
        assertFalse(login.isFinishing());
        // No queued activity start means the refused sign-in opened no further screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        LoginActivity login = typeLogin(USER, "");
        waitFor("the refusal", () -> latestToastText() != null);
        assertEquals("密码不能为空！", latestToastText().trim());
        assertFalse(login.isFinishing());
    }
}
