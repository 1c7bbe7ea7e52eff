/*
 * A StandardGSYVideoPlayer with only the inflated layout changed; both constructors pass straight
 * to the parent.
 */
package com.synoria.our.banquet.ui.common.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.synoria.our.banquet.R;

/**
 * The video screen's player without controls: only the surface of empty_control_video.
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The parent inflates the id returned here, so the player shows whatever empty_control_video
     * contains.
     */
    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }
}
