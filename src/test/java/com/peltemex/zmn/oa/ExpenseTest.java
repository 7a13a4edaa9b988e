package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.baoxiao.BaoXiaoActivity;
import com.peltemex.zmn.presentation.ui.baoxiao.FeeAddActivity;
import com.peltemex.zmn.presentation.ui.baoxiao.FeeDetailsActivity;

import org.junit.Test;

import java.io.File;

/** 我的报销: my claims, a new claim and downloading one. */
public class ExpenseTest extends OaJobs {

    @Test
    public void listsOnlyMyClaims() {
        BaoXiaoActivity list = fromOa(13, BaoXiaoActivity.class);
        waitShown(list, "BX0012");
        assertFalse(shown(list).contains("BX0011"));
    }

    @Test
    public void submitsClaimWithOneItem() {
        BaoXiaoActivity list = fromOa(13, BaoXiaoActivity.class);
        list.findViewById(R.id.fl_right).performClick();
        FeeAddActivity add = next(FeeAddActivity.class);
        waitShown(add, "保洁一部");
        ViewGroup rows = add.findViewById(R.id.recycler);
        shown(add);
        View item = rows.getChildAt(0);
        ((TextView) item.findViewById(R.id.ed_money)).setText("35.5");
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals("报销类型不能为空", latestToastText().trim());
        item.findViewById(R.id.tv_type).performClick();
        tapRow(popupList(), 1);
        shown(add); // lays the row out again after the change
        ((TextView) rows.getChildAt(0).findViewById(R.id.ed_name)).setText("矿泉水");
        add.findViewById(R.id.btn_ok).performClick();
        waitFor("the claim", () -> record("oaApply", "nameStr", "矿泉水|*|") != null);
        JsonObject fee = record("oaApply", "nameStr", "矿泉水|*|");
        assertEquals("35.5", fee.get("allMoney").getAsString());
        assertEquals("2,", fee.get("typeIdStr").getAsString());
        assertEquals(1, fee.get("userId").getAsInt());
    }

    @Test
    public void downloadsMyClaim() {
        BaoXiaoActivity list = fromOa(13, BaoXiaoActivity.class);
        waitShown(list, "BX0012");
        View rows = list.findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, "BX0012"), R.id.ly_btn);
        FeeDetailsActivity detail = next(FeeDetailsActivity.class);
        assertTrue(shown(detail), shown(detail).contains("出租车"));
        detail.findViewById(R.id.details_btn_down).performClick();
        File file = new File(Environment.getExternalStorageDirectory(), "ChiDao/BX0012.pdf");
        waitFor("the file", () -> file.length() > 0);
    }
}
