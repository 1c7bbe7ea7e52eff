/*
 * Builds a full-screen black Dialog around one view: a VideoView that starts playing once prepared
 * when the URL ends in .mp4, otherwise an ImageView filled by Glide. Both public entry points take
 * urls at position and hand it to show.
 */
package com.synoria.our.banquet.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Shows the tapped image of a list full screen (a video: plays it); a tap closes it.
 */
public class MojitoShow {

    public static void recyclerView(Context context, List<String> urls, RecyclerView recyclerView, int viewId, int position) {
        // Throws when position is outside urls.
        show(context, urls.get(position));
    }

    public static void recyclerViewWithImgAndVideo(Context context, List<String> urls, RecyclerView recyclerView, int viewId, int position) {
        show(context, urls.get(position));
    }

    private static void show(Context context, String url) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        View content;
        // The suffix check is case-sensitive: a null URL or one ending in .MP4 takes the image
        // branch.
        if (url != null && url.endsWith(".mp4")) {
            VideoView video = new VideoView(context);
            video.setVideoURI(Uri.parse(url));
            video.setOnPreparedListener(mp -> video.start());
            content = video;
        } else {
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(context).load(url).into(image);
            content = image;
        }
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.setOnClickListener(v -> dialog.dismiss());
        // The content covers the whole root, so it gets its own listener; a tap anywhere closes
        // the dialog.
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(root);
        dialog.show();
    }
}
