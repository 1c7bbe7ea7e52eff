/*
 * Every method builds a PictureSelector request for the activity, plugs in GLIDE_ENGINE to draw
 * pictures and starts it with forResult, so the outcome comes back under the given requestCode.
 * The methods differ only in source (camera or gallery), media kind, how many items may be picked
 * and whether the pick is cropped.
 */
package com.synoria.our.banquet.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Opens PictureSelector's camera and gallery; the caller reads the pick in onActivityResult with
 * PictureSelector.obtainMultipleResult.
 */
public class PictureSelectorUtils {

    /** PictureSelector draws its thumbnails through Glide. */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        // Each overload loads the URL into imageView through Glide, bound to the context passed
        // in.
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };

    /** Takes a photo, cropped when asked, round when circle. */
    public static void openCamere(Activity activity, boolean crop, boolean circle, int requestCode) {
        // crop || circle means a round picture is always cropped: crop false with circle true
        // still crops, under a circular dimmed layer.
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage()).imageEngine(GLIDE_ENGINE)
                .isEnableCrop(crop || circle).circleDimmedLayer(circle).forResult(requestCode);
    }

    /** Picks up to nine photos or videos. */
    public static void selectAll(Activity activity, int requestCode) {
        // Takes both images and videos, and isCamera(false) keeps the camera entry out of the
        // grid.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofAll()).imageEngine(GLIDE_ENGINE)
                .maxSelectNum(9).isCamera(false).forResult(requestCode);
    }

    public static void selectImgMore(Activity activity, int requestCode) {
        // Defaults to nine, the same cap as selectAll.
        selectImgMore(activity, 9, requestCode);
    }

    /** Picks up to max photos. */
    public static void selectImgMore(Activity activity, int max, int requestCode) {
        // A max of 1 or less gives single mode; e.g. max 3 gives multiple mode capped at three.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE_ENGINE)
                .maxSelectNum(max).selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(false).forResult(requestCode);
    }

    /** Picks one photo for a round picture (the avatar), cropped when asked. */
    public static void selectPicturesRing(Activity activity, boolean crop, int requestCode) {
        // The circle layer follows crop, so without cropping the pick comes back as it was taken.
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE_ENGINE)
                .selectionMode(PictureConfig.SINGLE).isCamera(false)
                .isEnableCrop(crop).circleDimmedLayer(crop).forResult(requestCode);
    }
}
