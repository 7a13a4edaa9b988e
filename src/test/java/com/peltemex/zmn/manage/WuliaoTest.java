package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.peltemex.zmn.presentation.ui.shebei.ShebeiWxDetails;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiYsAdd;
import com.peltemex.zmn.presentation.ui.wuliao.PingJiaActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLCommentAddActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLDetailInfoActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLShopCarActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlRukuActivity;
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
        waitFor("badge", () -> badge.getText().length() > 0);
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
    public void equipmentRepairIsRequestedAcceptedAndDeleted() throws Exception {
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
        int n = table("jiqiWeiXiu").size();
        ((EditText) wx.findViewById(R.id.ed_money)).setText("300");
        ((EditText) wx.findViewById(R.id.ed_desc)).setText("刷盘电机异响");
        DeptReportTest.pickPhoto(wx);
        finishPostedWork();
        wx.findViewById(R.id.btn_save).performClick();
        waitFor("repair saved", () -> table("jiqiWeiXiu").size() > n);
        JsonObject rec = table("jiqiWeiXiu").get(table("jiqiWeiXiu").size() - 1).getAsJsonObject();
        assertEquals(951, rec.get("jiqiId").getAsInt());
        assertEquals("刷盘电机异响", rec.get("desc").getAsString());
        assertEquals(300, rec.get("planCost").getAsInt());
        // The repairs tab shows the stand-in's one seeded row, so the new repair opens as its row would open it.
        ShebeiWxDetails wd = open(ShebeiWxDetails.class, new Intent().putExtra("jiqiId", 951)
                .putExtra("dataId", rec.get("dataId").getAsInt()).putExtra("oddNumStr", "SB-001"));
        View ys = wd.findViewById(R.id.btn_yanzheng_1);
        waitFor("the repair", () -> ys.getVisibility() == View.VISIBLE);
        ys.performClick();
        ShebeiYsAdd y = open(ShebeiYsAdd.class, waitForStarted(ShebeiYsAdd.class));
        ((EditText) y.findViewById(R.id.ed_money)).setText("280");
        ((EditText) y.findViewById(R.id.ed_desc)).setText("已更换电机");
        finishPostedWork();
        y.findViewById(R.id.btn_save).performClick();
        waitFor("accepted", y::isFinishing);
        int id = rec.get("dataId").getAsInt();
        assertEquals("已验收", record("jiqiWeiXiu", id).get("statusStr").getAsString());
        assertEquals(280, record("jiqiWeiXiu", id).get("actualCost").getAsInt());
        finishPostedWork();
        wd.findViewById(R.id.btn_del_1).performClick();
        dialogWith(R.id.dialog_yes).findViewById(R.id.dialog_yes).performClick();
        waitFor("deleted", wd::isFinishing);
        assertNull(record("jiqiWeiXiu", id));
    }

    @Test
    public void materialDetailLeadsToARatingThatIsListed() {
        QingGouActivity qg = open(QingGouActivity.class, tile(R.id.wl_ly1, QingGouActivity.class));
        RecyclerView rv = qg.findViewById(R.id.recycler);
        waitFor("catalogue", () -> rv.getAdapter().getItemCount() == 2);
        row(rv, 0).findViewById(R.id.ly_base).performClick();
        WLDetailInfoActivity d = open(WLDetailInfoActivity.class, waitForStarted(WLDetailInfoActivity.class));
        TextView num = d.findViewById(R.id.tv_numStr);
        waitFor("material", () -> num.getText().length() > 0);
        assertEquals("编号：WL-801", num.getText().toString());
        assertTrue(texts(row(d.findViewById(R.id.recycler_comment), 0)).contains("去污力强"));
        d.findViewById(R.id.btn_ruku_record).performClick();
        WlRukuRecordActivity rec = open(WlRukuRecordActivity.class, waitForStarted(WlRukuRecordActivity.class));
        finishPostedWork();
        rec.findViewById(R.id.btn_go_comment).performClick();
        WLCommentAddActivity c = open(WLCommentAddActivity.class, waitForStarted(WLCommentAddActivity.class));
        finishPostedWork();
        c.findViewById(R.id.btn_save).performClick();
        assertEquals("评分不能为空", latestToastText().trim());
        ((android.widget.RatingBar) c.findViewById(R.id.comment_rating)).setRating(5);
        ((EditText) c.findViewById(R.id.ed_desc)).setText("很好用");
        finishPostedWork();
        c.findViewById(R.id.btn_save).performClick();
        RecyclerView list = open(PingJiaActivity.class, waitForStarted(PingJiaActivity.class)).findViewById(R.id.recycler);
        waitFor("ratings", () -> list.getAdapter().getItemCount() > 0);
        View mine = row(list, list.getAdapter().getItemCount() - 1);
        assertTrue(texts(mine).contains("很好用"));
        assertEquals(5f, ((android.widget.RatingBar) mine.findViewById(R.id.comment_rating)).getRating(), 0);
    }

    @Test
    public void cartIsPlacedAsAnOrder() {
        open(QingGouActivity.class, tile(R.id.wl_ly1, QingGouActivity.class)).findViewById(R.id.qg_btn_go).performClick();
        WLShopCarActivity car = open(WLShopCarActivity.class, waitForStarted(WLShopCarActivity.class));
        TextView items = car.findViewById(R.id.tv_itemSum);
        waitFor("cart", () -> items.getText().length() > 0);
        assertEquals("共1项", items.getText().toString());
        ((EditText) car.findViewById(R.id.ed_desc)).setText("六月劳保");
        finishPostedWork();
        car.findViewById(R.id.shop_btn_go).performClick();
        dialogWith(R.id.dialog_yes).findViewById(R.id.dialog_yes).performClick();
        waitForStarted(WLOrderActivity.class);
        JsonObject o = table("wlOrder").get(table("wlOrder").size() - 1).getAsJsonObject();
        assertEquals("802,", o.get("dataIdStr").getAsString());
        assertEquals("20,", o.get("sumStr").getAsString());
        assertEquals("六月劳保", o.get("orderDesc").getAsString());
    }

    @Test
    public void orderedMaterialIsStockedAndPartlyReturned() {
        WLOrderActivity list = open(WLOrderActivity.class, tile(R.id.wl_ly2, WLOrderActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("orders", () -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).findViewById(R.id.ly_btn).performClick();
        WlOrderDetailActivity d = open(WlOrderDetailActivity.class, waitForStarted(WlOrderDetailActivity.class));
        ExpandableListView elv = d.findViewById(R.id.elv_shopping_car);
        waitFor("materials", () -> elv.getExpandableListAdapter() != null);
        elv.getExpandableListAdapter().getChildView(0, 0, false, null, elv).findViewById(R.id.ly_base).performClick();
        WlRukuActivity rk = open(WlRukuActivity.class, waitForStarted(WlRukuActivity.class));
        waitFor("material", () -> ((TextView) rk.findViewById(R.id.tv_name)).getText().length() > 0);
        finishPostedWork();
        rk.findViewById(R.id.btn_ruku).performClick();
        EditText num = rk.findViewById(R.id.dialog_ed_num);
        assertEquals("3", num.getText().toString()); // 5 delivered, 2 stocked
        num.setText("4");
        finishPostedWork();
        rk.findViewById(R.id.dialog_btn_sure).performClick();
        assertEquals("总入库数不能大于配送数，请重新输入", latestToastText().trim());
        num.setText("3");
        finishPostedWork();
        rk.findViewById(R.id.dialog_btn_sure).performClick();
        waitFor("stocked", () -> table("wlRuku").size() > 0);
        JsonObject in = table("wlRuku").get(0).getAsJsonObject();
        assertEquals("901/801/3", in.get("orderId") + "/" + in.get("materialId") + "/" + in.get("str"));
        finishPostedWork();
        rk.findViewById(R.id.btn_tuihuo).performClick();
        ((EditText) rk.findViewById(R.id.dialog_ed_tuihuo_num)).setText("1");
        finishPostedWork();
        rk.findViewById(R.id.dialog_btn_tuihuo_sure).performClick();
        waitFor("returned", () -> table("wlRejected").size() > 0);
        assertEquals(1, table("wlRejected").get(0).getAsJsonObject().get("str").getAsInt());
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

    /** The record of a table of the store with the dataId, or null. */
    static JsonObject record(String table, int dataId) {
        for (JsonElement e : table(table)) {
            if (e.getAsJsonObject().get("dataId").getAsInt() == dataId) return e.getAsJsonObject();
        }
        return null;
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
