/*
 * Checks two OA entries. The training list, opened with fromOa(15, …), shows each course as read
 * or unread, and opening an unread one shows its content and relabels it 已学习. The manual, opened
 * with fromOa(19, …), is a WelcomeWebActivity: its url extra must be the operation-manual address,
 * must be what its WebView loaded, and the page fetched from it must contain 操作手册.
 */
package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.api.bean.HttpConfig;
import com.peltemex.zmn.presentation.ui.WelcomeWebActivity;
import com.peltemex.zmn.presentation.ui.train.TrainMainActivity;

import org.junit.Test;

import java.net.URL;
import java.util.Scanner;

/** 培训 (a course turns 已学习 once read) and 操作手册 (the company's manual page). */
public class TrainAndManualTest extends OaJobs {

    @Test
    public void opensCourseAndReadsIt() {
        TrainMainActivity train = fromOa(15, TrainMainActivity.class);
        waitShown(train, "清洁剂使用规范 已学习");
        assertTrue(shown(train).contains("|保洁安全操作规程 未学习|"));
        ListView courses = train.findViewById(R.id.lv_course);
        tapRow(courses, rowWith(courses, "保洁安全操作规程"));
        waitShown(train, "高空作业须系安全带");
        // The relabel to 已学习 appears only after the course content is shown.
        waitShown(train, "|保洁安全操作规程 已学习|");
    }

    @Test
    public void opensTheCompanysManual() throws Exception {
        WelcomeWebActivity web = fromOa(19, WelcomeWebActivity.class);
        String url = web.getIntent().getStringExtra("url");
        assertEquals(HttpConfig.WEB_URL + "api/?a=app&m=operation_manual&clientDevice=android", url);
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // This is a real network fetch. The \A delimiter makes Scanner return the whole stream as
        // one token.
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("操作手册"));
        }
    }
}
