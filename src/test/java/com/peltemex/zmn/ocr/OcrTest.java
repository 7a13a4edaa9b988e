/*
 * Exercises ID-card reading through the picture picker. qrPicture turns a JSON string of card
 * fields into a picture, which is then fed to the picker opened by a button. The OCR screen is
 * reached with fromMenu on grid f_1_gv_2, entry 18. There, the recognised fields are compared with
 * the JSON values, and a blank picture gives the service's no-card message. The onboarding test
 * reaches the staff list through grid f_1_gv, entry 4, and fills the add form from the card
 * picture. It saves, follows the dialog into the staff file and checks the stored staff record.
 */
package com.peltemex.zmn.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.peltemex.zmn.JobTestBase;
import com.peltemex.zmn.R;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffAddActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffDetailActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.StaffmanageActivity;
import com.peltemex.zmn.presentation.ui.ocr.OCRActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** ID-card recognition: the OCR screen (OA menu 18) and the card picture of the onboarding form. */
public class OcrTest extends JobTestBase {

    @Test
    public void ocrScreenShowsTheCardsFields() throws Exception {
        OCRActivity ocr = fromMenu(R.id.f_1_gv_2, 18, OCRActivity.class);
        openPicker(ocr.findViewById(R.id.ocr_btn_album));
        pick(qrPicture("{\"name\":\"钱识别\",\"sex\":\"男\",\"nationality\":\"回\",\"birth\":\"1988-03-04\","
                + "\"address\":\"南京市玄武区二号\",\"num\":\"320102198803042474\"}"));
        // Recognition answers asynchronously. The first field is waited for, and the rest are then
        // read directly, each with its Chinese label prefix.
        waitFor("the fields", () -> text(ocr, R.id.ocr_tv_name).equals("姓名：钱识别"));
        assertEquals("性别：男", text(ocr, R.id.ocr_tv_sex));
        assertEquals("民族：回", text(ocr, R.id.ocr_tv_nationality));
        assertEquals("出生：1988-03-04", text(ocr, R.id.ocr_tv_birth));
        assertEquals("住址：南京市玄武区二号", text(ocr, R.id.ocr_tv_address));
        assertEquals("身份证号：320102198803042474", text(ocr, R.id.ocr_tv_num));
    }

    @Test
    public void pictureWithoutACodeGetsTheServicesMessage() throws Exception {
        OCRActivity ocr = fromMenu(R.id.f_1_gv_2, 18, OCRActivity.class);
        openPicker(ocr.findViewById(R.id.ocr_btn_camera));
        File plain = File.createTempFile("card", ".png");
        // A plain 200×120 RGB image with nothing drawn on it carries no code for the service to
        // read.
        ImageIO.write(new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB), "png", plain);
        pick(plain);
        waitFor("the message", () -> "未识别到证件信息".equals(String.valueOf(latestToastText()).trim()));
        // No field is filled when the service finds no card.
        assertEquals("", text(ocr, R.id.ocr_tv_name));
        assertFalse(ocr.isFinishing()); // no sign-in prompt: the answer is the service's own
    }

    @Test
    public void onboardingFormIsFilledFromTheIdCardPicture() throws Exception {
        StaffmanageActivity list = fromMenu(R.id.f_1_gv, 4, StaffmanageActivity.class);
        // Adding only starts once the staff list has loaded one known employee.
        waitFor("the staff", () -> texts(list.getWindow().getDecorView()).contains("王保洁"));
        click(list.findViewById(R.id.staff_btn_add));
        StaffAddActivity add = open(StaffAddActivity.class, waitForStarted(StaffAddActivity.class));
        openPicker(add.findViewById(R.id.staff_btn_card_z));
        pick(qrPicture("{\"name\":\"孙扫描\",\"sex\":\"女\",\"nationality\":\"汉\",\"birth\":\"1996-08-18\","
                + "\"address\":\"北京市朝阳区三号\",\"num\":\"110105199608184623\"}"));
        // The form fields take the bare values, without the labels used on the OCR screen.
        waitFor("the form", () -> text(add, R.id.staff_ed_name).equals("孙扫描"));
        assertEquals("110105199608184623", text(add, R.id.staff_ed_card));
        assertEquals("女", text(add, R.id.staff_tv_sex));
        assertEquals("1996-08-18", text(add, R.id.staff_tv_bir));
        click(add.findViewById(R.id.btn_staff_save));
        // A one-element array lets the waiting lambda hand the found dialog back out.
        Dialog[] done = new Dialog[1];
        waitFor("the saved dialog", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Any showing dialog with a dialog_yes button qualifies. A later match replaces an
                // earlier one.
                if (d.isShowing() && d.findViewById(R.id.dialog_yes) != null) done[0] = d;
            }
            return done[0] != null;
        });
        click(done[0].findViewById(R.id.dialog_yes));
        StaffDetailActivity file = open(StaffDetailActivity.class, waitForStarted(StaffDetailActivity.class));
        waitFor("the file", () -> texts(file.getWindow().getDecorView()).contains("孙扫描"));
        assertTrue(texts(file.getWindow().getDecorView()).contains("110105199608184623"));
        JsonObject r = null;
        // The new staff record is found by realName. The last match in the table wins.
        for (JsonElement e : table("staff")) {
            if ("孙扫描".equals(e.getAsJsonObject().get("realName").getAsString())) r = e.getAsJsonObject();
        }
        assertEquals("110105199608184623", r.get("identityCard").getAsString());
        assertEquals("1996-08-18", r.get("birthday").getAsString());
        // The picked 女 is stored as sex "2".
        assertEquals("2", r.get("sex").getAsString());
    }
}
