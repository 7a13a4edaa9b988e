package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiMainActivity;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiMainDetails;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiWxAdd;
import com.peltemex.zmn.presentation.ui.wuliao.QingGouActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLOrderActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlOrderDetailActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLDBDetailsActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlDiaoBoMainActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlPanDianActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlPanDianDetailsActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlRukuMainActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlRukuRecordActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WuLiaoMainActivity;

import org.junit.Test;

/** Home menu 27 (物料设备) and its tiles. */
public class WuliaoTest extends JobTestBase {

    @Test
    public void hubShowsPendingOrderBadge() {
        WuLiaoMainActivity hub = openHub();
        TextView badge = hub.findViewById(R.id.tv_count);
        waitFor("badge", () -> badge.getVisibility() == View.VISIBLE);
        int pending = 0;
        for (JsonElement e : table("wlOrder")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("status").getAsInt() == 1 && o.get("deptId").getAsInt() == 1) pending++;
        }
        assertEquals(String.valueOf(pending), badge.getText().toString());
        assertEquals(View.GONE, hub.findViewById(R.id.tv_count2).getVisibility()); // no transfer waiting
    }

    @Test
    public void catalogueItemIsPutIntoTheCart() {
        QingGouActivity qg = open(QingGouActivity.class, tile(R.id.wl_ly1, QingGouActivity.class));
        RecyclerView rv = qg.findViewById(R.id.recycler);
        waitFor("catalogue", () -> rv.getAdapter().getItemCount() == 2);
        View row = row(rv, 0);
        assertTrue(texts(row).contains("地板清洁剂"));
        row.findViewById(R.id.btn_jia).performClick();
        TextView chosen = qg.findViewById(R.id.qg_tv_shoped);
        waitFor("cart count", () -> chosen.getText().toString().startsWith("已选("));
        assertEquals(1, table("wuliao").get(0).getAsJsonObject().get("sum").getAsInt());
    }

    @Test
    public void ordersListAndOneOpens() {
        WLOrderActivity list = open(WLOrderActivity.class, tile(R.id.wl_ly2, WLOrderActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("orders", () -> rv.getAdapter().getItemCount() > 0);
        View row = row(rv, 0);
        assertTrue(texts(row).contains("订单号：WL202401"));
        row.findViewById(R.id.ly_btn).performClick();
        Intent i = waitForStarted(WlOrderDetailActivity.class);
        assertEquals(901, i.getIntExtra("orderId", 0));
        WlOrderDetailActivity d = open(WlOrderDetailActivity.class, i);
        TextView desc = d.findViewById(R.id.tv_orderDesc);
        waitFor("order detail", () -> desc.getText().length() > 0);
        assertEquals("月度补货", desc.getText().toString());
    }

    @Test
    public void equipmentDetailAndRepairRequest() {
        ShebeiMainActivity list = open(ShebeiMainActivity.class, tile(R.id.wl_ly6, ShebeiMainActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("equipment", () -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).findViewById(R.id.btn_base).performClick();
        ShebeiMainDetails d = open(ShebeiMainDetails.class, waitForStarted(ShebeiMainDetails.class));
        TextView num = d.findViewById(R.id.tv_num);
        waitFor("equipment detail", () -> num.getText().length() > 0);
        assertEquals("SB-001", num.getText().toString());
        assertEquals("X-200", ((TextView) d.findViewById(R.id.tv_xinghao_1)).getText().toString());
        d.findViewById(R.id.ly_3_tv).performClick(); // repairs tab
        View add = d.findViewById(R.id.btn_add);
        waitFor("repair button", () -> add.getVisibility() == View.VISIBLE);
        finishPostedWork();
        add.performClick();
        ShebeiWxAdd wx = open(ShebeiWxAdd.class, waitForStarted(ShebeiWxAdd.class));
        ((EditText) wx.findViewById(R.id.ed_money)).setText("300");
        ((EditText) wx.findViewById(R.id.ed_desc)).setText("刷盘电机异响");
        wx.findViewById(R.id.btn_save).performClick();
        waitFor("repair saved", () -> table("jiqiWeiXiu").size() > 0);
        JsonObject rec = table("jiqiWeiXiu").get(table("jiqiWeiXiu").size() - 1).getAsJsonObject();
        assertEquals(951, rec.get("jiqiId").getAsInt());
        assertEquals("刷盘电机异响", rec.get("desc").getAsString());
        assertEquals(300, rec.get("planCost").getAsInt());
    }

    @Test
    public void stocktakesListAndOneShowsItsMaterials() {
        WlPanDianActivity list = open(WlPanDianActivity.class, tile(R.id.wl_ly3, WlPanDianActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("stocktakes", () -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).findViewById(R.id.ly_btn).performClick();
        WlPanDianDetailsActivity d = open(WlPanDianDetailsActivity.class, waitForStarted(WlPanDianDetailsActivity.class));
        RecyclerView items = d.findViewById(R.id.recycler);
        waitFor("materials", () -> items.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(items, 0)).contains("地板清洁剂"));
    }

    @Test
    public void transfersListAndOneOpens() {
        WlDiaoBoMainActivity list = open(WlDiaoBoMainActivity.class, tile(R.id.wl_ly4, WlDiaoBoMainActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("transfers", () -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).findViewById(R.id.ly_btn).performClick();
        WLDBDetailsActivity d = open(WLDBDetailsActivity.class, waitForStarted(WLDBDetailsActivity.class));
        TextView desc = d.findViewById(R.id.tv_desc);
        waitFor("transfer detail", () -> desc.getText().length() > 0);
        assertEquals("调拨劳保手套", desc.getText().toString());
    }

    @Test
    public void inventoryRowOpensInboundRecordsOfTheMaterial() {
        WlRukuMainActivity list = open(WlRukuMainActivity.class, tile(R.id.wl_ly5, WlRukuMainActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("inventory", () -> rv.getAdapter().getItemCount() > 0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        long t = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        Intent i = waitForStarted(WlRukuRecordActivity.class);
        assertEquals(801, i.getIntExtra("materialId", 0));
        WlRukuRecordActivity rec = open(WlRukuRecordActivity.class, i);
        TextView num = rec.findViewById(R.id.tv_numStr);
        waitFor("material", () -> num.getText().toString().contains("WL-801"));
        RecyclerView records = rec.findViewById(R.id.recycler);
        assertEquals(1, records.getAdapter().getItemCount());
    }

    /** The row at the position as the list's adapter builds it (with its click listeners). */
    static View row(RecyclerView rv, int position) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    private static WuLiaoMainActivity openHub() {
        MainActivity main = signIn();
        AdapterView<?> gv = main.findViewById(R.id.f_1_gv);
        waitFor("menus", () -> gv.getAdapter() != null && gv.getAdapter().getCount() > 0);
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            if (((MenuList) gv.getAdapter().getItem(i)).getDataId() == 27) tapRow(gv, i);
        }
        return open(WuLiaoMainActivity.class, waitForStarted(WuLiaoMainActivity.class));
    }

    private static Intent tile(int id, Class<? extends Activity> cls) {
        openHub().findViewById(id).performClick();
        return waitForStarted(cls);
    }
}
