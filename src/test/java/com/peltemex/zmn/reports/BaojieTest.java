package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.baojie.BaojieAddActivity;
import com.peltemex.zmn.presentation.ui.baojie.BaojieDetailsActivity;
import com.peltemex.zmn.presentation.ui.baojie.BaojieMainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** Cleaning by scan (home menu 61 → BaojieMainActivity): the signed-in cleaner's job 502 (车库入口). */
public class BaojieTest extends ReportsTestBase {

    private static BaojieMainActivity jobs() {
        BaojieMainActivity a = openHomeMenu("保洁扫码", BaojieMainActivity.class);
        assertTrue(waitShown(a, "车库入口").contains("测试经理"));
        return a;
    }

    /** The slots of job 502 as the store's records of the day fill them: the first ones registered, in order. */
    private static String[] slots(String day) {
        int done = count("zuoyeRecord", "jcdId", 502, "timeStr", day);
        String[] names = {"08:00", "10:00", "14:00", "16:00"};
        for (int i = 0; i < names.length; i++) names[i] += i < done ? "已登记" : "";
        return names;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void todaysCleaningJobsShowTheirSlots() {
        // today's second cleaning of job 502 registered with a photo, as a registration stores it: its slot (10:00)
        // shows the photo, while the first slot of its row (08:00, the seed's registration) has none
        addRecord("zuoyeRecord", "{\"dataId\": 7, \"jcdId\": 502, \"name\": \"车库岗-车库入口\", \"desc\": \"入口已冲洗\", \"dateQuery\": \"" + today()
                + "\", \"realName\": \"测试员工\", \"timeStr\": \"" + today() + " 10:10\", \"locationAddress\": \"车库入口\", \"imgList\": [{\"dataId\": 1,"
                + " \"name\": \"jkz1.jpg\", \"img1\": \"${base}upload/0/jkz1.jpg\", \"img2\": \"${base}upload/0/jkz1.jpg\"}]}");
        BaojieMainActivity a = jobs();
        String s = shown(a);
        for (String slot : slots(today())) assertTrue(s, s.contains(slot) && !s.contains(slot + "已登记")); // today's records only
        // today's registered first slot and its open last slot each show a picture of their state, the two told apart
        ArrayList<View> done = new ArrayList<>(), open = new ArrayList<>();
        a.findViewById(R.id.listView).findViewsWithText(done, slots(today())[0], View.FIND_VIEWS_WITH_TEXT);
        a.findViewById(R.id.listView).findViewsWithText(open, slots(today())[3], View.FIND_VIEWS_WITH_TEXT);
        assertTrue(slots(today())[0] + " " + done + " " + open, slots(today())[0].endsWith("已登记") && done.size() == 1 && open.size() == 1);
        ImageView registered = ((View) done.get(0).getParent()).findViewById(R.id.img_status1);
        ImageView free = ((View) open.get(0).getParent()).findViewById(R.id.img_status2);
        for (ImageView img : new ImageView[]{registered, free}) {
            assertTrue(img.getResources().getResourceEntryName(img.getId()) + " shows no picture",
                    img.isShown() && img.getDrawable() != null && img.getWidth() > 0 && img.getHeight() > 0);
        }
        assertFalse("a registered and an open slot look alike",
                ((BitmapDrawable) registered.getDrawable()).getBitmap().sameAs(((BitmapDrawable) free.getDrawable()).getBitmap()));
        // the slot with a photo, as the window lays the grid out once the photo has loaded: its label and its whole
        // photo lie within its cell and within the grid (a grid row is as tall as its first cell)
        String withPhoto = slots(today())[1];
        ImageView photo = (ImageView) near(a, a.findViewById(R.id.listView), withPhoto, R.id.img_status3);
        waitFor("the photo of " + withPhoto, () -> photo.getVisibility() == View.VISIBLE && photo.getDrawable() != null);
        layOut(a);
        ArrayList<View> labels = new ArrayList<>();
        a.findViewById(R.id.listView).findViewsWithText(labels, withPhoto, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(labels.toString(), 1, labels.size());
        View label = labels.get(0), cell = (View) label.getParent().getParent(), grid = (View) cell.getParent();
        assertTrue(withPhoto + " is not in a cell of the grid", cell.getId() == R.id.fl_img && grid.getId() == R.id.gv_data);
        Rect g = onScreen(grid), box = onScreen(cell), l = onScreen(label), p = onScreen(cell.findViewById(R.id.img_status3));
        String where = withPhoto + ": label " + l.toShortString() + ", photo " + p.toShortString() + ", cell " + box.toShortString() + ", grid " + g.toShortString();
        assertTrue(where, l.height() > 0 && p.height() > 0 && box.contains(l) && box.contains(p) && g.contains(l) && g.contains(p));
        // another month: its day strip holds each of its days, and a day of it shows that day's records
        pickTime(a, R.id.btn_time, "2020-01");
        waitShown(a, "2020年1月");
        assertEquals("2020年1月", text(a, R.id.btn_time)); // the month chooser names the month, not the day
        assertFalse(shown(a), shown(a).contains("已登记")); // the 1st: nothing done
        // the 6th (周一) as the window lays the strip out: a cell of its own height, within the screen, tapped there
        RecyclerView strip = a.findViewById(R.id.lv_title);
        waitFor("the days of 2020-01", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 31);
        View root = a.getWindow().getDecorView();
        layOut(a);
        View day = null;
        for (int i = 0; i < strip.getChildCount(); i++) if (texts(strip.getChildAt(i)).equals(Arrays.asList("周一", "6"))) day = strip.getChildAt(i);
        assertNotNull(texts(strip).toString(), day);
        Rect at = onScreen(day);
        DisplayMetrics screen = a.getResources().getDisplayMetrics();
        assertTrue("the 6th is " + day.getHeight() + "px tall at " + at.left + "," + at.top, day.getHeight() > 0
                && at.left >= 0 && at.right <= screen.widthPixels && at.bottom <= screen.heightPixels);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        waitShown(a, slots("2020-01-06")[0]);
        assertEquals("2020年1月", text(a, R.id.btn_time));
        tap(a, a.findViewById(R.id.listView), slots("2020-01-06")[0], R.id.fl_img);
        waitShown(next(BaojieDetailsActivity.class), "地面打蜡");
    }

    @Test
    public void cleaningIsRegisteredByScanWithPhotos() throws Exception {
        BaojieMainActivity a = jobs();
        String next = slots(today())[count("zuoyeRecord", "jcdId", 502, "timeStr", today())];
        tap(a, a.findViewById(R.id.listView), next, R.id.fl_img);
        scan("bj_id=502");
        BaojieAddActivity add = next(BaojieAddActivity.class);
        click(add, R.id.btn_save);
        assertEquals("请输入登记说明", latestToastText().trim());
        ((EditText) add.findViewById(R.id.ed_desc)).setText("入口已冲洗");
        pickPhoto(add);
        click(add, R.id.btn_save);
        waitFor("the cleaning saved", add::isFinishing);
        JsonObject rec = table("zuoyeRecord").get(table("zuoyeRecord").size() - 1).getAsJsonObject();
        assertEquals(502, rec.get("jcdId").getAsInt());
        assertEquals(1, rec.getAsJsonArray("imgList").size());
        back(a);
        waitShown(a, next + "已登记");
        waitFor("the slot's photo", () -> { // the registered slot shows its photo
            ImageView photo = (ImageView) near(a, a.findViewById(R.id.listView), next + "已登记", R.id.img_status3);
            return photo.getVisibility() == View.VISIBLE && photo.getDrawable() != null;
        });
        tap(a, a.findViewById(R.id.listView), next + "已登记", R.id.fl_img);
        String s = waitShown(next(BaojieDetailsActivity.class), "入口已冲洗");
        assertTrue(s, s.contains("应扫 4 次") && s.contains("已扫 " + count("zuoyeRecord", "jcdId", 502, "timeStr", today()) + " 次") && !s.contains("地面打蜡"));
    }
}
