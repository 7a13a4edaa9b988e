package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.baojie.BaojieAddActivity;
import com.peltemex.zmn.presentation.ui.baojie.BaojieDetailsActivity;
import com.peltemex.zmn.presentation.ui.baojie.BaojieMainActivity;

import org.junit.Test;

/** Cleaning by scan (home menu 61 → BaojieMainActivity), jobs.md §15. */
public class BaojieTest extends ReportsTestBase {

    private static BaojieMainActivity today() {
        BaojieMainActivity a = openHomeMenu("保洁扫码", BaojieMainActivity.class);
        assertTrue(waitShown(a, "大堂保洁").contains("测试经理"));
        return a;
    }

    @Test
    public void todaysCleaningJobsShowTheirSlots() {
        assertTrue(shown(today()).contains("08:00已登记"));
    }

    @Test
    public void cleaningIsRegisteredWithPhotos() throws Exception {
        BaojieMainActivity a = today();
        tap(a, a.findViewById(R.id.listView), "14:00", R.id.fl_img);
        BaojieAddActivity add = next(BaojieAddActivity.class);
        click(add, R.id.btn_save);
        assertEquals("请上传照片", latestToastText().trim());
        ((EditText) add.findViewById(R.id.ed_desc)).setText("大堂已拖地");
        pickPhoto(add);
        click(add, R.id.btn_save);
        waitFor("the cleaning saved", add::isFinishing);
        JsonObject rec = table("zuoyeRecord").get(table("zuoyeRecord").size() - 1).getAsJsonObject();
        assertEquals("71", rec.get("jcdId").getAsString());
        assertEquals(1, rec.getAsJsonArray("imgList").size());
        assertEquals("操作成功", latestToastText().trim());
    }

    @Test
    public void aDoneSlotOpensTheJobsDetails() {
        BaojieMainActivity a = today();
        tap(a, a.findViewById(R.id.listView), "08:00已登记", R.id.fl_img);
        assertTrue(waitShown(next(BaojieDetailsActivity.class), "应扫 2 次").contains("大堂保洁"));
    }
}
