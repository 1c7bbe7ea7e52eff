package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (a video player is a renderer, and this
 * one is not served by any registry): inflates the layout of getLayoutId() and plays the URL
 * given to setUp through android.media.MediaPlayer into a SurfaceView put in the layout's
 * surface_container (or into the view itself when the layout has none).
 */
public class StandardGSYVideoPlayer extends FrameLayout implements SurfaceHolder.Callback {

    protected String url;
    protected String title;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder holder;
    private VideoAllCallBack callBack;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The player's layout; 0 means no layout, the surface fills the view. */
    public int getLayoutId() {
        return 0;
    }

    private void init(Context context) {
        ViewGroup container = this;
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
            int id = getResources().getIdentifier("surface_container", "id", context.getPackageName());
            ViewGroup found = id == 0 ? null : findViewById(id);
            if (found != null) {
                container = found;
            }
        }
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        container.addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * cacheWithPlay is ignored, so the URL is streamed anew on each play, and the title is kept
     * but shown nowhere; the library can cache while playing and shows the title in its layout.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title;
        return url != null && !url.isEmpty();
    }

    public String getPlayUrl() {
        return url;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void startPlayLogic() {
        release();
        if (url == null || url.isEmpty()) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        GSYVideoManager.add(this);
        try {
            player.setDataSource(url);
            if (holder != null) {
                player.setDisplay(holder);
            }
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (callBack != null) {
                    callBack.onPrepared(url);
                }
            });
            player.setOnCompletionListener(mp -> {
                if (callBack != null) {
                    callBack.onAutoComplete(url);
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            release();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        GSYVideoManager.remove(this);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
