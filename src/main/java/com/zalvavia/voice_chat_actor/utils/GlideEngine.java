/*
 * Implements the picture selector's ImageEngine with Glide, with one shared instance for every
 * caller. Plain previews, folder covers and grid cells are simple Glide loads into the given
 * ImageView. The long-picture preview loads a Bitmap into a custom target, which reports loading
 * state to the callback and then picks, from the bitmap's size, which of the two views shows it.
 * Folder covers and grid cells are decoded at fixed pixel sizes and centre-cropped.
 */
package com.zalvavia.voice_chat_actor.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loader, done with Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * The engine holds no state, so one instance serves every picker; the private constructor
     * leaves createGlideEngine as the only way to get it.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    /** Preview of one picture. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the request to the context's lifecycle, so for an activity the
        // load pauses on stop and is cleared on destroy.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview of a picture that may be very long: a long picture goes to the zoomable longImageView
     * (the plain ImageView is hidden), any other one to imageView. The callback shows and hides
     * the loading state around the load.
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap is needed because setResource reads the bitmap's width and height to choose the
        // view; the setResource override below also replaces the target's own setting of
        // imageView.
        Glide.with(context).asBitmap().load(url).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // super keeps the target's placeholder handling before loading is reported.
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                // Loading is hidden before the null check, so the loading state ends even when no
                // bitmap arrives.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource == null) {
                    return;
                }
                // Without a longImageView, every picture goes to imageView, however long it is.
                boolean isLong = longImageView != null
                        && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (isLong) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    // Quick-scale and zoom are on, and the smallest zoom fills the view.
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setImage(ImageSource.cachedBitmap(resource),
                            new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    // Visibility is set both ways, so a view hidden by an earlier long picture is
                    // shown again.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /** Cover of an album in the folder list. */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // override(180, 180) decodes at 180x180 px before centerCrop, so covers stay small in
        // memory whatever the source size.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    /** Cell of the picture grid. */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are likewise 200x200 px; unlike covers, this load is not forced to a bitmap,
        // so an animated image can play.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
