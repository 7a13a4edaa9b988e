package com.peltemex.zmn.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.Shenhe.JiediaoExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.KaoQinGongziExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SHSubmitActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.ShebeiWxExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.StaffExamineActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.StaffExamineDetailActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.SubmitActivity;
import com.peltemex.zmn.presentation.ui.Shenhe.WuLiaoExamineActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.KqGzTongjiExamineActivity;
import com.peltemex.zmn.presentation.ui.linshigong.JieDiaoDetailsActivity;
import com.peltemex.zmn.presentation.ui.shebei.ShebeiWxDetails;
import com.peltemex.zmn.presentation.ui.wuliao.WlOrderDetailActivity;

import org.junit.Test;

/** 审核 of records whose detail screens belong to other modules: staff, wages, materials, repairs, labour. */
public class ShenheDetailTest extends OaJobs {

    @Test
    public void approvesNewHire() {
        StaffExamineActivity list = fromShenhe(63, StaffExamineActivity.class);
        waitShown(list, "赵绿化");
        View rows = list.findViewById(R.id.recycler_staff);
        tapIn(rows, rowWith(rows, "赵绿化"), R.id.ly_btn);
        StaffExamineDetailActivity detail = next(StaffExamineDetailActivity.class);
        waitShown(detail, "yg002");
        idleAndClick(detail.findViewById(R.id.btn_pass));
        ShenheTest.submit(next(SubmitActivity.class), "资料齐全");
        assertEquals(2, record("renshi", "dataId", 2).get("examineResult").getAsInt());
    }

    @Test
    public void approvesAttendanceWageSheet() {
        KaoQinGongziExamineActivity list = fromShenhe(67, KaoQinGongziExamineActivity.class);
        waitShown(list, "测试经理");
        View rows = list.findViewById(R.id.recycler);
        tapIn(rows, rowWith(rows, "测试经理"), R.id.btn_base);
        KqGzTongjiExamineActivity sheet = next(KqGzTongjiExamineActivity.class);
        waitShown(sheet, "测试经理");
        idleAndClick(sheet.findViewById(R.id.tv_tijiao));
        SHSubmitActivity submit = next(SHSubmitActivity.class);
        idleAndClick(submit.findViewById(R.id.btn_save));
        waitFor("the decision", submit::isFinishing);
        assertEquals(2, record("kqGzExamine", "dataId", 1).get("examineResult").getAsInt());
    }

    @Test
    public void approvesMaterialOrder() {
        WuLiaoExamineActivity list = fromShenhe(69, WuLiaoExamineActivity.class);
        waitShown(list, "WL202401");
        View rows = list.findViewById(R.id.recycler_qp);
        tapIn(rows, rowWith(rows, "WL202401"), R.id.ly_btn);
        WlOrderDetailActivity detail = next(WlOrderDetailActivity.class);
        waitShown(detail, "WL202401");
        idleAndClick(detail.findViewById(R.id.btn_sh_yes));
        confirm();
        waitFor("the decision", () -> record("wlOrder", "dataId", 901).has("examineResult"));
        assertEquals("801,", record("wlOrder", "dataId", 901).get("str1").getAsString());
    }

    @Test
    public void approvesRepair() {
        ShebeiWxExamineActivity list = fromShenhe(70, ShebeiWxExamineActivity.class);
        waitShown(list, "洗地机维修");
        View rows = list.findViewById(R.id.recycler_staff);
        tapIn(rows, rowWith(rows, "洗地机维修"), R.id.ly_btn);
        ShebeiWxDetails detail = next(ShebeiWxDetails.class); // the repair record itself is the equipment module's
        idleAndClick(detail.findViewById(R.id.btn_pass));
        ShenheTest.submit(next(SubmitActivity.class), "");
        assertEquals(2, record("jiqiWeiXiu", "dataId", 1).get("examineResult").getAsInt());
    }

    @Test
    public void approvesSecondedAndTemporaryStaff() {
        for (int menu = 72; menu <= 73; menu++) {
            String name = menu == 72 ? "借调钱七" : "临时工孙八";
            JiediaoExamineActivity list = fromShenhe(menu, JiediaoExamineActivity.class);
            waitShown(list, name);
            assertTrue(shown(list), !shown(list).contains(menu == 72 ? "临时工孙八" : "借调钱七"));
            View rows = list.findViewById(R.id.recycler_staff);
            tapIn(rows, rowWith(rows, name), R.id.ly_btn);
            JieDiaoDetailsActivity detail = next(JieDiaoDetailsActivity.class);
            idleAndClick(detail.findViewById(R.id.btn_pass));
            ShenheTest.submit(next(SubmitActivity.class), "");
            assertEquals(2, record("loanExamine", "name", name).get("examineResult").getAsInt());
        }
    }
}
