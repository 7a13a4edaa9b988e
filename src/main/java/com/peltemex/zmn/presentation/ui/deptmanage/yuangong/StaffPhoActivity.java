/*
 * Shows and edits the photos of one section of a staff file in a grid, then uploads the changes in
 * one call. The adapter draws imagePaths, and the grid cell just past the last image opens the
 * camera. Captured photos go into both imagePaths and newPaths. Deleting a new photo only drops it
 * from newPaths; deleting an existing one appends its data id to delImgIdStr. submit sends the new
 * files and that id string through the presenter, and the success callback shows a toast and
 * closes the screen. setUpData reads mName and photoAdapter, so it depends on setUpView having
 * built them first.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.BaseList;
import com.peltemex.zmn.model.ConfigList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.photoUtils.GlideEngine;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffPhotosPresenter;
import com.peltemex.zmn.presentation.presenter.deptmanage.staff.StaffPhotosPresenterImpl;
import com.peltemex.zmn.presentation.ui.base.BaseTitelActivity;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.ShowPhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Edits the photos of one photo section ("configList") of a staff file ("userId"): the section's
 * images and newly taken ones in a grid; the trailing cell takes a photo, a cell's delete button
 * drops it. Saving sends the new files and the ids of the removed images (Photos).
 */
public class StaffPhoActivity extends BaseTitelActivity implements StaffPhotosPresenter.StaffPhotosView {

    private TextView mName;
    private GridView gv_photo;

    private StaffPhotosPresenter staffPhotosPresenter;
    private ShowPhotoAdapter photoAdapter;
    /**
     * The adapter was given this same list at construction, so changes here appear after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    private List<String> imagePaths = new ArrayList<>();   // 显示的图片
    private List<String> newPaths = new ArrayList<>();     // 新拍的图片
    /**
     * Each id is appended with a trailing comma, so deleting existing images with ids 12 and 15
     * gives "12,15,", and submit sends it in that form.
     */
    private String delImgIdStr = "";                       // 删除的图片Id
    private ConfigList configList;
    private int userId = 0;
    private int themeId;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_staff_pho;
    }

    @Override
    protected void setUpView() {
        initTitle();
        setTitleLeftBg(false);
        showTitleLeft(true);
        setTitleContent("修改");
        titleLeftFl.setOnClickListener(view -> onBackPressed());
        themeId = R.style.picture_WeChat_style;

        mName = (TextView) findViewById(R.id.staff_tv_name);
        gv_photo = (GridView) findViewById(R.id.gv_photo);
        findViewById(R.id.btn_staff_save).setOnClickListener(v -> submit());
        photoAdapter = new ShowPhotoAdapter(this, imagePaths);
        gv_photo.setAdapter(photoAdapter);
        gv_photo.setOnItemClickListener((parent, view, position, id) -> {
            // Only the position equal to the image count opens the camera; with 3 images, a tap on
            // position 3 opens it and taps on 0 to 2 do nothing here.
            if (position == imagePaths.size()) {
                getCamrea();
            }
        });
        photoAdapter.setoperShowPhotoClick((v, path) -> {
            // List.remove(Object) drops only the first entry equal to the path.
            imagePaths.remove(path);
            // A freshly taken photo has no server id, so it is just removed from the upload list;
            // only paths that are not in newPaths are looked up among the section's items.
            if (newPaths.contains(path)) {
                newPaths.remove(path);
            } else if (configList.getItemList() != null) {
                // Every item whose img1 equals the path adds its id, so two items sharing one path
                // both get deleted.
                for (ItemList item : configList.getItemList()) {
                    if (path.equals(item.getImg1())) {
                        delImgIdStr += item.getDataId() + ",";
                    }
                }
            }
            photoAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void setUpData() {
        Intent intent = getIntent();
        // The section arrives as a serialized extra; its item list, name and data id are used
        // throughout the screen.
        configList = (ConfigList) intent.getSerializableExtra("configList");
        userId = intent.getIntExtra("userId", 0);
        staffPhotosPresenter = new StaffPhotosPresenterImpl(this, this);

        mName.setText(configList.getName());
        if (configList.getItemList() != null) {
            for (ItemList item : configList.getItemList()) {
                // Only img1 of each item is shown, and deletions are matched against that same
                // field.
                imagePaths.add(item.getImg1());
            }
        }
        photoAdapter.notifyDataSetChanged();
    }

    private void getCamrea() {
        // Opens the picker's camera for images only, compressing each shot at quality 60.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(themeId)
                .imageEngine(GlideEngine.createGlideEngine())
                .isUseCustomCamera(false)
                .minSelectNum(1)
                .isCompress(true)
                .compressQuality(60)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // The compressed path goes into both lists so the grid shows it and
                            // submit uploads it.
                            imagePaths.add(media.getCompressPath());
                            newPaths.add(media.getCompressPath());
                        }
                        photoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void submit() {
        Map<String, RequestBody> map = new HashMap<>();
        // With no new photos, one empty image/png part is still put in the map, so the request
        // always carries at least one file part.
        if (newPaths.size() == 0) {
            map.put("\";filename=\"", RequestBody.create(MediaType.parse("image/png"), ""));
        } else {
            for (int i = 0; i < newPaths.size(); i++) {
                File file = new File(newPaths.get(i));
                // Keys are numbered from 1 and include the file name; for example, the second new
                // photo "b.jpg" gets the key file2";filename="b.jpg.
                map.put("file" + (i + 1) + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
            }
        }
        // Sends the staff id, the section's data id, the comma-terminated delete list and the file
        // parts together in one call.
        staffPhotosPresenter.Photos(userId, configList.getDataId(), delImgIdStr, map);
    }

    @Override
    public void StaffPhotosSuccessInfo(BaseList baseList) {
        ToastUtil.showToast(this, "操作成功", "");
        finish();
    }
}
