/*
 * Opens the notice list from the OA grid and checks that tapping a notice makes the backend store
 * a read mark for the signed-in user.
 */
package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.gonggao.GonggaoMainActivity;

import org.junit.Test;

/** 公告: the company's notices; opening one tells the server it was read. */
public class NoticeTest extends OaJobs {

    @Test
    public void readsCompanyNotice() {
        GonggaoMainActivity notices = fromOa(16, GonggaoMainActivity.class);
        waitShown(notices, "春节放假通知");
        View rows = notices.findViewById(R.id.recycler);
        tapRow(rows, rowWith(rows, "安全生产月"));
        // The read mark is written after the tap is answered, so the table is polled until it
        // appears.
        waitFor("the read mark", () -> record("noticeReads", "noticeId", 2) != null);
        assertEquals(1, record("noticeReads", "noticeId", 2).get("userId").getAsInt());
    }
}
