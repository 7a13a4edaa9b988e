package com.peltemex.zmn.Diy;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.peltemex.zmn.photoUtils.GlideEngine;

import java.io.File;
import java.util.List;

/**
 * Picks photos with PictureSelector. The compressed images come back to the activity's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST.
 */
public class PhotoUtils {

    /** item is the choice from the "相册" / "拍照" dialog: album (up to maxSelectNum images) or camera. */
    public static void photoChoose(Activity activity, Context context, String item, int themeId, int maxSelectNum) {
        if ("相册".equals(item)) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(themeId)
                    .maxSelectNum(maxSelectNum)
                    .isCamera(false)
                    .isCompress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if ("拍照".equals(item)) {
            picPhotograph(activity, themeId);
        }
    }

    /** Takes one photo with the camera. */
    public static void picPhotograph(Activity activity, int themeId) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(themeId)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** Deletes the compressed copies of the picked images once they have been uploaded. */
    public static void delPic(List<LocalMedia> mediaList) {
        for (LocalMedia media : mediaList) {
            if (media.getCompressPath() != null) {
                new File(media.getCompressPath()).delete();
            }
        }
    }
}
