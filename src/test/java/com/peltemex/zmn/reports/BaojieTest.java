package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.baojie.BaojieAddActivity;
import com.peltemex.zmn.presentation.ui.baojie.BaojieDetailsActivity;
import com.peltemex.zmn.presentation.ui.baojie.BaojieMainActivity;

import org.junit.Test;

/** Cleaning by scan (home menu 61 → BaojieMainActivity), jobs.md §15: the signed-in cleaner's job 502 (车库入口). */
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
    public void todaysCleaningJobsShowTheirSlots() {
        BaojieMainActivity a = jobs();
        String s = shown(a);
        for (String slot : slots(today())) assertTrue(s, s.contains(slot) && !s.contains(slot + "已登记")); // today's records only
        // another month: its day strip holds each of its days, and a day of it shows that day's records
        pickTime(a, R.id.btn_time, "2020-01");
        waitShown(a, "2020年1月");
        assertEquals("2020年1月", text(a, R.id.btn_time)); // the month chooser names the month, not the day
        assertFalse(shown(a), shown(a).contains("已登记")); // the 1st: nothing done
        tapDay(a, a.findViewById(R.id.lv_title), java.time.LocalDate.of(2020, 1, 6));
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
        tap(a, a.findViewById(R.id.listView), next + "已登记", R.id.fl_img);
        String s = waitShown(next(BaojieDetailsActivity.class), "入口已冲洗");
        assertTrue(s, s.contains("应扫 4 次") && s.contains("已扫 " + count("zuoyeRecord", "jcdId", 502, "timeStr", today()) + " 次") && !s.contains("地面打蜡"));
    }
}
