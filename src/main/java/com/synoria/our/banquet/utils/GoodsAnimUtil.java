/*
 * Adds a small dot view to the activity's decor view, moves it with a TranslateAnimation from the
 * start view's window position to the end view's centre, and removes it once the animation ends.
 */
package com.synoria.our.banquet.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.synoria.our.banquet.R;

/**
 * The add-to-cart animation: a dot flies from the tapped button into the cart.
 */
public class GoodsAnimUtil {

    public void setAnim(Activity activity, View start, View end) {
        if (start == null || end == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] from = new int[2], to = new int[2];
        start.getLocationInWindow(from);
        end.getLocationInWindow(to);
        ImageView dot = new ImageView(activity);
        dot.setImageResource(R.drawable.bg_a40001_10dp);
        int size = SizeUtils.dp2px(16);
        // With plain layout params the dot sits at the decor's top-left corner, so the animation's
        // deltas equal window coordinates.
        decor.addView(dot, new ViewGroup.LayoutParams(size, size));
        // E.g. start at (100, 800) and end at (600, 1500) sized 80 by 80: the dot travels from
        // (100, 800) to (640, 1540), its top-left landing on the end's centre.
        TranslateAnimation animation = new TranslateAnimation(from[0], to[0] + end.getWidth() / 2f, from[1], to[1] + end.getHeight() / 2f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                // Posted, so the view leaves the tree after the current pass rather than inside
                // the animation callback.
                dot.post(() -> decor.removeView(dot));
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        dot.startAnimation(animation);
    }
}
