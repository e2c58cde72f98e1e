package com.zalvavia.voice_chat_actor.utils;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class FrescoUtils {

    /**
     * Loads url into the view and, once the image's size is known, sizes the view to the given
     * width in px and the height that keeps the image's aspect ratio (a 400x600 image at width 200
     * gets height 300).
     */
    public static void setControllerListener(final SimpleDraweeView view, String url, final int width) {
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                resize(view, imageInfo, width);
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                resize(view, imageInfo, width);
            }
        };
        view.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(url)
                .setOldController(view.getController())
                .build());
    }

    private static void resize(SimpleDraweeView view, ImageInfo imageInfo, int width) {
        if (imageInfo == null || imageInfo.getWidth() <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, 0);
        }
        params.width = width;
        params.height = (int) ((float) width * imageInfo.getHeight() / imageInfo.getWidth());
        view.setLayoutParams(params);
    }
}
