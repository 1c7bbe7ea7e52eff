package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's playback callback: told when a video is ready and when it ends. */
public interface VideoAllCallBack {
    void onPrepared(String url);

    void onAutoComplete(String url);
}
