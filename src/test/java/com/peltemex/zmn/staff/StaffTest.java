/*
 * Exercises the staff management screens reached from home grid position 4. These are the staff
 * list and its tabs, the onboarding form and its ID checks, and the staff file with its photos,
 * sections, machines, signature, deletion and resignation. Tests reach the list through staffList
 * and a file through staffFile, then follow each started screen with next or open. They act
 * through clicks, dialogs, popups and picked files, and check both the screen and the stub
 * backend's tables through record. Edits made in child screens show on the file only after back
 * returns to it and it reloads, so each check of the file waits instead of reading at once.
 */
package com.peltemex.zmn.staff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.DoubleUtils;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.KQJChooseActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffAddActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffDetailsEditActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffDetailsLVActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffLizhiActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffPhoActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffSignActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffmanageActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** 人员管理 (home menu 4): staff list, onboarding, the staff file and its edits. */
public class StaffTest extends StaffBase {

    static StaffmanageActivity staffList() {
        StaffmanageActivity a = fromMenu(R.id.f_1_gv, 4, StaffmanageActivity.class);
        // Waiting for a known row means callers find the staff rows bound before they touch or
        // read them.
        waitFor("staff", () -> page(a).contains("王保洁"));
        return a;
    }

    /** Opens the file of the staff member from the department's list. */
    static StaffDetailActivity staffFile(String name) {
        StaffmanageActivity list = staffList();
        // A touch rather than a click, because the staff rows listen to touches.
        touchRow(list.findViewById(R.id.recycler_staff), name);
        StaffDetailActivity d = open(StaffDetailActivity.class, waitForStarted(StaffDetailActivity.class));
        // The file is ready once it shows the name, meaning its data has loaded.
        waitFor("the file", () -> page(d).contains(name));
        return d;
    }

    @Test
    public void listShowsTheDepartmentsStaffByTab() {
        StaffmanageActivity a = staffList();
        // The default tab shows only this department's staff on that tab: a person of another
        // department and a contract-tab person are both absent.
        assertFalse(page(a), page(a).contains("孙二部"));
        assertFalse(page(a).contains("钱合同"));
        click(a.findViewById(R.id.staff_btn_contrac));
        waitFor("contract tab", () -> page(a).contains("钱合同"));
        // Switching to the contract tab replaces the list instead of adding to it.
        assertFalse(page(a).contains("王保洁"));
    }

