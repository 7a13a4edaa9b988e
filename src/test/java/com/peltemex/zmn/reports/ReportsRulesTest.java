/*
 * Drives the app's screens through the helpers of ReportsTestBase to check the rules the other
 * report and site tests rest on. A user with no report menus sees the no-power block instead of a
 * menu list. Each add or filter screen refuses to save or apply until its required fields are set,
 * and its toast names a missing field. Each test fills the fields in a fixed order, so each toast
 * it reads belongs to the next field still empty.
 */
package com.peltemex.zmn.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.MainActivity;
import com.peltemex.zmn.presentation.ui.baobiao.BBSearchActivity;
import com.peltemex.zmn.presentation.ui.baobiao.huikuan.BBHuiKuanTwoActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.ChenhuiAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.GsJianchaAddActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.GsjianchaDetailsActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.XunchaMainActivity;
import com.peltemex.zmn.presentation.ui.pinzhi.ZuoYeAddActivity;

import org.junit.Test;

/** The rules the report and site tests rest on: who sees reports, the report filter, report kinds, refusals. */
public class ReportsRulesTest extends ReportsTestBase {

    @Test
    public void staffWithoutReportMenusSeeTheNoPowerPage() {
        // Signs in with the staff account; the assertions below depend on this account having no
        // report menus.
        typeLogin("staff", "staff123");
        MainActivity main = open(MainActivity.class, waitForStarted(MainActivity.class));
        click(main, R.id.btn3);
        // Polls instead of asserting at once, because the menu list can still be null while the
        // tab is built; the list turning GONE is the sign that the menu is empty.
        waitFor("the empty report menu", () -> main.findViewById(R.id.lv_menu) != null
                && main.findViewById(R.id.lv_menu).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ly_no_power).getVisibility());
    }

    @Test
    public void reportFilterAsksForWhatItsReportNeeds() {
        BBHuiKuanTwoActivity report = openReport("应收款（按甲方）", BBHuiKuanTwoActivity.class);
        BBSearchActivity search = filter(report);
        click(search, R.id.btn_sure);
        // No area is chosen yet, so the filter refuses on the area before it looks at the payer.
        assertEquals("请选择区域范围", latestToastText().trim());
        pickProjects(search, "保洁二部");
        assertTrue(shown(search).contains("保洁二部"));
        click(search, R.id.btn_sure);
        // With a project chosen, the payer is the next missing field, and the refusal leaves the
        // filter screen open.
        assertEquals("请选择付款方", latestToastText().trim());
        assertFalse(search.isFinishing());
    }

    @Test
    public void morningMeetingNeedsAShiftAndAPhoto() {
        XunchaMainActivity a = openHomeMenu("现场管理", XunchaMainActivity.class);
        waitShown(a, "强调大堂卫生");
        click(a, R.id.tab0_btn_add);
        ChenhuiAddActivity add = next(ChenhuiAddActivity.class);
        click(add, R.id.btn_save);
        assertEquals("请选择班次", latestToastText().trim());
        // Picks the grid's first shift, so the next refusal can only be the missing photo.
        tapRow(add.findViewById(R.id.gridView), 0);
        click(add, R.id.btn_save);
        assertEquals("请上传图片", latestToastText().trim());
        assertFalse(add.isFinishing());
    }

    @Test
    public void specialWorkNeedsANameAndACount() {
        XunchaMainActivity a = openHomeMenu("现场管理", XunchaMainActivity.class);
        waitShown(a, "保洁一部");
        click(a, R.id.ly_btn_3);
        waitShown(a, "外墙清洗");
        click(a, R.id.tab2_btn_add);
        ZuoYeAddActivity add = next(ZuoYeAddActivity.class);
        click(add, R.id.btn_save);
        assertEquals("请输入事项名称", latestToastText().trim());
        ((EditText) add.findViewById(R.id.ed_name)).setText("地毯清洗");
        click(add, R.id.btn_save);
        // Each save reports one missing field: first the name, then, once a name is typed, the
        // planned count.
        assertEquals("请选择计划次数", latestToastText().trim());
    }

    @Test
    public void inspectionNeedsAnItemAResultAndForAFailureTheRectification() {
        XunchaMainActivity a = openHomeMenu("现场管理", XunchaMainActivity.class);
        waitShown(a, "保洁一部");
        click(a, R.id.ly_btn_5);
        waitShown(a, "检查 1 次");
        tap(a, a.findViewById(R.id.tab4_lv_1_data), "大堂", R.id.linear);
        clickShown(next(GsjianchaDetailsActivity.class), R.id.btn_add);
        GsJianchaAddActivity add = next(GsJianchaAddActivity.class);
        waitShown(add, "地面清洁");
        click(add, R.id.btn_save);
        assertEquals("请选择检查子项", latestToastText().trim());
        tap(add, "玻璃", R.id.btn_choose);
        click(add, R.id.btn_save);
        assertEquals("请选择检查合格或者不合格", latestToastText().trim());
        // Marks the item as passed and then tries a rectification choice; the toast refuses it
        // because a pass needs no rectification.
        click(add, R.id.tv_type1);
        click(add, R.id.tv_type3);
        assertEquals("检查合格无需选择", latestToastText().trim());
        // Switching to failed makes the supervisor's rectification mode required, which the next
        // save reports.
        click(add, R.id.tv_type2);
        click(add, R.id.btn_save);
        assertEquals("请选择主管整改方式", latestToastText().trim());
    }
}
