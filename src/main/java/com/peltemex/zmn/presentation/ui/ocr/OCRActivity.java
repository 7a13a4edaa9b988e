/*
 * Turns a picked or photographed image into a multipart upload and shows the result field by
 * field. Both buttons send their media to the same picked listener, which builds the request and
 * calls openPhoPresenter. setUpData creates that presenter, so it has to exist before a picture
 * comes back. OPENPhoSuccess writes each returned field into its own TextView under a Chinese
 * label.
 */
package com.peltemex.zmn.presentation.ui.ocr;

import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.CardList;
import com.peltemex.zmn.photoUtils.GlideEngine;
import com.peltemex.zmn.presentation.presenter.ocr.OpenPhoPresenter;
import com.peltemex.zmn.presentation.presenter.ocr.OpenPhoPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * OCR (OA menu 18): a picture picked from the album or taken with the camera goes to the OCR
 * service (OpenPhoPresenterImpl, OpenOcrApi.openpho); the card's fields it recognises are shown,
 * and its message when it recognises none.
 */
public class OCRActivity extends BaseTitelActivity implements OpenPhoPresenter.OPENPhoView {

    // a, m and token of OpenOcrApi.openpho: the recognition the service runs.
    private String ocrSource = "index";
    private String ocrType = "openpho";
    private String ocrToken = "";

    private OpenPhoPresenter openPhoPresenter;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_ocr;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("OCR");
        titleLeftFl.setOnClickListener(v -> onBackPressed());
        // The album picker allows one image and hides its camera tile. Compression is on, and
        // onResult prefers the compressed path when there is one.
        findViewById(R.id.ocr_btn_album).setOnClickListener(v -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCamera(false)
                .isCompress(true)
                .forResult(picked));
        findViewById(R.id.ocr_btn_camera).setOnClickListener(v -> PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(picked));
    }

    @Override
    protected void setUpData() {
        openPhoPresenter = new OpenPhoPresenterImpl(this, this);
    }

    private final OnResultCallbackListener<LocalMedia> picked = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // Uses the compressed copy and falls back to the original file's path when no
                // compressed path was set.
                String path = media.getCompressPath() != null ? media.getCompressPath() : media.getRealPath();
                File file = new File(path);
                // The file is sent as raw bytes under the form field "file", keeping its own file
                // name, as one multipart part.
                RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                // One request is sent per picked item, so with the album limit of one, or a single
                // camera shot, each pick makes one upload. The user name and company id are read
                // from AppContext at the moment of the call.
                openPhoPresenter.OPENPho(ocrSource, ocrType, AppContext.userName,
                        String.valueOf(AppContext.companyId), ocrToken, part);
            }
        }

        // Cancelling the picker sends nothing and leaves the shown fields as they were.
        @Override
        public void onCancel() {
        }
    };

    @Override
    public void OPENPhoSuccess(CardList model) {
        show(R.id.ocr_tv_name, "姓名", model.getName());
        show(R.id.ocr_tv_sex, "性别", model.getSex());
        show(R.id.ocr_tv_nationality, "民族", model.getNationality());
        show(R.id.ocr_tv_birth, "出生", model.getBirth());
        show(R.id.ocr_tv_address, "住址", model.getAddress());
        show(R.id.ocr_tv_num, "身份证号", model.getNum());
        show(R.id.ocr_tv_card_num, "卡号", model.getCard_num());
    }

    /**
     * Writes "label：value" into the TextView with the given id, or clears it when the value is
     * null, so a field missing from a new result does not keep the previous card's text. For
     * example, label 姓名 with value X shows 姓名：X.
     */
    private void show(int id, String label, String value) {
        ((TextView) findViewById(id)).setText(value == null ? "" : label + "：" + value);
    }
}
