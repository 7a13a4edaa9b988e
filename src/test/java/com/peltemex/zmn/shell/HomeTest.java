/*
 * Robolectric tests of the home screen, the profile screens and the organisation chart, driven
 * through the base class's sign-in, open and wait helpers. Each test compares what a screen shows,
 * or what it saved, with the backing data read through table, and user looks up one "users" record
 * by id for that. Screens are opened from the Intent that waitForStarted yields, and pause
 * followed by resume is used to make a screen show changes made on another one. Static state the
 * tests change, such as AppContext.isChooseDesc or the picker's click time, is reset or overridden
 * inside the test.
 */
package com.peltemex.zmn.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.tools.DoubleUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.api.ApiManager;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.bumen.BuMenActivity;
import com.peltemex.zmn.presentation.ui.bumen.JiaGouAddActivity;
import com.peltemex.zmn.presentation.ui.bumen.JiaGouChooseActivity;
import com.peltemex.zmn.presentation.ui.monthplan.MonthPlanActivity;
import com.peltemex.zmn.presentation.ui.my.EditInfoActivity;
import com.peltemex.zmn.presentation.ui.my.MyMainActivity;
import com.peltemex.zmn.presentation.ui.my.ShareQRCodeActivity;
import com.peltemex.zmn.presentation.ui.my.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Scanner;

import javax.imageio.ImageIO;

/** Home, profile and organisation tests. */
public class HomeTest extends ShellTestBase {

    /**
     * A linear scan where the first record with that userId wins; an unknown id gives null, so a
     * chained get() on the result would throw a NullPointerException.
     */
    private static JsonObject user(int userId) {
        for (JsonElement u : table("users")) {
            if (u.getAsJsonObject().get("userId").getAsInt() == userId) return u.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void homeShowsMyRoleDepartmentAndUnreadMessages() {
        MainActivity main = homeLoaded(signIn());
        assertEquals("项目经理", text(main, R.id.f_1_tv_role));
        assertEquals("保洁一部", text(main, R.id.tv_dept_name));
        // The count arrives after the home screen loads, so the test waits until it is filled in.
        waitFor("the message count", () -> text(main, R.id.tv_message_count).length() > 0);
        // The expected number comes from the messages table: rows with userId 1 and isRead 0, e.g.
        // three such rows give "3".
        int unread = 0;
        for (JsonElement m : table("messages")) {
            JsonObject o = m.getAsJsonObject();
            if (o.get("userId").getAsInt() == 1 && o.get("isRead").getAsInt() == 0) unread++;
        }
        assertEquals(String.valueOf(unread), text(main, R.id.tv_message_count));
    }

    @Test
    public void organisationChartShowsUnitsAndDepartmentsAndTakesANewUnit() {
        tapMenu(signIn(), R.id.f_1_gv_3, 24); // settings: organisation chart
        // The chart is built from the Intent it was started with, and the controller is kept so
        // the screen can be paused and resumed later.
        ActivityController<BuMenActivity> chart = Robolectric.buildActivity(BuMenActivity.class, waitForStarted(BuMenActivity.class)).setup();
        BuMenActivity bm = chart.get();
        assertEquals("组织架构", title(bm));
        ListView units = bm.findViewById(R.id.lv_data);
        waitFor("the units", () -> units.getAdapter() != null && units.getAdapter().getCount() > 0);
        // The fold button is tapped on a freshly built row view, and the row is built again
        // afterwards, so the unfolding must live in the adapter, not in that view.
        units.getAdapter().getView(0, null, units).findViewById(R.id.btn_status).performClick(); // unfolds the company
        View company = units.getAdapter().getView(0, null, units);
        assertEquals("示例物业服务有限公司", ((TextView) company.findViewById(R.id.tv_name)).getText().toString());
        ListView inCompany = company.findViewById(R.id.lv_data);
        assertEquals("保洁一部", ((TextView) inCompany.getAdapter().getView(0, null, inCompany).findViewById(R.id.tv_name)).getText().toString());
        // btn_2 switches to the department list, whose expected size is the sum of isDept over
        // orgAndDept, e.g. records flagged 1,0,1 give 2.
        bm.findViewById(R.id.btn_2).performClick();
        ListView depts = bm.findViewById(R.id.lv_data2);
        int n = 0;
        for (JsonElement e : table("orgAndDept")) n += e.getAsJsonObject().get("isDept").getAsInt();
        // n changes in the loop, so it is copied into an effectively final variable the lambda can
        // use.
        int all = n;
        waitFor("the departments", () -> depts.getAdapter() != null && depts.getAdapter().getCount() == all);
        type(bm, R.id.search_ed_keyword, "绿化");
        waitFor("the search", () -> depts.getAdapter().getCount() == 1 && "绿化部".equals(depts.getAdapter().getItem(0)));
        bm.findViewById(R.id.btn_1).performClick();
        // The taps are debounced, so posted work is run before the add button is tapped.
        finishPostedWork(); // the taps' debounce
        bm.findViewById(R.id.btn_add_1).performClick();
        JiaGouAddActivity add = open(JiaGouAddActivity.class, waitForStarted(JiaGouAddActivity.class));
        type(add, R.id.ed_name, "华东区域");
        add.findViewById(R.id.btn_save).performClick();
        waitFor("the unit saved", add::isFinishing);
        // Pausing and resuming the chart makes it show the saved unit, which is expected last in
        // the list.
        chart.pause().resume();
        waitFor("the new unit", () -> {
            View last = units.getAdapter().getView(units.getAdapter().getCount() - 1, null, units);
            return "华东区域".contentEquals(((TextView) last.findViewById(R.id.tv_name)).getText());
        });
    }

    @Test
    public void switchingTheDepartmentOpensMenusForIt() {
        MainActivity main = homeLoaded(signIn());
        ListView depts = main.findViewById(R.id.dept_lv);
        // The signed-in user has two departments.
        waitFor("my departments", () -> depts.getAdapter() != null && depts.getAdapter().getCount() == 2);
        main.findViewById(R.id.btn_dept).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.dialog_ry_maindept).getVisibility());
        tapRow(depts, 1);
        // Choosing row 1 closes the panel and puts that department's name in the header.
        assertEquals(View.GONE, main.findViewById(R.id.dialog_ry_maindept).getVisibility());
        assertEquals("保洁二部", text(main, R.id.tv_dept_name));
        tapRow(main.findViewById(R.id.f_1_gv), 1); // 月计划
        // The month plan receives the chosen department's id; the default of 0 makes a missing
        // extra fail the check.
        assertEquals(2, waitForStarted(MonthPlanActivity.class).getIntExtra("deptId", 0));
    }

