/*
 * Thin wrappers over Glide: each call starts a request bound to the given context, loads the URL
 * and puts the result into the view, and the user-photo variant also crops it round with a fixed
 * fallback picture.
 */
package com.synoria.our.banquet.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synoria.our.banquet.R;

/**
 * Loads images by URL into views through Glide.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    /** A user's photo: cropped round, the default photo while loading or when there is none. */
    public static void loadUserPhoto(Context context, String url, ImageView view) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.icon_user_photo).error(R.mipmap.icon_user_photo))
                .into(view);
    }
}
