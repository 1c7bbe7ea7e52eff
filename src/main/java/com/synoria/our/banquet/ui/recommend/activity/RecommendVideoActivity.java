/*
 * Plays one recommended video, named by the "video_id" extra, and offers a favourite toggle.
 * Details are fetched in onResume, not in initData, which is empty. Each return to the screen,
 * such as after the login screen opened by the favourite button, therefore fetches the details
 * again, resets isCollection and sets up playback again. The player is released in onDestroy, and
 * a back press also detaches callbacks and releases every player in GSYVideoManager.
 */
package com.synoria.our.banquet.ui.recommend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityRecommendVideoBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.recommend.model.VideoBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class RecommendVideoActivity extends AppCompatActivity {
    ActivityRecommendVideoBinding binding;
    private String video_id;
    /**
     * Favourite state, kept at 0 or 1 by the toggle and by the assignment in onResume.
     */
    int isCollection = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.black)
                .statusBarDarkFont(false, 0f)
                .init();
        binding = ActivityRecommendVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityManager.getAppInstance().addActivity(this);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        video_id = getIntent().getStringExtra("video_id");
    }

    private void initListener() {
        binding.back.setOnClickListener((v -> {
            finish();
        }));
        binding.collection.setOnClickListener((v -> {
            // With no logged-in user, the button opens LoginActivity instead of sending a request.
            // When the user comes back, onResume reloads the details under the new login state.
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(RecommendVideoActivity.this, LoginActivity.class));
                return;
            }
            LoadingPop pop = new LoadingPop(RecommendVideoActivity.this);
            pop.showPopupWindow();
            // This is the same collection request as the article screen, but with 2 as the second
            // argument and video_id as the id. The icon only changes after success.
            HttpRequest.collection(RecommendVideoActivity.this, isCollection == 0 ? 1 : 2, 2, video_id, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String s, String msg) {
                    pop.dismiss();
                    ToastUtils.show(msg);
                    isCollection = 1 - isCollection;
                    binding.collection.setImageResource(isCollection == 0 ? R.mipmap.icon_video_collection : R.mipmap.icon_video_collectioned);
                }

                @Override
                public void onFail(int code, String msg) {
                    pop.dismiss();
                    ToastUtils.show(msg);
                }
            });
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoadingPop loadingPop = new LoadingPop(RecommendVideoActivity.this);
        loadingPop.showPopupWindow();
        HttpRequest.getVideoDetail(RecommendVideoActivity.this, video_id, new HttpCallBack<VideoBean.ListDTO>() {
            @Override
            public void onSuccess(VideoBean.ListDTO listDTO, String msg) {
                loadingPop.dismiss();
                binding.title.setText(listDTO.getTitle());
                // Logged-out users always see "not collected", whatever the server flag says. A
                // logged-in user with a positive flag, for example 1, sees the filled icon.
                isCollection = (UserInfo.getUserInfos() == null ? 0 : (listDTO.getIsColle() > 0 ? 1 : 0));
                binding.collection.setImageResource(isCollection == 0 ? R.mipmap.icon_video_collection : R.mipmap.icon_video_collectioned);
                binding.videoPlayer.setUp(listDTO.getVideoSrc(), true, "");
                // Playback starts as soon as the player is set up, so it runs again each time
                // onResume completes a fetch.
                binding.videoPlayer.startPlayLogic();
            }

            @Override
            public void onFail(int code, String msg) {
                loadingPop.dismiss();
                ToastUtils.show(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.videoPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, then callbacks are detached and all GSY players are
        // released; onDestroy later also releases this view's player.
        super.onBackPressed();
        binding.videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Left empty because loading happens in onResume.
     */
    private void initData() {
    }
}
