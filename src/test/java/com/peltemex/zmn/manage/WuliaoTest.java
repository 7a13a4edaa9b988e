/*
 * Exercises the materials and equipment hub reached by home menu 27, mostly by opening one of its
 * tiles (wl_ly1 to wl_ly6) and following a screen flow. The flows cover the catalogue and cart,
 * placing and opening orders, stocking, returns and batch stocking of order 901, audits,
 * stocktakes, transfers between department 1 and 保洁二部, inventory with its inbound records and
 * ratings, and equipment repairs and photos. Checks compare what the screens draw with the JSON
 * tables read through table, record and last, while inCart and stock recompute expected figures
 * from those tables. Rows are built straight from adapters by row, rowsOf, column, shownIn and
 * childWith. The tile, menu, openHub and hubOfSecondDepartment helpers chain sign-in, menu tap and
 * tile tap, each returning the started intent for open.
 */
package com.peltemex.zmn.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import com.peltemex.zmn.presentation.ui.wuliao.QingGouActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLCommentAddActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLDBDetailsActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLDetailInfoActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLOrderActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLShopCarActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WLSignActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlBatchRukuActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlDBAddActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlDBRukuActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlDiaoBoMainActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlOrderDetailActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlPanDianActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlPanDianDetailsActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlPdOrderAddActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlRukuActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlSignRkRecordActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlRukuMainActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WlRukuRecordActivity;
import com.peltemex.zmn.presentation.ui.wuliao.WuLiaoMainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home menu 27 (物料设备) and its tiles. */
public class WuliaoTest extends JobTestBase {