    /**
     * On the phone's screen: the file of 王保洁; its 健康证 photos (正面, 反面) drawn inside their row; a
     * head photo taken (拍照), then tapped (查看大图): the big picture on the screen, 关闭 below it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void rowOpensTheStaffFile() throws Exception {
        StaffDetailActivity d = staffFile("王保洁");
        String p = page(d);
        // The file shows the seeded ID number, phone and bound attendance machine of this person.
        assertTrue(p, p.contains("110101199003151233") && p.contains("13900000001") && p.contains("大门考勤机"));
        assertEquals("男", ((TextView) d.findViewById(R.id.base_tv_sex)).getText().toString());
        // 健康证: its 正面 and 反面 photo cells (one line of the section's picture grid) each draw their picture
        ListView sections = d.findViewById(R.id.staff_lv_diy);
        // A one-element array lets the polling lambda pass out the found card list, since a lambda
        // may capture only effectively final locals.
        ListView[] card = new ListView[1];
        waitFor("健康证's 正面 and 反面 pictures", () -> {
            for (int i = 0; i < sections.getChildCount(); i++) {
                View row = sections.getChildAt(i);
                // Each section row holds a staff_lv_card list whose first child is one grid line;
                // a row not yet bound gives a null grid and is skipped.
                ViewGroup grid = (ViewGroup) ((ListView) row.findViewById(R.id.staff_lv_card)).getChildAt(0);
                if (!"健康证".contentEquals(((TextView) row.findViewById(R.id.staff_tv_name)).getText()) || grid == null) continue;
                card[0] = row.findViewById(R.id.staff_lv_card);
                ViewGroup cells = (ViewGroup) grid.getChildAt(0);
                // Both cells must have a drawable, so the wait ends only after the two pictures
                // have loaded.
                return cells.getChildCount() == 2 && ((ImageView) cells.getChildAt(0)).getDrawable() != null
                        && ((ImageView) cells.getChildAt(1)).getDrawable() != null;
            }
            return false;
        });
        layOut(d);
        ViewGroup cells = (ViewGroup) ((ViewGroup) card[0].getChildAt(0)).getChildAt(0);
        for (int i = 0; i < 2; i++) {
            Rect cell = onScreen(cells.getChildAt(i));
            // After layOut, each picture cell must lie within the card list on screen and be
            // square.
            assertTrue("健康证's picture " + i + " " + cell + " inside its list " + onScreen(card[0]), onScreen(card[0]).contains(cell) && cell.height() == cell.width());
        }
        // 拍照: the camera's picture becomes the head photo
        ViewGroup body = (ViewGroup) d.findViewById(R.id.staff_tv_isBlackList).getParent();
        for (int i = 0; i < body.getChildCount(); i++) {
            // Only direct children of the body holding staff_tv_isBlackList are scanned, since
            // section rows reuse the staff_btn_pho id and findViewById could return one of theirs.
            if (body.getChildAt(i).getId() == R.id.staff_btn_pho) openPicker(body.getChildAt(i)); // the file's own, not a section's
        }
        File photo = File.createTempFile("head", ".jpg");
        // The camera result is a temp copy of the stub's jkz1.jpg, handed to the open picker by
        // pick.
        Files.copy(new File("stubs/backend/files/jkz1.jpg").toPath(), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        pick(photo);
        // 查看大图, tapped where the screen shows it, once the file shows the uploaded photo
        View preview = d.findViewById(R.id.rl_show_img), big = d.findViewById(R.id.img_viewArea), close = d.findViewById(R.id.close_btn);
        // Layout and touch are repeated on each poll until the preview is visible, since an early
        // tap may come before the uploaded photo is in place.
        waitFor("查看大图 to open the big picture", () -> {
            layOut(d);
            // Child 1 of the head photo's parent is the 查看大图 target; the touch is sent through the
            // decor view at that child's spot on screen.
            touch(d.getWindow().getDecorView(), ((ViewGroup) d.findViewById(R.id.staff_img_head).getParent()).getChildAt(1));
            return preview.getVisibility() == View.VISIBLE;
        });
        waitFor("the big picture", () -> ((ImageView) big).getDrawable() != null);
        layOut(d);
        Rect screen = onScreen(d.getWindow().getDecorView()), picture = onScreen(big), button = onScreen(close);
        assertTrue("the big picture " + picture + " on the screen " + screen, picture.height() > 0 && screen.contains(picture));
        // The close button's top must not be above the picture's bottom, and both must lie within
        // the screen.
        assertTrue("关闭 " + button + " below the picture " + picture + " on the screen", button.top >= picture.bottom && screen.contains(button));
    }

    @Test
    public void rowWithMissingDocumentsSaysWhatIsMissingFirst() {
        StaffmanageActivity list = staffList();
        touchRow(list.findViewById(R.id.recycler_staff), "赵绿化");
        // Touching a person with missing documents shows the defect panel, which lists what is
        // missing, instead of opening the file.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ly_defect_dialog).getVisibility());
        assertTrue(page(list).contains("身份证照片") && page(list).contains("劳动合同"));
        click(list.findViewById(R.id.btn_electronicLack));
        // The missing-document button then starts the file with userId 42, the touched person.
        assertEquals(42, waitForStarted(StaffDetailActivity.class).getIntExtra("userId", 0));
    }

    static StaffAddActivity addForm() {
        StaffmanageActivity list = staffList();
        click(list.findViewById(R.id.staff_btn_add));
        StaffAddActivity add = open(StaffAddActivity.class, waitForStarted(StaffAddActivity.class));
        // Every onboarding test starts after staff_btn_status has been clicked on the new form.
        click(add.findViewById(R.id.staff_btn_status));
        return add;
    }

    @Test
    public void onboardingAddsTheEmployeeAndOpensTheFile() {
        StaffAddActivity add = addForm();
        assertEquals(View.GONE, add.findViewById(R.id.staff_btn_del).getVisibility()); // 删除反面照片: no back photo taken
        ((EditText) add.findViewById(R.id.staff_ed_name)).setText("新入职丙");
        ((EditText) add.findViewById(R.id.staff_ed_card)).setText("110101199201012349");
        // The birthday is taken from the ID number: in 110101199201012349, characters 7 to 14 read
        // 19920101, shown as 1992-01-01.
        waitFor("derived birthday", () -> "1992-01-01".equals(((TextView) add.findViewById(R.id.staff_tv_bir)).getText().toString()));
        click(add.findViewById(R.id.btn_staff_save));
        // Saving asks first; confirm waits for the dialog with dialog_yes and taps it.
        confirm();
        StaffDetailActivity file = open(StaffDetailActivity.class, waitForStarted(StaffDetailActivity.class));
        // The file opened after onboarding receives doType 2.
        assertEquals(2, file.getIntent().getIntExtra("doType", 0));
        waitFor("the new file", () -> page(file).contains("新入职丙"));
        // The join date of a new hire defaults to today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(file, R.id.staff_tv_joinDate));
        JsonObject r = record("staff", "realName", "新入职丙");
        // deptId 1 is the department the list was opened for.
        assertEquals("1", r.get("deptId").getAsString());
        assertEquals("1992-01-01", r.get("birthday").getAsString());
    }

    @Test
    public void formerEmployeesIdShowsTheLastLeaveAndContinuingKeepsTheRecord() {
        StaffAddActivity add = addForm();
        ((EditText) add.findViewById(R.id.staff_ed_name)).setText("周离职");
        ((EditText) add.findViewById(R.id.staff_ed_card)).setText("110101198506204566");
        // An ID that belongs to a former employee brings up a dialog that shows the last leave
        // reason; confirming continues with that person.
        Dialog d = confirm();
        assertTrue(texts(d.getWindow().getDecorView()).contains("回老家发展"));
        click(add.findViewById(R.id.btn_staff_save));
        // Continuing means the save lands on the existing userId 6 record.
        waitFor("the hire", () -> record("staff", "userId", "6") != null);
    }

    @Test
    public void anotherIdAfterContinuingARehireIsHiredAsANewEmployee() {
        StaffAddActivity add = addForm();
        ((EditText) add.findViewById(R.id.staff_ed_name)).setText("新入职丁");
        ((EditText) add.findViewById(R.id.staff_ed_card)).setText("110101198506204566");
        // Confirming here takes over the former employee's record for the form.
        confirm(); // 继续入职 as 周离职
        ((EditText) add.findViewById(R.id.staff_ed_card)).setText("110101199201012349");
        click(add.findViewById(R.id.btn_staff_save));
        waitFor("the hire", () -> record("staff", "realName", "新入职丁") != null);
        // userId 0 in the saved record shows a new hire, not the continued one.
        assertEquals("0", record("staff", "realName", "新入职丁").get("userId").getAsString());
    }

    @Test
    public void backKeyAsksBeforeLeavingTheForm() {
        StaffAddActivity add = addForm();
        ((EditText) add.findViewById(R.id.staff_ed_name)).setText("新入职戊");
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A full down and up pair of the back key; the form stays open until the question is
        // confirmed.
        add.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(add.isFinishing());
        assertTrue(texts(confirm().getWindow().getDecorView()).contains("是否退出此次入职操作"));
        // Confirming the question finishes the form.
        assertTrue(add.isFinishing());
    }

    @Test
    public void blacklistedIdClearsTheForm() {
        StaffAddActivity add = addForm();
        ((EditText) add.findViewById(R.id.staff_ed_name)).setText("吴黑名单");
        ((EditText) add.findViewById(R.id.staff_ed_card)).setText("110101197811057895");
        Dialog d = confirm();
        assertTrue(texts(d.getWindow().getDecorView()).toString(), texts(d.getWindow().getDecorView()).contains("该员工已加入黑名单，无法再次入职"));
        // The blacklist answer empties the form.
        assertEquals("", ((EditText) add.findViewById(R.id.staff_ed_name)).getText().toString());
        click(add.findViewById(R.id.btn_staff_save));
        // Saving the emptied form stops at its first check, the missing name.
        assertEquals("请输入姓名", latestToastText().trim());
    }

    @Test
    public void wrongIdNumberIsRefused() {
        StaffAddActivity add = addForm();
        ((EditText) add.findViewById(R.id.staff_ed_name)).setText("错号码");
        ((EditText) add.findViewById(R.id.staff_ed_card)).setText("110101199003151234");
        // The ID differs from the valid 110101199003151233 only in its last, check, character, and
        // is refused as soon as it is typed.
        assertEquals("请核对身份证", latestToastText().trim());
        click(add.findViewById(R.id.btn_staff_save));
        assertEquals("请核对身份证", latestToastText().trim());
        // The refused form saves nothing.
        assertEquals(null, record("staff", "realName", "错号码"));
    }

    @Test
    public void deletingRemovesTheEmployee() {
        StaffDetailActivity d = staffFile("李待删");
        click(d.findViewById(R.id.staff_btn_del));
        confirm();
        // The toast shows once the server has answered the delete; the file then closes.
        waitFor("deleted", () -> "删除成功".equals(String.valueOf(latestToastText()).trim()));
        assertTrue(d.isFinishing());
        assertEquals(null, record("staff", "realName", "李待删"));
        // A freshly opened list no longer shows the deleted person.
        assertFalse(page(staffList()).contains("李待删"));
    }

    @Test
    public void deletingSomeoneAlreadyGoneShowsTheServersRefusal() {
        StaffDetailActivity d = staffFile("陈已调走");
        // The record is removed while the file is open, so the server refuses the delete, the
        // toast carries its message and the file stays open.
        removeRecord("staff", record("staff", "realName", "陈已调走"));
        click(d.findViewById(R.id.staff_btn_del));
        confirm();
        waitFor("the refusal", () -> toast().contains("记录不存在"));
        assertFalse(d.isFinishing());
    }

    @Test
    public void editingTheContactSectionSavesIt() {
        StaffDetailActivity d = staffFile("冯改电话");
        click(d.findViewById(R.id.contact_btn_edit));
        StaffDetailsEditActivity e = next(StaffDetailsEditActivity.class);
        EditText mobile = e.findViewById(R.id.contact_tv_mobile);
        // The contact edit screen is prefilled from the file.
        assertEquals("13900000009", mobile.getText().toString());
        mobile.setText("13911112222");
        click(e.findViewById(R.id.btn_staff_save));
        waitFor("saved", () -> e.isFinishing());
        assertEquals("13911112222", record("staff", "realName", "冯改电话").get("mobile").getAsString());
        back(d);
        // back returns to the file, which must reload to show the new number.
        waitFor("the file reloaded", () -> page(d).contains("13911112222"));
    }

    /** Taps the entry at the position of the list the field's popup shows. */
    static void popupPick(View field, int position) {
        click(field);
        // The latest popup window shown by the application holds listview_pop, and its entry is
        // tapped by position.
        tapRow(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview_pop), position);
    }

    @Test
    public void editingTheWorkSectionShowsRoleRankPostStatusAndJoinDate() {
        StaffDetailActivity d = staffFile("王保洁");
        click(d.findViewById(R.id.work_btn_edit));
        StaffDetailsEditActivity e = next(StaffDetailsEditActivity.class);
        // Popup positions pick role, rank, post and job status; the labels checked below are what
        // those positions hold in the stubs.
        popupPick(e.findViewById(R.id.work_tv_role), 1);
        popupPick(e.findViewById(R.id.work_tv_rank), 1);
        popupPick(e.findViewById(R.id.add_ed_27), 0);
        popupPick(e.findViewById(R.id.work_tv_jobStatus), 1);
        click(e.findViewById(R.id.work_tv_joinDate));
        // pickerOk confirms the date dialog as it opened, on today.
        pickerOk();
        click(e.findViewById(R.id.btn_staff_save));
        waitFor("saved", () -> e.isFinishing());
        back(d);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitFor("the file reloaded", () -> today.equals(text(d, R.id.staff_tv_joinDate)));
        assertEquals("班长", text(d, R.id.work_tv_role));
        assertEquals("主管", text(d, R.id.work_tv_rank));
        assertEquals("组员", text(d, R.id.work_tv_zhiwu));
        assertEquals("离职", text(d, R.id.work_tv_jobStatus));
        List<String> rows = rowsOf(staffList().findViewById(R.id.recycler_staff));
        // In the staff list, the two texts after the name are the job status and the join date.
        assertEquals("离职", rows.get(rows.indexOf("王保洁") + 1));
        assertEquals(today, rows.get(rows.indexOf("王保洁") + 2));
    }

    @Test
    public void aRequiredFieldLeftBlankIsRefused() {
        StaffDetailActivity d = staffFile("王保洁");
        click(d.findViewById(R.id.base_btn_edit));
        StaffDetailsEditActivity e = next(StaffDetailsEditActivity.class);
        ((EditText) e.findViewById(R.id.base_tv_realName)).setText("");
        click(e.findViewById(R.id.btn_staff_save));
        // A blank name is refused with a toast, and the edit screen stays open.
        assertEquals("请输入姓名!", toast());
        assertFalse(e.isFinishing());
    }

    /** The edit button of the custom section at the row of the file's custom list. */
    static void editCustom(StaffDetailActivity d, int row) {
        ListView lv = d.findViewById(R.id.staff_lv_diy);
        // Row 0 is tapped first so the section rows are laid out; each row's staff_btn_edit_img
        // opens its edit screen.
        tapRow(lv, 0);
        lv.getChildAt(row).findViewById(R.id.staff_btn_edit_img).performClick();
    }

    @Test
    public void editingACustomTextSectionShowsOnTheFile() {
        StaffDetailActivity d = staffFile("王保洁");
        // Section 0 is a text section, opening StaffDetailsLVActivity.
        editCustom(d, 0);
        StaffDetailsLVActivity e = next(StaffDetailsLVActivity.class);
        RecyclerView rv = e.findViewById(R.id.staff_recycler);
        tapRow(rv, 0);
        EditText desc = rv.getChildAt(0).findViewById(R.id.ed_desc);
        assertEquals("书法", desc.getText().toString());
        desc.setText("");
        click(e.findViewById(R.id.btn_staff_save));
        // An empty text is refused with the section's own prompt before anything is saved.
        assertEquals("请输入特长", toast());
        desc.setText("剪纸");
        click(e.findViewById(R.id.btn_staff_save));
        waitFor("saved", () -> e.isFinishing());
        back(d);
        waitFor("the file with the new text", () -> page(d).contains("剪纸"));
        // The old text must be gone, not listed beside the new one.
        assertFalse(page(d).contains("书法"));
    }

    @Test
    public void photosOfASectionAreRemovedAndAdded() throws Exception {
        StaffDetailActivity d = staffFile("王保洁");
        // Section 1 is a photo section, opening StaffPhoActivity.
        editCustom(d, 1);
        StaffPhoActivity e = next(StaffPhoActivity.class);
        GridView gv = e.findViewById(R.id.gv_photo);
        // The grid's last entry is the add tile, so photos leaves it out. For example, 3 entries
        // mean 2 photos; after deleting index 0 the add tile moves to index 1, which is photos -
        // 1.
        int photos = gv.getAdapter().getCount() - 1;
        tapRow(gv, 0);
        gv.getChildAt(0).findViewById(R.id.btn_del).performClick();
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // lastClickTime is static in DoubleUtils, so it is set with a null target.
        last.setLong(null, Long.MIN_VALUE / 2); // the picker ignores an opening soon after an earlier test's
        tapRow(gv, photos - 1);
        File png = File.createTempFile("card", ".png");
        // A temp file holding just the PNG signature bytes is picked as the new photo.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        pick(png);
        click(e.findViewById(R.id.btn_staff_save));
        waitFor("saved", () -> e.isFinishing());
        back(d);
        // Waits for the file's reload before the section is opened again.
        answered();
        editCustom(d, 1);
        GridView again = next(StaffPhoActivity.class).findViewById(R.id.gv_photo);
        // One photo removed and one added leaves the count at photos + 1 entries.
        assertEquals(photos + 1, again.getAdapter().getCount());
        List<Object> shown = new ArrayList<>();
        for (int i = 0; i < photos; i++) shown.add(again.getAdapter().getItem(i));
        assertFalse(shown.toString(), shown.toString().contains("jkz1.jpg"));
        // The removed jkz1.jpg is gone, and the last photo is a fresh upload path.
        assertTrue(shown.toString(), shown.get(photos - 1).toString().contains("upload/") && !shown.get(photos - 1).toString().contains("jkz"));
    }

    @Test
    public void attendanceMachinesOfTheEmployeeCanBeTicked() {
        StaffDetailActivity d = staffFile("王保洁");
        assertFalse(page(d).contains("后门考勤机"));
        click(d.findViewById(R.id.kqj_btn_edit));
        KQJChooseActivity k = next(KQJChooseActivity.class);
        ListView lv = k.findViewById(R.id.lv_data);
        waitFor("machines", () -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        // f_yes marks a bound machine; the person starts bound to the first machine only.
        assertEquals(R.mipmap.f_yes, ((java.util.Map<?, ?>) lv.getAdapter().getItem(0)).get("img"));
        assertEquals(R.mipmap.f_no, ((java.util.Map<?, ?>) lv.getAdapter().getItem(1)).get("img"));
        tapRow(lv, 1);
        // Tapping the second machine binds it, and its image turns to f_yes once the request is
        // answered.
        waitFor("ticked", () -> R.mipmap.f_yes == (Integer) ((java.util.Map<?, ?>) lv.getAdapter().getItem(1)).get("img"));
        back(d);
        waitFor("the file with the machine", () -> page(d).contains("后门考勤机"));
        int bound = 0;
        for (com.google.gson.JsonElement b : table("stKqjUsers")) {
            JsonObject o = b.getAsJsonObject();
            bound += o.get("userId").getAsInt() == 41 && o.get("isChecked").getAsInt() == 1 ? 1 : 0;
        }
        // Counts the stKqjUsers rows for userId 41 with isChecked 1; 2 means both machines are now
        // bound.
        assertEquals(2, bound);
    }

    @Test
    public void theEmployeesSignatureGoesToTheFile() {
        StaffDetailActivity d = staffFile("王保洁");
        click(d.findViewById(R.id.joinSign_btn_edit));
        StaffSignActivity s = next(StaffSignActivity.class);
        click(s.findViewById(R.id.btn_staff_save));
        // Saving an empty signature pad is refused with a toast.
        assertEquals("签名不能为空！", toast());
        // sign draws one stroke across the 600x200 pad.
        sign(s.findViewById(R.id.mPathView));
        click(s.findViewById(R.id.btn_staff_save));
        waitFor("saved", () -> s.isFinishing());
        // The saved joinSign is a path under upload/.
        assertTrue(record("staff", "realName", "王保洁").get("joinSign").getAsString().contains("upload/"));
    }

    @Test
    public void resignationTakesTheEmployeeOffTheList() {
        StaffDetailActivity d = staffFile("郑待离职");
        click(d.findViewById(R.id.staff_btn_lizhi));
        StaffLizhiActivity l = next(StaffLizhiActivity.class);
        click(l.findViewById(R.id.btn_staff_save));
        // Saving without a leave reason is refused first.
        assertEquals("请选择离职原因!", toast());
        click(l.findViewById(R.id.tv_leaveType));
        // The leave type at position 1 is saved as leaveId 2.
        pickItem(1);
        click(l.findViewById(R.id.tv_leaveDate));
        pickerOk();
        ((EditText) l.findViewById(R.id.ed_desc)).setText("合同期满不再续签");
        sign(l.findViewById(R.id.mPathView));
        click(l.findViewById(R.id.btn_staff_save));
        waitFor("saved", () -> l.isFinishing());
        JsonObject r = record("staff", "realName", "郑待离职");
        assertEquals(2, r.get("leaveId").getAsInt());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), r.get("leaveDate").getAsString());
        // The drawn resignation signature is stored as an upload path.
        assertTrue(r.get("quitSign").getAsString().contains("upload/"));
        StaffmanageActivity list = staffList();
        // A freshly opened list no longer shows the person who has left.
        assertFalse(page(list).contains("郑待离职"));
    }
}
