/*
 * Shows one article chosen by the "type" intent extra: type 1, the default, loads a platform
 * recommendation by recom_id and shows its title and a favourite button, while any other type
 * loads a banner by advId and hides both. onCreate runs initView before initListener and initData
 * because initData branches on the type that initView reads. The recommendation's favourite flag
 * is kept in isCollection, which the favourite button's handler flips after each successful
 * request. HTML bodies are rendered with HtmlHttpImageGetter so that images inside them are
 * fetched by URL.
 */
package com.synoria.our.banquet.ui.recommend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityRecommendDetailBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.home.model.HomeBean;
import com.synoria.our.banquet.ui.recommend.model.PlatformRecommendBean;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

public class RecommendDetailActivity extends AppCompatActivity {
    ActivityRecommendDetailBinding binding;
    private int type;
    private String recom_id;
    private String advId;
    /**
     * Favourite state, kept at 0 or 1. It stays at its default 0 until the recommendation detail
     * arrives, so a tap before then sends the "not collected" request.
     */
    int isCollection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .init();
        binding = ActivityRecommendDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ActivityManager.getAppInstance().addActivity(this);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        // A missing extra gives type 1, so the recommendation path is the default. Only the id
        // that matches the chosen path is used; the other may be null.
        type = getIntent().getIntExtra("type", 1);
        recom_id = getIntent().getStringExtra("recom_id");
        advId = getIntent().getStringExtra("advId");
        if (type == 1) {
            binding.collection.setVisibility(View.VISIBLE);
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.collection.setVisibility(View.GONE);
            binding.title.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        binding.back.setOnClickListener((v -> {
            finish();
        }));
        binding.collection.setOnClickListener((v -> {
            LoadingPop pop = new LoadingPop(RecommendDetailActivity.this);
            pop.showPopupWindow();
            // Sends 1 while isCollection is 0 and 2 while it is 1, with 3 and recom_id as the
            // other arguments. Local state changes only in onSuccess, so a failed request leaves
            // the icon as it was.
            HttpRequest.collection(RecommendDetailActivity.this, isCollection == 0 ? 1 : 2, 3, recom_id, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String s, String msg) {
                    pop.dismiss();
                    ToastUtils.show(msg);
                    isCollection = 1 - isCollection;
                    binding.collection.setImageResource(isCollection == 0 ? R.mipmap.icon_merchant_detail_collection_black : R.mipmap.icon_video_collectioned);
                }

                @Override
                public void onFail(int code, String msg) {
                    pop.dismiss();
                    ToastUtils.show(msg);
                }
            });
        }));
    }

    private void initData() {
        // One popup is created for each load, and both callbacks dismiss it so it never stays
        // open.
        LoadingPop loadingPop = new LoadingPop(RecommendDetailActivity.this);
        loadingPop.showPopupWindow();
        if (type == 1) {
            HttpRequest.getPlatformRecommendDetail(this, recom_id, new HttpCallBack<PlatformRecommendBean.ListDTO>() {
                @Override
                public void onSuccess(PlatformRecommendBean.ListDTO listDTO, String msg) {
                    loadingPop.dismiss();
                    isCollection = listDTO.getIsColle() > 0 ? 1 : 0;
                    binding.collection.setImageResource(isCollection == 0 ? R.mipmap.icon_merchant_detail_collection_black : R.mipmap.icon_video_collectioned);
                    binding.title.setText(listDTO.getTitle());
                    binding.time.setText(listDTO.getCreateTime());
                    // A null or empty description leaves the content view untouched.
                    if (!TextUtils.isEmpty(listDTO.getRecomDesc())) {
                        binding.content.setHtml(listDTO.getRecomDesc(), new HtmlHttpImageGetter(binding.content));
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    loadingPop.dismiss();
                    ToastUtils.show(msg);
                }
            });
        } else {
            // The banner path sets only the time and the body. The title and favourite button were
            // hidden in initView, and isCollection is not touched here.
            HttpRequest.getBannerDetail(this, advId, new HttpCallBack<HomeBean.AdvListDTO>() {
                @Override
                public void onSuccess(HomeBean.AdvListDTO listDTO, String msg) {
                    loadingPop.dismiss();
                    binding.time.setText(listDTO.getCreateTime());
                    if (!TextUtils.isEmpty(listDTO.getAdvDesc())) {
                        binding.content.setHtml(listDTO.getAdvDesc(), new HtmlHttpImageGetter(binding.content));
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    loadingPop.dismiss();
                    ToastUtils.show(msg);
                }
            });
        }

    }
}
