/*
 * Implements PictureSelector's ImageEngine by handing every load request to Glide with the
 * caller's Context, so each request is tied to that Context in Glide. One shared instance is
 * created lazily by createGlideEngine and then reused.
 */
package com.peltemex.zmn.photoUtils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, on Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Starts as null and is set on the first createGlideEngine call; later calls return the same
     * object.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * The constructor is private, so this method is the only way to obtain an engine.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Uses Glide's default scaling; only loadFolderImage and loadGridImage add centerCrop.
        Glide.with(context).load(url).into(imageView);
    }

    /** Preview image; shown in the plain ImageView. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif makes Glide decode the url as an animated GIF rather than as a still bitmap.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the whole view and trims what overflows, so folder and grid thumbnails
        // all fill their cells the same way.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