    /**
     * The badge must equal a count taken from the order table itself, not a fixed number.
     */
    @Test
    public void hubShowsPendingOrderBadge() {
        WuLiaoMainActivity hub = openHub();
        TextView badge = hub.findViewById(R.id.tv_count);
        waitFor("badge", () -> badge.getText().length() > 0);
        // Counts orders with status 1 in department 1; for example, two such orders mean the badge
        // reads "2".
        int pending = 0;
        for (JsonElement e : table("wlOrder")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("status").getAsInt() == 1 && o.get("deptId").getAsInt() == 1) pending++;
        }
        assertEquals(String.valueOf(pending), badge.getText().toString());
        assertEquals(View.GONE, hub.findViewById(R.id.tv_count2).getVisibility()); // no transfer waiting
    }

    @Test
    public void catalogueOfASupplierAndACategoryPutsAnItemIntoTheCart() {
        QingGouActivity qg = open(QingGouActivity.class, tile(R.id.wl_ly1, QingGouActivity.class));
        RecyclerView rv = qg.findViewById(R.id.recycler);
        TextView supplier = qg.findViewById(R.id.qg_show_type);
        // The unfiltered catalogue holds four materials, and the supplier label reads 全部 once it
        // has loaded.
        waitFor("catalogue", () -> rv.getAdapter().getItemCount() == 4 && supplier.length() > 0);
        assertEquals("全部", supplier.getText().toString());
        click(supplier);
        assertEquals(View.VISIBLE, qg.findViewById(R.id.ly_down_dialog).getVisibility());
        ListView suppliers = qg.findViewById(R.id.dialog_list);
        // The supplier rows in order, with 全部 first, so index 1 below picks 示例供应商.
        assertEquals(Arrays.asList("全部", "示例供应商", "洁美供应商"), rowsOf(suppliers));
        tapRow(suppliers, 1);
        // Filtering by that supplier leaves three of the four materials, in catalogue order.
        waitFor("示例供应商's materials", () -> column(rv, R.id.tv_name).equals(Arrays.asList("劳保手套", "玻璃水", "尘推拖把")));
        assertEquals("示例供应商", supplier.getText().toString());
        row(qg.findViewById(R.id.qg_list_title), 0).findViewById(R.id.tv_name).performClick(); // 清洁用品
        ListView kinds = qg.findViewById(R.id.qg_left_list);
        // Choosing a category shows its kinds in the left list and narrows the supplier's
        // materials to that category.
        waitFor("清洁用品's kinds and its materials of the supplier", () -> kinds.getVisibility() == View.VISIBLE
                && rowsOf(kinds).equals(Arrays.asList("清洁剂", "清洁工具"))
                && column(rv, R.id.tv_name).equals(Arrays.asList("玻璃水", "尘推拖把")));
        tapRow(kinds, 0); // 清洁剂
        waitFor("the supplier's cleaners", () -> column(rv, R.id.tv_name).equals(Arrays.asList("玻璃水")));
        View row = row(rv, 0);
        // The expected stock text comes from the tables through stock, so it follows whatever the
        // seed holds for material 803.
        assertTrue(texts(row).containsAll(Arrays.asList("玻璃水", "项目库存：" + stock(803))));
        row.findViewById(R.id.btn_jia).performClick();
        TextView chosen = qg.findViewById(R.id.qg_tv_shoped);
        waitFor("cart count", () -> inCart(803) == 1); // department 1's cart
        // Both the stored cart and the 已选 label must agree on one chosen material.
        waitFor("cart count shown", () -> chosen.getText().toString().equals("已选(1)"));
    }

    @Test
    public void catalogueLoadsWhenTheFirstCategoryHasNoKinds() {
        // Removes nameList from category 1 so it has no kinds; the catalogue must still load all
        // four materials.
        changeRecords("wuliaoCategory", c -> c.get("dataId").getAsInt() == 1, c -> c.remove("nameList")); // 清洁用品
        RecyclerView rv = open(QingGouActivity.class, tile(R.id.wl_ly1, QingGouActivity.class)).findViewById(R.id.recycler);
        waitFor("catalogue", () -> rv.getAdapter().getItemCount() == 4);
    }

    @Test
    public void searchKeepsItsRowsWhenAQuantityIsTypedAndShowsNothingFoundForNoMatch() {
        QingGouActivity qg = open(QingGouActivity.class, tile(R.id.wl_ly1, QingGouActivity.class));
        RecyclerView rv = qg.findViewById(R.id.recycler);
        waitFor("catalogue", () -> rv.getAdapter().getItemCount() == 4);
        EditText keyword = qg.findViewById(R.id.search_ed_keyword);
        keyword.setText("玻璃水");
        waitFor("the search", () -> column(rv, R.id.tv_name).equals(Arrays.asList("玻璃水")));
        // Tapping the quantity field opens the number dialog; confirming 2 must leave the search
        // result as it was, not bring back the whole catalogue.
        row(rv, 0).findViewById(R.id.ed_sum).performClick();
        ((EditText) qg.findViewById(R.id.dialog_ed_num)).setText("2");
        qg.findViewById(R.id.dialog_btn_sure).performClick();
        assertEquals(Arrays.asList("玻璃水"), column(rv, R.id.tv_name));
        keyword.setText("无此物料");
        waitFor("nothing found", () -> qg.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
    }

    /** The texts of a list's rows, as its adapter draws them. */
    private static List<String> rowsOf(ListView lv) {
        // Flattens the texts of every row in order, so one row can add several entries; each row
        // is built by getView without a convertView.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) out.addAll(texts(lv.getAdapter().getView(i, null, lv)));
        return out;
    }

    /** The text of the view with the id in each of a list's rows. */
    private static List<String> column(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        // Each row is created and bound afresh through row, so this works whether or not the
        // RecyclerView has been laid out.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) out.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        return out;
    }

    @Test
    public void equipmentRepairIsRequestedAcceptedAndDeleted() {
        ShebeiMainDetails d = openFirstDevice();
        assertEquals("SB-001", text(d, R.id.tv_num));
        assertEquals("X-200", ((TextView) d.findViewById(R.id.tv_xinghao_1)).getText().toString());
        d.findViewById(R.id.ly_3_tv).performClick(); // repairs tab
        View add = d.findViewById(R.id.btn_add);
        waitFor("repair button", () -> add.getVisibility() == View.VISIBLE);
        // Posted work is settled before the tap, as before every later save in this test, so the
        // tap does not land in the previous click's debounce window.
        finishPostedWork();
        add.performClick();
        ShebeiWxAdd wx = open(ShebeiWxAdd.class, waitForStarted(ShebeiWxAdd.class));
        // This repair count taken before saving must later read n + 1 after an edit, proving that
        // the edit adds no record.
        int n = table("jiqiWeiXiu").size();
        ((EditText) wx.findViewById(R.id.ed_money)).setText("300");
        ((EditText) wx.findViewById(R.id.ed_desc)).setText("刷盘电机异响"); // no photo
        finishPostedWork();
        wx.findViewById(R.id.btn_save).performClick();
        waitFor("repair saved", () -> table("jiqiWeiXiu").size() > n);
        JsonObject rec = table("jiqiWeiXiu").get(table("jiqiWeiXiu").size() - 1).getAsJsonObject();
        assertEquals(951, rec.get("jiqiId").getAsInt());
        assertEquals("刷盘电机异响", rec.get("desc").getAsString());
        // The typed 300 is stored in planCost as a number.
        assertEquals(300, rec.get("planCost").getAsInt());
        finishPostedWork();
        d.findViewById(R.id.ly_3_tv).performClick(); // the repairs tab again, newest first
        ListView repairs = d.findViewById(R.id.lv_dataList);
        waitFor("the new repair", () -> repairs.getAdapter() != null && repairs.getAdapter().getCount() > 0);
        d.findViewById(R.id.ly_5_tv).performClick(); // the maintenance tab: the device has none
        waitFor("no maintenance records", () -> d.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
        // The same list view serves both tabs, so on the empty maintenance tab it holds zero rows.
        assertEquals(0, repairs.getAdapter().getCount());
        d.findViewById(R.id.ly_3_tv).performClick();
        waitFor("the new repair again", () -> repairs.getAdapter().getCount() > 0);
        // Row 0 is the new repair because the list is newest first, and its ly_base_3 area opens
        // the repair's details.
        repairs.getAdapter().getView(0, null, repairs).findViewById(R.id.ly_base_3).performClick();
        Intent opened = waitForStarted(ShebeiWxDetails.class);
        assertEquals(rec.get("dataId").getAsInt(), opened.getIntExtra("dataId", 0));
        ShebeiWxDetails wd = open(ShebeiWxDetails.class, opened);
        View ys = wd.findViewById(R.id.btn_yanzheng_1);
        TextView cost = wd.findViewById(R.id.tv_yj_jine);
        waitFor("the repair", () -> ys.getVisibility() == View.VISIBLE && cost.length() > 0);
        assertEquals("300元", cost.getText().toString());
        assertEquals("刷盘电机异响", ((TextView) wd.findViewById(R.id.tv_desc)).getText().toString());
        assertNull("the repair stays open, not 请先登录", shadowOf(wd).getNextStartedActivity());
        assertEquals(View.GONE, wd.findViewById(R.id.ly_bootom).getVisibility()); // 退回/同意 belong to the approvals, not the device's repairs
        assertEquals("0元", ((TextView) wd.findViewById(R.id.tv_sj_jine)).getText().toString()); // not accepted yet
        ys.performClick();
        ShebeiYsAdd y = open(ShebeiYsAdd.class, waitForStarted(ShebeiYsAdd.class));
        ((EditText) y.findViewById(R.id.ed_money)).setText("280");
        ((EditText) y.findViewById(R.id.ed_desc)).setText("已更换电机");
        finishPostedWork();
        y.findViewById(R.id.btn_save).performClick();
        waitFor("accepted", y::isFinishing);
        // Back on the details screen, which must reload to show the 已验收 status and the actual cost
        // of 280.
        back(wd);
        TextView status = wd.findViewById(R.id.tv_statusStr);
        TextView actual = wd.findViewById(R.id.tv_sj_jine);
        waitFor("accepted on the detail", () -> "已验收".contentEquals(status.getText()) && "280元".contentEquals(actual.getText()));
        finishPostedWork();
        wd.findViewById(R.id.btn_xiugai_1).performClick(); // an edit of the accepted repair changes it, adding none
        ShebeiWxAdd edit = open(ShebeiWxAdd.class, waitForStarted(ShebeiWxAdd.class));
        EditText what = edit.findViewById(R.id.ed_desc);
        waitFor("the repair in the form", () -> what.length() > 0);
        what.setText("刷盘电机烧毁");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor("edited", edit::isFinishing);
        back(wd);
        waitFor("the edit on the detail", () -> "刷盘电机烧毁".contentEquals(((TextView) wd.findViewById(R.id.tv_desc)).getText()));
        // Still n + 1: the edit changed the existing repair instead of adding another.
        assertEquals(n + 1, table("jiqiWeiXiu").size());
        assertEquals("已验收", status.getText().toString()); // still accepted, with its cost, and no 验收 again
        assertEquals("280元", actual.getText().toString());
        assertEquals(View.GONE, ys.getVisibility());
        back(d); // still on its device's repair list
        waitFor("the accepted repair on the device", () -> repairs.getAdapter().getCount() > 0
                && "已验收".contentEquals(((TextView) repairs.getAdapter().getView(0, null, repairs).findViewById(R.id.tv_statusStr_3)).getText()));
        repairs.getAdapter().getView(0, null, repairs).findViewById(R.id.ly_base_3).performClick();
        ShebeiWxDetails again = open(ShebeiWxDetails.class, waitForStarted(ShebeiWxDetails.class));
        // The repair's id, used both to check the reopened details and to confirm the deletion in
        // the table.
        int id = rec.get("dataId").getAsInt();
        assertEquals(id, again.getIntent().getIntExtra("dataId", 0));
        waitFor("the repair again", () -> again.findViewById(R.id.btn_del_1).getVisibility() == View.VISIBLE);
        finishPostedWork();
        again.findViewById(R.id.btn_del_1).performClick();
        // Deletion asks for confirmation in a dialog, and its dialog_yes button confirms.
        dialogWith(R.id.dialog_yes).findViewById(R.id.dialog_yes).performClick();
        waitFor("deleted", again::isFinishing);
        // Once deleted, the repair can no longer be found by its id in jiqiWeiXiu.
        assertNull(record("jiqiWeiXiu", id));
    }

    @Test
    public void equipmentPhotoPickLeftWithoutAPhotoKeepsTheDeviceOpen() throws Exception {
        ShebeiMainDetails d = openFirstDevice();
        tapRow(d.findViewById(R.id.lv_pho), 0); // the add cell
        // Reaches the picture library's static lastClickTime by reflection so that the click-guard
        // time can be set before the dialog item is tapped.
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2); // the picker's 800 ms guard, by a clock that restarts in every test
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 相册
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null); // backed out
        // After the cancelled pick, a tab tap triggers a fresh load whose answer must not send the
        // user to the login screen.
        d.findViewById(R.id.ly_2_tv).performClick();
        finishPostedWork(); // the next tab's answer in
        // Drains every activity started in the application so far, and fails if any of them is the
        // login screen.
        for (Intent i; (i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertTrue("the device stays open, not 请先登录", !i.getComponent().getClassName().endsWith(".LoginActivity"));
        }
    }

    /** 设备管理's first device, opened from the list. */
    private ShebeiMainDetails openFirstDevice() {
        ShebeiMainActivity list = open(ShebeiMainActivity.class, tile(R.id.wl_ly6, ShebeiMainActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("equipment", () -> rv.getAdapter().getItemCount() > 0);
        row(rv, 0).findViewById(R.id.btn_base).performClick();
        ShebeiMainDetails d = open(ShebeiMainDetails.class, waitForStarted(ShebeiMainDetails.class));
        // The details screen has loaded once the device number is shown.
        waitFor("equipment detail", () -> text(d, R.id.tv_num).length() > 0);
        return d;
    }

    @Test
    public void equipmentPhotoIsAddedAndDeleted() throws Exception {
        ShebeiMainDetails d = openFirstDevice();
        GridView photos = d.findViewById(R.id.lv_pho);
        pickPhoto(d);
        // After one pick, device 951 holds one image in imgList and the grid shows two cells: the
        // photo and the add cell.
        waitFor("the photo on the device", () -> record("jiqi", 951).getAsJsonArray("imgList").size() == 1 && photos.getAdapter().getCount() == 2);
        // Laying out creates the grid's child views, so getChildAt(0) is the photo cell with its
        // delete button.
        layOut(d);
        photos.getChildAt(0).findViewById(R.id.btn_del).performClick();
        dialogWith(R.id.dialog_yes).findViewById(R.id.dialog_yes).performClick();
        waitFor("the photo deleted", () -> record("jiqi", 951).getAsJsonArray("imgList").size() == 0);
        finishPostedWork();
        layOut(d);
        assertEquals("only the add cell", 1, photos.getChildCount());
    }

    /**
     * Native graphics and a fixed 360x640dp xhdpi screen (720x1280 px) give real drawable sizes
     * and screen positions, which the banner, name and star-tap checks below rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void materialDetailLeadsToARatingThatIsListed() {
        // 地板清洁剂 (the catalogue's first row; the materials are put back in their order) gets a picture
        changeRecords("wuliao", m -> m.get("dataId").getAsInt() == 801,
                m -> m.add("imgList", JsonParser.parseString("[{\"dataId\": 1, \"img1\": \"${base}upload/0/jkz1.jpg\"}]")));
        // Material 801 is given one image before the catalogue opens, and it is the catalogue's
        // first row.
        QingGouActivity qg = open(QingGouActivity.class, tile(R.id.wl_ly1, QingGouActivity.class));
        RecyclerView rv = qg.findViewById(R.id.recycler);
        waitFor("catalogue", () -> rv.getAdapter().getItemCount() == 4);
        row(rv, 0).findViewById(R.id.ly_base).performClick();
        WLDetailInfoActivity d = open(WLDetailInfoActivity.class, waitForStarted(WLDetailInfoActivity.class));
        TextView num = d.findViewById(R.id.tv_numStr);
        waitFor("material", () -> num.getText().length() > 0);
        assertEquals("编号：WL-801", num.getText().toString());
        // its picture's page fills the banner and the material's name stands below it on the screen
        finishPostedWork();
        // With one image, the banner's page indicator reads 1/1.
        assertTrue(texts(d.findViewById(R.id.banner)).toString(), texts(d.findViewById(R.id.banner)).contains("1/1"));
        TextView name = d.findViewById(R.id.tv_name);
        // The name must be showing and its bottom must fall within the 1280 px screen height of
        // this configuration.
        assertTrue("地板清洁剂 at " + onScreen(name).top + "px", name.isShown() && "地板清洁剂".contentEquals(name.getText())
                && onScreen(name).bottom <= d.getResources().getDisplayMetrics().heightPixels);
        // The first comment row carries seeded text for this material.
        assertTrue(texts(row(d.findViewById(R.id.recycler_comment), 0)).contains("去污力强"));
        d.findViewById(R.id.btn_ruku_record).performClick();
        WlRukuRecordActivity rec = open(WlRukuRecordActivity.class, waitForStarted(WlRukuRecordActivity.class));
        finishPostedWork();
        rec.findViewById(R.id.btn_go_comment).performClick();
        WLCommentAddActivity c = open(WLCommentAddActivity.class, waitForStarted(WLCommentAddActivity.class));
        finishPostedWork();
        // Saving before any star is chosen is refused with a toast.
        c.findViewById(R.id.btn_save).performClick();
        assertEquals("评分不能为空", latestToastText().trim());
        // the 4th star, tapped where the laid-out bar draws it (stars side by side, each as wide as its picture)
        RatingBar bar = c.findViewById(R.id.comment_rating);
        // Each star is as wide as the progress drawable's intrinsic width, so the middle of the
        // fourth star lies 3.5 widths past the left padding; with 48 px stars that is 168 px in.
        int star = bar.getProgressDrawable().getIntrinsicWidth();
        int[] at = new int[2];
        bar.getLocationOnScreen(at);
        float x = at[0] + bar.getPaddingLeft() + 3.5f * star, y = at[1] + bar.getHeight() / 2f;
        // The tap point has to be on the 720 px wide screen, or the touch would fall outside the
        // window.
        assertTrue("the 4th star at " + x + " of a " + bar.getWidth() + "px bar", x < c.getResources().getDisplayMetrics().widthPixels);
        // A down then an up at the same point, sent through the window's decor view, let the bar
        // set its rating from where it was touched.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            c.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        ((EditText) c.findViewById(R.id.ed_desc)).setText("很好用");
        finishPostedWork();
        c.findViewById(R.id.btn_save).performClick();
        RecyclerView list = open(PingJiaActivity.class, waitForStarted(PingJiaActivity.class)).findViewById(R.id.recycler);
        waitFor("ratings", () -> list.getAdapter().getItemCount() > 0);
        // The newest rating is the last row of the list.
        View mine = row(list, list.getAdapter().getItemCount() - 1);
        assertTrue(texts(mine).contains("很好用"));
        assertEquals(4f, ((RatingBar) mine.findViewById(R.id.comment_rating)).getRating(), 0);
        // The stored rating is the text "4", matching the fourth star tapped.
        assertEquals("4", table("wlComment").get(table("wlComment").size() - 1).getAsJsonObject().get("str").getAsString());
    }

    @Test
    public void cartIsPlacedAsAnOrderThatListsAndOpens() {
        QingGouActivity qg = open(QingGouActivity.class, tile(R.id.wl_ly1, QingGouActivity.class));
        RecyclerView catalogue = qg.findViewById(R.id.recycler);
        waitFor("catalogue", () -> catalogue.getAdapter().getItemCount() == 4);
        TextView chosen = qg.findViewById(R.id.qg_tv_shoped);
        row(catalogue, 0).findViewById(R.id.btn_jia).performClick(); // 地板清洁剂
        waitFor("one in the cart", () -> chosen.getText().toString().equals("已选(1)"));
        row(catalogue, 1).findViewById(R.id.btn_jia).performClick(); // 劳保手套
        waitFor("two in the cart", () -> chosen.getText().toString().equals("已选(2)"));
        finishPostedWork();
        qg.findViewById(R.id.qg_btn_go).performClick();
        WLShopCarActivity car = open(WLShopCarActivity.class, waitForStarted(WLShopCarActivity.class));
        TextView items = car.findViewById(R.id.tv_itemSum);
        waitFor("cart", () -> items.getText().toString().equals("共2项"));
        ExpandableListView elv = car.findViewById(R.id.elv_shopping_car);
        waitFor("both materials", () -> shownIn(elv).containsAll(Arrays.asList("地板清洁剂", "劳保手套")));
        childWith(elv, "地板清洁剂").findViewById(R.id.btn_jian).performClick(); // 1 → 0
        waitFor("the cart without it", () -> items.getText().toString().equals("共1项") && !shownIn(elv).contains("地板清洁剂"));
        // The remaining row shows 劳保手套 with its quantity of 1.
        assertTrue(shownIn(elv).toString(), shownIn(elv).containsAll(Arrays.asList("劳保手套", "1")));
        ((EditText) car.findViewById(R.id.ed_desc)).setText("六月劳保");
        finishPostedWork();
        car.findViewById(R.id.shop_btn_go).performClick();
        // Placing the order asks for confirmation in a dialog, and its dialog_yes button confirms.
        dialogWith(R.id.dialog_yes).findViewById(R.id.dialog_yes).performClick();
        WLOrderActivity list = open(WLOrderActivity.class, waitForStarted(WLOrderActivity.class));
        assertEquals(0, inCart(0)); // the cart is emptied
        JsonObject o = last("wlOrder");
        RecyclerView orders = list.findViewById(R.id.recycler);
        waitFor("orders", () -> orders.getAdapter().getItemCount() > 0);
        // The list shows the order's month as the current month, formatted as yyyy-MM.
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        List<String> first = texts(row(orders, 0));
        assertTrue(first.toString(), first.contains("订单号：" + o.get("oddNumStr").getAsString()) && first.contains("使用月份：" + month));
        // Order numbers generated for new orders begin with WL.
        assertTrue(o.get("oddNumStr").getAsString().startsWith("WL"));
        row(orders, 0).findViewById(R.id.ly_btn).performClick();
        WlOrderDetailActivity d = open(WlOrderDetailActivity.class, waitForStarted(WlOrderDetailActivity.class));
        TextView desc = d.findViewById(R.id.tv_orderDesc);
        waitFor("order detail", () -> desc.getText().length() > 0);
        assertEquals("六月劳保", desc.getText().toString());
        assertEquals("共1项", ((TextView) d.findViewById(R.id.tv_itemSum)).getText().toString());
        ExpandableListView ordered = d.findViewById(R.id.elv_shopping_car);
        waitFor("the ordered material", () -> shownIn(ordered).contains("劳保手套"));
        // The material removed from the cart must not be part of the placed order.
        assertTrue(shownIn(ordered).toString(), !shownIn(ordered).contains("地板清洁剂"));
    }

    /** The texts of an expandable list's material rows, as its adapter draws them (one group per supplier). */
    private static List<String> shownIn(ExpandableListView elv) {
        List<String> out = new ArrayList<>();
        android.widget.ExpandableListAdapter groups = elv.getExpandableListAdapter();
        // A null adapter, before data arrives, gives an empty list instead of an exception, which
        // lets callers poll on it.
        for (int g = 0; groups != null && g < groups.getGroupCount(); g++) {
            // Only child rows are collected, each built with isLastChild false and no convertView;
            // group header rows are left out.
            for (int i = 0; i < groups.getChildrenCount(g); i++) out.addAll(texts(groups.getChildView(g, i, false, null, elv)));
        }
        return out;
    }

    /** The material row of an expandable list whose texts hold the text. */
    private static View childWith(ExpandableListView elv, String text) {
        // Unlike shownIn, this expects the adapter to be set already.
        android.widget.ExpandableListAdapter groups = elv.getExpandableListAdapter();
        for (int g = 0; g < groups.getGroupCount(); g++) {
            for (int i = 0; i < groups.getChildrenCount(g); i++) {
                View row = groups.getChildView(g, i, false, null, elv);
                if (texts(row).contains(text)) return row;
            }
        }
        // The message lists every shown text so a failure makes clear which rows were there.
        throw new AssertionError("no row with " + text + " in " + shownIn(elv));
    }

    @Test
    public void orderedMaterialIsStockedPartlyReturnedAndTheRestTakenInBatch() {
        WlOrderDetailActivity d = openOrder901(tile(R.id.wl_ly2, WLOrderActivity.class));
        ExpandableListView elv = d.findViewById(R.id.elv_shopping_car);
        // Group 0, child 0 is the order's floor cleaner.
        elv.getExpandableListAdapter().getChildView(0, 0, false, null, elv).findViewById(R.id.ly_base).performClick();
        WlRukuActivity rk = open(WlRukuActivity.class, waitForStarted(WlRukuActivity.class));
        TextView stocked = rk.findViewById(R.id.tv_sum4);
        waitFor("material", () -> stocked.getText().length() > 0);
        assertEquals("入库数：2", stocked.getText().toString()); // of 5 delivered
        finishPostedWork();
        rk.findViewById(R.id.btn_ruku).performClick();
        EditText num = rk.findViewById(R.id.dialog_ed_num);
        // The dialog offers what is still to stock: 5 delivered less 2 stocked is 3.
        assertEquals("3", num.getText().toString());
        // 4 more would bring the total to 6, above the 5 delivered, so the entry is refused with a
        // toast.
        num.setText("4");
        finishPostedWork();
        rk.findViewById(R.id.dialog_btn_sure).performClick();
        assertEquals("总入库数不能大于配送数，请重新输入", latestToastText().trim());
        // Stocking 1 brings the total to 3.
        num.setText("1");
        finishPostedWork();
        rk.findViewById(R.id.dialog_btn_sure).performClick();
        waitFor("stocked", () -> "入库数：3".contentEquals(stocked.getText()));
        finishPostedWork();
        rk.findViewById(R.id.btn_tuihuo).performClick();
        ((EditText) rk.findViewById(R.id.dialog_ed_tuihuo_num)).setText("1");
        finishPostedWork();
        rk.findViewById(R.id.dialog_btn_tuihuo_sure).performClick();
        TextView returned = rk.findViewById(R.id.tv_sum5);
        waitFor("returned", () -> "退货数：1".contentEquals(returned.getText()));
        // Reopens the order list from an intent that carries only deptId 1, without going through
        // the hub again.
        d = openOrder901(new Intent().putExtra("deptId", 1));
        // Only 3 of the 5 are stocked, so no material counts as complete yet.
        assertEquals("入库完成：0项", ((TextView) d.findViewById(R.id.tv_entrySum)).getText().toString());
        finishPostedWork();
        d.findViewById(R.id.btn_ruku).performClick();
        WlBatchRukuActivity batch = open(WlBatchRukuActivity.class, waitForStarted(WlBatchRukuActivity.class));
        ExpandableListView items = batch.findViewById(R.id.elv_shopping_car);
        waitFor("what is left to stock", () -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() > 0);
        // The list is measured 1080 wide with up to 1920 in height, then laid out to its measured
        // height, so the group and child rows become real children.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        items.layout(0, 0, 1080, items.getMeasuredHeight());
        EditText left = items.getChildAt(1).findViewById(R.id.et_rukuSum); // the group's one material, offered with what is left
        assertEquals(View.VISIBLE, left.getVisibility()); // chosen
        // 2 is the 5 delivered less the 3 already stocked.
        assertEquals("2", left.getText().toString());
        finishPostedWork();
        batch.findViewById(R.id.btn_queding).performClick();
        waitFor("stocked in batch", batch::isFinishing);
        d = openOrder901(new Intent().putExtra("deptId", 1));
        // The batch stocks the last 2, so all 5 are in and the material counts as complete.
        assertEquals("入库完成：1项", ((TextView) d.findViewById(R.id.tv_entrySum)).getText().toString());
        assertEquals(View.GONE, d.findViewById(R.id.btn_ruku).getVisibility()); // nothing more to stock
        ListView signs = d.findViewById(R.id.lv_signList); // 签收入库记录: the seeded signed batch, the single stocking, the batch
        assertEquals(3, signs.getAdapter().getCount());
        click(signs.getAdapter().getView(0, null, signs).findViewById(R.id.ly_btn)); // the seeded batch draws its signature
        ImageView signature = open(WlSignRkRecordActivity.class, waitForStarted(WlSignRkRecordActivity.class)).findViewById(R.id.img_sign);
        waitFor("the seeded batch's signature", () -> signature.getDrawable() != null);
        // Row 1 is the single stocking of 1 done above.
        click(signs.getAdapter().getView(1, null, signs).findViewById(R.id.ly_btn));
        ExpandableListView took = open(WlSignRkRecordActivity.class, waitForStarted(WlSignRkRecordActivity.class)).findViewById(R.id.elv_shopping_car);
        waitFor("the record", () -> took.getExpandableListAdapter() != null);
        assertTrue(shownIn(took).toString(), shownIn(took).containsAll(Arrays.asList("地板清洁剂", "入库数：1")));
    }

    @Test
    public void batchStockingKeepsItsChoiceWhenTheKeyboardShortensTheList() {
        WlOrderDetailActivity d = openOrder901(tile(R.id.wl_ly2, WLOrderActivity.class));
        finishPostedWork();
        d.findViewById(R.id.btn_ruku).performClick();
        WlBatchRukuActivity batch = open(WlBatchRukuActivity.class, waitForStarted(WlBatchRukuActivity.class));
        ExpandableListView items = batch.findViewById(R.id.elv_shopping_car);
        waitFor("what is left to stock", () -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() > 0);
        layOut(batch); // its one material offered, chosen
        int height = items.getHeight() / 2; // the keyboard takes the lower half
        // Measures the list again at half its height, as an open keyboard would, so its rows are
        // laid out anew in less space; the chosen quantity field must stay visible.
        items.measure(View.MeasureSpec.makeMeasureSpec(items.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, items.getWidth(), height);
        assertEquals("still chosen above the keyboard", View.VISIBLE, items.getChildAt(1).findViewById(R.id.et_rukuSum).getVisibility());
        finishPostedWork();
        batch.findViewById(R.id.btn_queding).performClick();
        waitFor("stocked in batch", batch::isFinishing);
    }

    @Test
    public void auditedQuantityIsTakenWhenTheBudgetHasFewerThanFourLines() {
        // Gives order 901 a budget of two lines, fewer than four.
        changeRecords("wlOrder", o -> o.get("dataId").getAsInt() == 901, o -> o.add("yusuanList",
                JsonParser.parseString("[{\"name\":\"本月预算\",\"desc\":\"500.00元\"},{\"name\":\"已用\",\"desc\":\"120.00元\"}]")));
        signIn();
        Intent audit = new Intent().putExtra("orderId", 901).putExtra("type", 2).putExtra("sourceType", 1); // as 物料审核's pending list opens it
        WlOrderDetailActivity d = open(WlOrderDetailActivity.class, audit);
        ExpandableListView elv = d.findViewById(R.id.elv_shopping_car);
        // The seeded audit quantity of the first material is 5.
        waitFor("materials", () -> elv.getExpandableListAdapter() != null && shownIn(elv).contains("审核数：5"));
        elv.getExpandableListAdapter().getChildView(0, 0, false, null, elv).findViewById(R.id.ly_base).performClick();
        Activity sum = open(com.peltemex.zmn.presentation.ui.Shenhe.WlShenheAddActivity.class, waitForStarted(com.peltemex.zmn.presentation.ui.Shenhe.WlShenheAddActivity.class));
        ((EditText) sum.findViewById(R.id.ed_examineSum)).setText("3");
        sum.findViewById(R.id.fl_right).performClick();
        // Delivers the audit form's result to the order details.
        passResult(sum, d);
        // The child row now shows the 3 entered in the audit form.
        assertTrue(shownIn(elv).toString(), shownIn(elv).contains("审核数：3"));
        assertEquals(2, ((AdapterView<?>) d.findViewById(R.id.lv_yusuanList)).getAdapter().getCount()); // both budget lines, as sent
    }

    @Test
    public void newStocktakeIsListedAndCountsAMaterial() {
        WlPanDianActivity list = open(WlPanDianActivity.class, tile(R.id.wl_ly3, WlPanDianActivity.class));
        list.findViewById(R.id.fl_right).performClick();
        WlPdOrderAddActivity add = open(WlPdOrderAddActivity.class, waitForStarted(WlPdOrderAddActivity.class));
        String month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date());
        TextView shown = add.findViewById(R.id.tv_dateShow);
        waitFor("the month", () -> shown.getText().length() > 0);
        // A new stocktake starts on the current month.
        assertEquals(month, shown.getText().toString());
        ((EditText) add.findViewById(R.id.ed_desc)).setText("月末盘点");
        add.findViewById(R.id.btn_save).performClick();
        waitFor("saved", add::isFinishing);
        RecyclerView rv = open(WlPanDianActivity.class, new Intent().putExtra("deptId", 1)).findViewById(R.id.recycler);
        waitFor("stocktakes", () -> rv.getAdapter().getItemCount() > 0);
        JsonObject pd = table("wuliaoPandian").get(table("wuliaoPandian").size() - 1).getAsJsonObject();
        // Row 0 is the newest stocktake and matches the last record in wuliaoPandian.
        assertTrue(texts(row(rv, 0)).containsAll(Arrays.asList("订单号：" + pd.get("oddNumStr").getAsString(), "使用月份：" + month)));
        row(rv, 0).findViewById(R.id.ly_btn).performClick();
        // The intent is kept so the details can be opened again below to read the saved count.
        Intent i = waitForStarted(WlPanDianDetailsActivity.class);
        RecyclerView items = open(WlPanDianDetailsActivity.class, i).findViewById(R.id.recycler);
        waitFor("materials", () -> items.getAdapter().getItemCount() == 4);
        // Plus on the first material counts 1, which is saved at once and confirmed with a toast.
        row(items, 0).findViewById(R.id.btn_jia).performClick();
        // String.valueOf turns a missing toast into the text "null", so trim does not throw while
        // waiting.
        waitFor("counted", () -> "操作成功".equals(String.valueOf(latestToastText()).trim()));
        RecyclerView again = open(WlPanDianDetailsActivity.class, i).findViewById(R.id.recycler);
        waitFor("materials", () -> again.getAdapter().getItemCount() == 4);
        // A fresh details screen shows the saved count of 1 in the first row.
        assertEquals("1", ((TextView) row(again, 0).findViewById(R.id.ed_sum)).getText().toString());
    }

    @Test
    public void newTransferIsListedAndWhatTheReceiverTakesInMovesTheStock() {
        WlDiaoBoMainActivity list = open(WlDiaoBoMainActivity.class, tile(R.id.wl_ly4, WlDiaoBoMainActivity.class));
        list.findViewById(R.id.fl_right).performClick();
        WlDBAddActivity add = open(WlDBAddActivity.class, waitForStarted(WlDBAddActivity.class));
        ListView materials = add.findViewById(R.id.lv_wuliao);
        waitFor("materials", () -> materials.getAdapter().getCount() == 4);
        // Department 1 starts with 12 of 地板清洁剂.
        assertTrue(texts(materials.getAdapter().getView(0, null, materials)).containsAll(Arrays.asList("地板清洁剂", "项目库存：12")));
        add.findViewById(R.id.tv_deptName).performClick();
        // The department picker is an AlertDialog list, and index 1 is the second department.
        android.app.AlertDialog to = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tapRow(to.getListView(), 1); // 保洁二部
        // Tapping the first row's quantity opens the number dialog, where 4 is entered.
        materials.getAdapter().getView(0, null, materials).findViewById(R.id.ed_sum).performClick();
        ((EditText) add.findViewById(R.id.dialog_ed_num)).setText("4");
        add.findViewById(R.id.dialog_btn_sure).performClick();
        ((EditText) add.findViewById(R.id.ed_desc)).setText("支援二部清洁剂");
        add.findViewById(R.id.btn_save).performClick();
        waitFor("saved", add::isFinishing);
        RecyclerView rv = open(WlDiaoBoMainActivity.class, new Intent().putExtra("deptId", 1)).findViewById(R.id.recycler);
        waitFor("transfers", () -> rv.getAdapter().getItemCount() > 0);
        // The newest transfer record, whose number must appear on the list's first row.
        JsonObject db = table("wuliaoAllot").get(table("wuliaoAllot").size() - 1).getAsJsonObject();
        assertTrue(texts(row(rv, 0)).contains("订单号：" + db.get("oddNumStr").getAsString()));
        row(rv, 0).findViewById(R.id.ly_btn).performClick();
        WLDBDetailsActivity d = open(WLDBDetailsActivity.class, waitForStarted(WLDBDetailsActivity.class));
        TextView desc = d.findViewById(R.id.tv_desc);
        waitFor("transfer detail", () -> desc.getText().length() > 0);
        assertEquals("支援二部清洁剂", desc.getText().toString());
        assertEquals("保洁二部", ((TextView) d.findViewById(R.id.tv_deptName)).getText().toString());
        ListView lv = d.findViewById(R.id.lv_wuliao);
        assertEquals(1, lv.getAdapter().getCount());
        // The details show the sender's stock of 12 beside the transfer of 4.
        assertTrue(texts(lv.getAdapter().getView(0, null, lv)).containsAll(Arrays.asList("地板清洁剂", "调拨数：4", "项目库存：12")));
        // 保洁二部 takes 3 of the 4 in
        WLDBDetailsActivity in = open(WLDBDetailsActivity.class, incoming(db.get("oddNumStr").getAsString()));
        ListView items = in.findViewById(R.id.lv_wuliao);
        waitFor("the transfer's materials", () -> items.getAdapter().getCount() == 1);
        items.getAdapter().getView(0, null, items).findViewById(R.id.btn_ruku_go).performClick();
        // The receiving department opens the take-in form for the transferred material.
        WlDBRukuActivity take = open(WlDBRukuActivity.class, waitForStarted(WlDBRukuActivity.class));
        waitFor("the material", () -> "调拨数：4".contentEquals(((TextView) take.findViewById(R.id.tv_sum1)).getText()));
        ((EditText) take.findViewById(R.id.ed_num)).setText("3");
        finishPostedWork();
        take.findViewById(R.id.btn_ruku).performClick();
        waitFor("taken in", take::isFinishing);
        // the receiver's inventory holds the 3; the sender's transfer form offers 12 less 3
        WlRukuMainActivity stock2 = open(WlRukuMainActivity.class, tile(hubOfSecondDepartment(), R.id.wl_ly5, WlRukuMainActivity.class));
        RecyclerView kept = stock2.findViewById(R.id.recycler);
        waitFor("inventory", () -> kept.getAdapter().getItemCount() == 4);
        ((EditText) stock2.findViewById(R.id.search_ed_keyword)).setText("清洁剂");
        waitFor("the search", () -> kept.getAdapter().getItemCount() == 1);
        // 保洁二部 now holds the 3 it took in.
        assertTrue(texts(row(kept, 0)).toString(), texts(row(kept, 0)).contains("库存 3 桶"));
        open(WlDiaoBoMainActivity.class, tile(R.id.wl_ly4, WlDiaoBoMainActivity.class)).findViewById(R.id.fl_right).performClick();
        ListView again = open(WlDBAddActivity.class, waitForStarted(WlDBAddActivity.class)).findViewById(R.id.lv_wuliao);
        waitFor("materials", () -> again.getAdapter().getCount() == 4);
        List<String> cleaner = texts(again.getAdapter().getView(0, null, again));
        // The sender's form offers 9: 12 less the 3 the receiver took in, not less the 4 that were
        // sent.
        assertTrue(cleaner.toString(), cleaner.containsAll(Arrays.asList("地板清洁剂", "项目库存：9")));
    }

    @Test
    public void transferCountGoesNoLowerThanNothing() {
        WlDiaoBoMainActivity list = open(WlDiaoBoMainActivity.class, tile(R.id.wl_ly4, WlDiaoBoMainActivity.class));
        list.findViewById(R.id.fl_right).performClick();
        ListView materials = open(WlDBAddActivity.class, waitForStarted(WlDBAddActivity.class)).findViewById(R.id.lv_wuliao);
        waitFor("materials", () -> materials.getAdapter().getCount() == 4);
        materials.getAdapter().getView(0, null, materials).findViewById(R.id.db_btn_jian).performClick(); // at 0
        // Minus at 0 leaves the count at 0 instead of going negative.
        assertEquals("0", ((TextView) materials.getAdapter().getView(0, null, materials).findViewById(R.id.ed_sum)).getText().toString());
    }

    @Test
    public void keywordTypedFasterThanTheListsAnswerListsEachRowOnce() {
        // On each list the typed keyword must leave exactly one row once every answer is in.
        assertEquals(1, typedFast(open(WlDiaoBoMainActivity.class, tile(R.id.wl_ly4, WlDiaoBoMainActivity.class)), "DB2"));
        assertEquals(1, typedFast(open(WlPanDianActivity.class, tile(R.id.wl_ly3, WlPanDianActivity.class)), "PD2"));
        assertEquals(1, typedFast(open(WlRukuMainActivity.class, tile(R.id.wl_ly5, WlRukuMainActivity.class)), "玻璃水"));
        assertEquals(1, typedFast(open(WLOrderActivity.class, tile(R.id.wl_ly2, WLOrderActivity.class)), "WL2024"));
        assertEquals(1, typedFast(open(QingGouActivity.class, tile(R.id.wl_ly1, QingGouActivity.class)), "玻璃水"));
    }

    /** Types the keyword a character at a time, each before the list answers the last; the rows listed once all answers are in. */
    private int typedFast(Activity list, String keyword) {
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("the list", () -> rv.getAdapter().getItemCount() > 0);
        EditText box = list.findViewById(R.id.search_ed_keyword);
        // Sets each prefix in turn, for example D, DB, DB2, without letting posted work run in
        // between, so answers to earlier prefixes can arrive after later ones.
        for (int i = 1; i <= keyword.length(); i++) box.setText(keyword.substring(0, i));
        // All pending answers are then let in, and a list that added rows from each answer would
        // show the match more than once.
        finishPostedWork();
        return rv.getAdapter().getItemCount();
    }

    @Test
    public void incomingTransferIsSignedByTheReceivingDepartmentKeepingItsDescription() {
        // DB202401 is a seeded transfer that 保洁二部 receives.
        Intent i = incoming("DB202401");
        WLDBDetailsActivity d = open(WLDBDetailsActivity.class, i);
        View sign = d.findViewById(R.id.btn_sign);
        // The sign button appears only after the transfer has loaded.
        waitFor("the transfer", () -> sign.getVisibility() == View.VISIBLE);
        sign.performClick();
        WLSignActivity s = open(WLSignActivity.class, waitForStarted(WLSignActivity.class));
        ((EditText) s.findViewById(R.id.ed_desc)).setText("手套已收到");
        finishPostedWork();
        s.findViewById(R.id.btn_save).performClick();
        waitFor("signed", s::isFinishing);
        // Reopened from the same intent, the transfer keeps its own description and hides the sign
        // button.
        WLDBDetailsActivity again = open(WLDBDetailsActivity.class, i);
        TextView desc = again.findViewById(R.id.tv_desc);
        waitFor("the transfer", () -> desc.getText().length() > 0);
        assertEquals("调拨劳保手套", desc.getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.btn_sign).getVisibility());
        // The signing note is stored in its own field, signDesc, on transfer 971.
        assertEquals("手套已收到", record("wuliaoAllot", 971).get("signDesc").getAsString());
    }

    @Test
    public void inventoryShowsAReceiptAndARowOpensInboundRecordsOfTheMaterial() {
        ExpandableListView elv = openOrder901(tile(R.id.wl_ly2, WLOrderActivity.class)).findViewById(R.id.elv_shopping_car);
        elv.getExpandableListAdapter().getChildView(0, 0, false, null, elv).findViewById(R.id.ly_base).performClick();
        WlRukuActivity rk = open(WlRukuActivity.class, waitForStarted(WlRukuActivity.class));
        waitFor("material", () -> ((TextView) rk.findViewById(R.id.tv_sum4)).getText().length() > 0);
        finishPostedWork();
        rk.findViewById(R.id.btn_ruku).performClick();
        finishPostedWork();
        rk.findViewById(R.id.dialog_btn_sure).performClick(); // the 3 still to stock
        // The 2 stocked earlier plus the 3 left make 5.
        waitFor("stocked", () -> "入库数：5".contentEquals(((TextView) rk.findViewById(R.id.tv_sum4)).getText()));
        finishPostedWork();
        rk.findViewById(R.id.btn_tuihuo).performClick();
        ((EditText) rk.findViewById(R.id.dialog_ed_tuihuo_num)).setText("1");
        finishPostedWork();
        rk.findViewById(R.id.dialog_btn_tuihuo_sure).performClick();
        waitFor("returned", () -> "退货数：1".contentEquals(((TextView) rk.findViewById(R.id.tv_sum5)).getText()));
        WlRukuMainActivity list = open(WlRukuMainActivity.class, tile(R.id.wl_ly5, WlRukuMainActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("inventory", () -> rv.getAdapter().getItemCount() == 4);
        ((EditText) list.findViewById(R.id.search_ed_keyword)).setText("清洁剂");
        waitFor("the search", () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rv, 0)).contains("库存 14 桶")); // 10 + 2 + 3 received, 1 returned
        // Laying out at 1080x1920 puts the single row at the top, so a touch at (5,5) lands on it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // A down and then an up 50 ms later at the same spot, sent to the list itself, make a tap
        // on the row.
        long t = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        Intent i = waitForStarted(WlRukuRecordActivity.class);
        // The tapped row opens the inbound records of material 801.
        assertEquals(801, i.getIntExtra("materialId", 0));
        WlRukuRecordActivity rec = open(WlRukuRecordActivity.class, i);
        RecyclerView records = rec.findViewById(R.id.recycler);
        waitFor("records", () -> records.getAdapter().getItemCount() > 0);
        assertTrue(texts(row(records, 0)).contains("入库 3 桶")); // newest first
        // Header figures are the total stocked of 15, the current stock of 14 (15 less the 1
        // returned) and the average rating 11 / 3 = 3.67, shown to one decimal as 3.7.
        List<String> head = texts(rec.getWindow().getDecorView());
        assertTrue(head.toString(), head.containsAll(Arrays.asList("总入库：15", "当前库存：14", "3.7"))); // rated 5, 4 and 2
        assertTrue(head.toString(), !head.contains("隐藏")); // in stock: the hide switch stays hidden
        finishPostedWork();
        rec.findViewById(R.id.btn_go_comment).performClick();
        WLCommentAddActivity c = open(WLCommentAddActivity.class, waitForStarted(WLCommentAddActivity.class));
        ((android.widget.RatingBar) c.findViewById(R.id.comment_rating)).setRating(1);
        ((EditText) c.findViewById(R.id.ed_desc)).setText("漏液");
        finishPostedWork();
        c.findViewById(R.id.btn_save).performClick();
        // Saving the rating opens the ratings list, and the records screen is then opened again
        // from the same intent to read the new average.
        waitForStarted(PingJiaActivity.class);
        TextView score = open(WlRukuRecordActivity.class, i).findViewById(R.id.tv_score);
        waitFor("the new score", () -> score.getText().toString().equals("3.0")); // (5 + 4 + 2 + 1) / 4
    }

    @Test
    public void pullingInboundRecordsOfAMaterialNeverStockedStopsTheSpinner() throws ReflectiveOperationException {
        WlRukuMainActivity list = open(WlRukuMainActivity.class, tile(R.id.wl_ly5, WlRukuMainActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("inventory", () -> rv.getAdapter().getItemCount() == 4);
        ((EditText) list.findViewById(R.id.search_ed_keyword)).setText("玻璃水");
        waitFor("the search", () -> rv.getAdapter().getItemCount() == 1);
        // Laying out makes the search result a real child view that can be touched.
        layOut(list);
        touch(list.getWindow().getDecorView(), rv.getChildAt(0));
        WlRukuRecordActivity rec = open(WlRukuRecordActivity.class, waitForStarted(WlRukuRecordActivity.class));
        finishPostedWork();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = rec.findViewById(R.id.swipe_refresh);
        pull(pull);
        finishPostedWork();
        // Runs the main looper one second ahead so a delayed stop of the spinner has had time to
        // happen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue("the spinner still turns", !pull.isRefreshing());
    }

    /** The quantity of the material in department 1's cart; of material 0: how many materials the cart holds. */
    private static int inCart(int material) {
        int n = 0;
        for (JsonElement e : table("wlCart")) {
            JsonObject o = e.getAsJsonObject();
            // Skips other departments and lines with sum 0, so an emptied line does not count; for
            // example, lines of 801 with 1 and 802 with 0 give inCart(0) = 1.
            if (o.get("deptId").getAsInt() != 1 || o.get("sum").getAsInt() == 0) continue;
            // Material 0 counts lines, while any other id adds up the quantities on that
            // material's lines.
            n += material == 0 ? 1 : o.get("materialId").getAsInt() == material ? o.get("sum").getAsInt() : 0;
        }
        return n;
    }

    /** Department 1's stock of the material: received less returned. */
    private static int stock(int material) {
        int n = 0;
        for (String t : Arrays.asList("wlRuku", "wlRejected")) {
            for (JsonElement e : table(t)) {
                JsonObject o = e.getAsJsonObject();
                // Receipt rows add their str and return rows subtract it; for example, 15 received
                // and 1 returned give 14.
                if (o.get("materialId").getAsInt() == material && o.get("deptId").getAsInt() == 1) n += (t.equals("wlRuku") ? 1 : -1) * o.get("str").getAsInt();
            }
        }
        return n;
    }

    /** The seeded order 901 (5 floor cleaners delivered), opened from the order list. */
    private static WlOrderDetailActivity openOrder901(Intent orders) {
        RecyclerView rv = open(WLOrderActivity.class, orders).findViewById(R.id.recycler);
        waitFor("orders", () -> rv.getAdapter().getItemCount() > 0);
        int at = 0;
        while (!texts(row(rv, at)).contains("订单号：WL202401")) at++;
        row(rv, at).findViewById(R.id.ly_btn).performClick();
        WlOrderDetailActivity d = open(WlOrderDetailActivity.class, waitForStarted(WlOrderDetailActivity.class));
        ExpandableListView elv = d.findViewById(R.id.elv_shopping_car);
        waitFor("materials", () -> elv.getExpandableListAdapter() != null);
        return d;
    }

    /** The row at the position as the list's adapter builds it (with its click listeners). */
    static View row(RecyclerView rv, int position) {
        // Builds a fresh holder of the position's view type and binds it without any layout, so
        // listeners set during binding work on the returned view, which is not attached to the
        // list.
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    /** The materials hub of 保洁二部, the department picked in the home screen's switcher. */
    private WuLiaoMainActivity hubOfSecondDepartment() {
        MainActivity main = signIn();
        waitFor("home data", () -> ((TextView) main.findViewById(R.id.f_1_tv_name)).getText().length() > 0);
        // Later steps depend on a clean department switch after every home answer is in.
        finishPostedWork(); // every home answer in (the user info one resets the department) before the switch
        ListView depts = main.findViewById(R.id.dept_lv);
        // The signed-in user has two departments, and index 1 is 保洁二部.
        waitFor("my departments", () -> depts.getAdapter() != null && depts.getAdapter().getCount() == 2);
        main.findViewById(R.id.btn_dept).performClick();
        tapRow(depts, 1); // 保洁二部
        Intent toHub = menu(main, 27, WuLiaoMainActivity.class);
        // The hub's intent carries deptId 2, which shows the switch took effect.
        assertEquals(2, toHub.getIntExtra("deptId", 0));
        return open(WuLiaoMainActivity.class, toHub);
    }

    /** The intent of the detail of the transfer with the number, opened from 保洁二部's incoming transfers. */
    private Intent incoming(String oddNumStr) {
        WlDiaoBoMainActivity list = open(WlDiaoBoMainActivity.class, tile(hubOfSecondDepartment(), R.id.wl_ly4, WlDiaoBoMainActivity.class));
        finishPostedWork();
        list.findViewById(R.id.ly_2_tv).performClick(); // incoming
        RecyclerView rv = list.findViewById(R.id.recycler);
        waitFor("incoming transfers", () -> rv.getAdapter().getItemCount() > 0);
        int at = 0;
        while (!texts(row(rv, at)).contains("订单号：" + oddNumStr)) at++;
        row(rv, at).findViewById(R.id.ly_btn).performClick();
        return waitForStarted(WLDBDetailsActivity.class);
    }

    private static WuLiaoMainActivity openHub() {
        return open(WuLiaoMainActivity.class, menu(signIn(), 27, WuLiaoMainActivity.class));
    }

    /** Taps the home menu with the dataId and returns the intent of the screen it starts. */
    private static Intent menu(MainActivity main, int dataId, Class<? extends Activity> cls) {
        AdapterView<?> gv = main.findViewById(R.id.f_1_gv);
        waitFor("menus", () -> gv.getAdapter() != null && gv.getAdapter().getCount() > 0);
        for (int i = 0; i < gv.getAdapter().getCount(); i++) {
            if (((MenuList) gv.getAdapter().getItem(i)).getDataId() == dataId) tapRow(gv, i);
        }
        return waitForStarted(cls);
    }

    /**
     * Each call signs in and opens a new hub before tapping the tile.
     */
    private static Intent tile(int id, Class<? extends Activity> cls) {
        return tile(openHub(), id, cls);
    }

    private static Intent tile(WuLiaoMainActivity hub, int id, Class<? extends Activity> cls) {
        hub.findViewById(id).performClick();
        return waitForStarted(cls);
    }
}