    @Test
    public void birthdayGreetingIsClosedAndMarkedRead() {
        MainActivity main = homeLoaded(signIn());
        assertEquals(View.VISIBLE, main.findViewById(R.id.dialog_ry_birthday).getVisibility());
        assertEquals("亲爱的测试经理:", text(main, R.id.birthday_tv_name));
        assertEquals("祝您生日快乐，工作顺利！", text(main, R.id.birthday_tv_tips));
        main.findViewById(R.id.birthday_btn_close).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.dialog_ry_birthday).getVisibility());
        // Closing the greeting is expected to mark it read on the server, where tipsRead turns to
        // 1.
        waitFor("the greeting read on the server", () -> user(1).get("tipsRead").getAsInt() == 1);
    }

    @Test
    public void profileShowsMyDetails() {
        homeLoaded(signIn()).findViewById(R.id.btn4).performClick(); // the "Me" tab
        MyMainActivity my = open(MyMainActivity.class, waitForStarted(MyMainActivity.class));
        assertEquals("测试经理", text(my, R.id.real_name));
        my.findViewById(R.id.linear1).performClick();
        UserInfoActivity info = open(UserInfoActivity.class, waitForStarted(UserInfoActivity.class));
        waitFor("my details", () -> text(info, R.id.tv_realName).length() > 0);
        assertEquals("测试经理", text(info, R.id.tv_realName));
        assertEquals("13800000001", text(info, R.id.tv_mobile));
        assertEquals("保洁一部", text(info, R.id.tv_deptName));
        assertEquals("项目经理", text(info, R.id.tv_role));
    }

    @Test
    public void editedProfileItemShowsOnMyProfile() {
        MyMainActivity my = openMy(signIn());
        my.findViewById(R.id.linear2).performClick();
        EditInfoActivity edit = open(EditInfoActivity.class, waitForStarted(EditInfoActivity.class));
        type(edit, R.id.ed_keyword, "保洁一部负责人");
        // fl_right saves the edit; a success toast and the screen finishing confirm it.
        edit.findViewById(R.id.fl_right).performClick();
        waitForToast("操作成功");
        assertTrue(edit.isFinishing());
        my.findViewById(R.id.linear1).performClick();
        UserInfoActivity info = open(UserInfoActivity.class, waitForStarted(UserInfoActivity.class));
        waitFor("my details", () -> text(info, R.id.tv_userInfo).length() > 0);
        assertEquals("保洁一部负责人", text(info, R.id.tv_userInfo));
        // The new text is checked both on the screen and in the server's copy of user 1.
        assertEquals("保洁一部负责人", user(1).get("userInfo").getAsString());
    }

    @Test
    public void avatarPickedFromTheAlbumIsUploaded() throws Exception {
        // This test signs in as the staff user, whose record is user 2.
        typeLogin("staff", "staff123");
        MyMainActivity my = openMy(open(MainActivity.class, waitForStarted(MainActivity.class)));
        my.findViewById(R.id.edit_avatar).performClick();
        // the picker ignores an opening within 800 ms of its last one, and Robolectric's clock restarts in every test
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Long.MIN_VALUE / 2 places the last opening far in the past; halving keeps a difference
        // such as now minus it within long range, where MIN_VALUE itself would overflow.
        last.setLong(null, Long.MIN_VALUE / 2);
        // Item 0 of the picker's dialog is the album.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 相册
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 8x8 PNG in a temporary file stands as the photo.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(photo); // the album's answer
        waitFor("the new avatar", () -> AppContext.UserThumb != null && AppContext.UserThumb.contains("/upload/"));
        // The server keeps the picture address with a ${base} placeholder, which becomes WEB_URL
        // so it can be compared with the address the app holds.
        assertEquals(AppContext.UserThumb, user(2).get("userThumb").getAsString().replace("${base}", HttpConfig.WEB_URL));
    }

    @Test
    public void shareQrCodeShowsTheDownloadPagesAddress() throws Exception {
        MyMainActivity my = openMy(signIn());
        waitFor("the function status", () -> my.findViewById(R.id.linear6).getVisibility() == View.VISIBLE);
        my.findViewById(R.id.linear6).performClick();
        ShareQRCodeActivity share = open(ShareQRCodeActivity.class, waitForStarted(ShareQRCodeActivity.class));
        assertEquals("分享二维码", title(share));
        ImageView code = share.findViewById(R.id.img_qrcode);
        waitFor("the code", () -> code.getDrawable() instanceof BitmapDrawable);
        // the picture is read from the server as the screen got it (Robolectric's bitmaps don't scale the pixels)
        BufferedImage png = ImageIO.read(new URL(ApiManager.getApiInstance().getBaseApiService().appShareQRCode().toBlocking().first().getUrl()));
        // With the scan size set to the width, getRGB returns the ARGB pixels row by row, the
        // layout RGBLuminanceSource expects.
        int[] pixels = png.getRGB(0, 0, png.getWidth(), png.getHeight(), null, 0, png.getWidth());
        String address = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(png.getWidth(), png.getHeight(), pixels)))).getText();
        assertEquals(HttpConfig.WEB_URL + "api/?a=app&m=app_download", address);
        try (Scanner page = new Scanner(new URL(address).openStream(), "UTF-8")) {
            // The "\\A" delimiter makes the scanner return the whole page as one token.
            assertTrue(page.useDelimiter("\\A").next().contains("<title>下载</title>"));
        }
    }

    @Test
    public void shareIsHiddenForUsersWithoutIt() {
        typeLogin("staff", "staff123");
        MainActivity main = open(MainActivity.class, waitForStarted(MainActivity.class));
        MyMainActivity my = openMy(main);
        // Without the share function, the row becomes INVISIBLE rather than GONE.
        waitFor("the function status", () -> my.findViewById(R.id.linear6).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void organisationSearchPicksTheDepartmentShownOnHome() {
        // The chosen department is expected to leave AppContext.isChooseDesc set, so the finally
        // block resets it for later tests.
        try {
            ActivityController<MainActivity> home = signInHome();
            homeLoaded(home.get()).findViewById(R.id.more_iv_search).performClick();
            JiaGouChooseActivity org = open(JiaGouChooseActivity.class, waitForStarted(JiaGouChooseActivity.class));
            ListView tree = org.findViewById(R.id.lv_data2);
            waitFor("the organisation tree", () -> tree.getVisibility() == View.VISIBLE);
            assertEquals("示例物业服务有限公司", ((TextView) tree.getAdapter().getView(0, null, tree).findViewById(R.id.tv_name)).getText().toString());
            type(org, R.id.search_ed_keyword, "绿化");
            ListView found = org.findViewById(R.id.lv_data1);
            // The search for "绿化" leaves a single result.
            assertEquals(1, found.getAdapter().getCount());
            found.getAdapter().getView(0, null, found).findViewById(R.id.btn_choose).performClick();
            org.findViewById(R.id.btn_sure).performClick();
            assertTrue(org.isFinishing());
            // Resuming home makes it show the department picked on the other screen.
            home.pause().resume();
            assertEquals("绿化部", text(home.get(), R.id.tv_dept_name));
        } finally {
            AppContext.isChooseDesc = false;
        }
    }
}
