/*
 * Shows the merchant's own store detail from getMerchantSelfDetail and opens edit screens for its
 * info, dishes, environment, scenic spots, and monthly and guest services. onViewCreated sets up
 * views, adapters and banners once with empty lists. Every onResume and every pull-to-refresh
 * calls loadData, whose callback fills them and stores the detail and its environment part in
 * fields. The click handlers read those fields, so the info, environment, monthly and guest
 * screens open only after a successful load. Until then those buttons show a network-error toast
 * asking the user to refresh.
 */
package com.synoria.our.banquet.ui.merchant.manager.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentMerchantsManagerBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.home.activity.AttractionDetailActivity;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailAttractionsAdapter;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.merchant.manager.activity.DishManagerActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.EnvironmentEditActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.GuestsSetActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.MerchantAttractionActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.MerchantInfoActivity;
import com.synoria.our.banquet.ui.merchant.manager.activity.MonthSetActivity;
import com.synoria.our.banquet.ui.merchant.manager.adapter.MerchantsManagerDishAdapter;
import com.synoria.our.banquet.utils.BarUtils;
import com.synoria.our.banquet.utils.GlideUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;

public class MerchantsManagerFragment extends Fragment {

    /**
     * Holds the inflated views between onCreateView and onDestroyView; it is null outside that
     * span.
     */
    private FragmentMerchantsManagerBinding binding;

    /**
     * Set only by the pull-to-refresh listener, so the load callback knows to end the refresh
     * animation. Loads started from onResume leave it false and don't touch the refresh header.
     */
    private boolean isRefresh = false;

    private MerchantsManagerDishAdapter merchantsManagerDishAdapter;
    private MerchantsDetailAttractionsAdapter merchantsDetailAttractionsAdapter;

    /**
     * Last successfully loaded detail. It stays null until the first load succeeds, and the info,
     * monthly and guest buttons check it and pass it on.
     */
    private MerchantsDetailBean.BusinessDetailDTO businessDetailDTO;
    /**
     * Environment part of the last loaded detail, and null if the response has none. The
     * environment edit button needs it to be non-null.
     */
    private MerchantsDetailBean.BusinessDetailDTO.BusinessMentDTO businessMentDTO;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMerchantsManagerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the adapters that initListener attaches listeners to.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // Gives the placeholder status bar view the real status bar height so content starts below
        // it.
        ViewGroup.LayoutParams param = binding.statusBar.getLayoutParams();
        param.height = BarUtils.getStatusBarHeight();
        binding.statusBar.setLayoutParams(param);

        binding.refresh.setRefreshHeader(new ClassicsHeader(getContext()));

        merchantsManagerDishAdapter = new MerchantsManagerDishAdapter(new ArrayList<>());
        // Dishes scroll sideways, and the adapter's per-position margins give the outer cards
        // their extra spacing.
        binding.recycleDish.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recycleDish.setAdapter(merchantsManagerDishAdapter);

        merchantsDetailAttractionsAdapter = new MerchantsDetailAttractionsAdapter(new ArrayList<>());
        // Both scroll directions are turned off, so the attractions list never scrolls by itself
        // and gestures go to the enclosing page.
        binding.recycleAttractions.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recycleAttractions.setAdapter(merchantsDetailAttractionsAdapter);

        // Both banners start empty and follow this fragment's lifecycle. loadData later supplies
        // the house images and the environment images, each shown by loading its img URL with
        // Glide.
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter<MerchantsDetailBean.BusinessDetailDTO.HouseImgListDTO>(new ArrayList<>()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, MerchantsDetailBean.BusinessDetailDTO.HouseImgListDTO data, int position, int size) {
                        GlideUtils.loadImage(holder.itemView.getContext(), data.getImg(), holder.imageView);
                    }
                });

        binding.environmentImg.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter<MerchantsDetailBean.BusinessDetailDTO.BusinessMentDTO.MentImgListDTO>(new ArrayList<>()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, MerchantsDetailBean.BusinessDetailDTO.BusinessMentDTO.MentImgListDTO data, int position, int size) {
                        GlideUtils.loadImage(holder.itemView.getContext(), data.getImg(), holder.imageView);
                    }
                });
    }

    private void initListener() {
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            loadData();
        });

        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based and uses the real image count, so on the third of five
                // images it reads 3/5.
                binding.bannerIndicator.setText((position + 1) + "/" + binding.banner.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.edit.setOnClickListener(v -> {
            // Without a loaded detail this only shows the refresh toast. The environment, monthly
            // and guest buttons use the same guard.
            if (businessDetailDTO != null) {
                Intent intent = new Intent(getActivity(), MerchantInfoActivity.class);
                intent.putExtra("bean", businessDetailDTO);
                startActivity(intent);
            } else {
                ToastUtils.show("网络异常，请刷新后重试！");
            }
        });
        // The dish and attraction list screens open without any loaded data.
        binding.dishMore.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), DishManagerActivity.class));
        });
        binding.environmentEdit.setOnClickListener(v -> {
            if (businessMentDTO != null) {
                Intent intent = new Intent(getActivity(), EnvironmentEditActivity.class);
                intent.putExtra("bean", businessMentDTO);
                startActivity(intent);
            } else {
                ToastUtils.show("网络异常，请刷新后重试！");
            }
        });
        binding.attractionMore.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), MerchantAttractionActivity.class));
        });
        binding.monthEdit.setOnClickListener(v -> {
            if (businessDetailDTO != null) {
                Intent intent = new Intent(getActivity(), MonthSetActivity.class);
                // The price goes out as text made by concatenating with an empty string. The
                // description and month flag go out unchanged.
                intent.putExtra("price", businessDetailDTO.getMonthPrice() + "");
                intent.putExtra("memo", businessDetailDTO.getMonthDesc());
                intent.putExtra("isMonth", businessDetailDTO.getIsMonth());
                startActivity(intent);
            } else {
                ToastUtils.show("网络异常，请刷新后重试！");
            }
        });
        binding.serviceEdit.setOnClickListener(v -> {
            if (businessDetailDTO != null) {
                Intent intent = new Intent(getActivity(), GuestsSetActivity.class);
                // Same text conversion for the guest price; no month flag is sent here.
                intent.putExtra("price", businessDetailDTO.getGuestsPrice() + "");
                intent.putExtra("memo", businessDetailDTO.getGuestsDesc());
                startActivity(intent);
            } else {
                ToastUtils.show("网络异常，请刷新后重试！");
            }
        });

        // Opens the attraction detail with type 2 and the scenic id of the tapped spot, read from
        // the adapter's current list at that position.
        merchantsDetailAttractionsAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), AttractionDetailActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("scenic_id", merchantsDetailAttractionsAdapter.getItem(position).getScenicId());
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the page is fetched again after returning from any screen it
        // opened. The first load after onViewCreated also comes from here.
        loadData();
    }

    /**
     * On success the callback writes every section of the page. The refresh header is finished
     * only when a pull-to-refresh started this load.
     */
    private void loadData() {
        HttpRequest.getMerchantSelfDetail(getActivity(), new HttpCallBack<MerchantsDetailBean.BusinessDetailDTO>() {
            @Override
            public void onSuccess(MerchantsDetailBean.BusinessDetailDTO data, String msg) {
                if (isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh();
                }
                businessDetailDTO = data;
                binding.banner.setDatas(data.getHouseImgList());
                binding.merchantName.setText(data.getBusinessName());
                // Business status 1 shows the open label in color_a40001; any other value shows
                // the resting label in color_bbbbbb.
                binding.merchantStatus.setText(data.getBusinessStatus() == 1 ? "【营业中】" : "【休息】");
                binding.merchantStatus.setTextColor(data.getBusinessStatus() == 1 ? getResources().getColor(R.color.color_a40001) : getResources().getColor(R.color.color_bbbbbb));
                binding.merchantPlace.setText(data.getAddress());
                binding.merchantCard.setText(data.getBusinessNo());
                binding.merchantStar.setStarNum(data.getStars());
                merchantsManagerDishAdapter.setList(data.getBusinessGoodsList());
                // 环境
                businessMentDTO = data.getBusinessMent();
                // If the detail has no environment part, the environment views keep what the
                // previous load put there.
                if (businessMentDTO != null) {
                    binding.environmentImg.setDatas(businessMentDTO.getMentImgList());
                    // Each null count shows as 0, so a missing room number reads 0 followed by its
                    // unit.
                    binding.environmentRoom.setText((businessMentDTO.getRoomNum() == null ? 0 : businessMentDTO.getRoomNum()) + "个");
                    binding.environmentRoomPeople.setText((businessMentDTO.getRoomCapacity() == null ? 0 : businessMentDTO.getRoomCapacity()) + "人");
                    binding.environmentDesk.setText((businessMentDTO.getLobbyNum() == null ? 0 : businessMentDTO.getLobbyNum()) + "桌");
                    binding.environmentPeople.setText((businessMentDTO.getLobbyCapacity() == null ? 0 : businessMentDTO.getLobbyCapacity()) + "人");
                }
                merchantsDetailAttractionsAdapter.setList(data.getBusinessScenicList());
                // 包月与宾客服务说明
                if (data.getCateType() == 1) {
                    binding.llNormal.setVisibility(View.VISIBLE);
                    binding.monthMemo.setText(data.getMonthDesc());
                    binding.serviceMemo.setText(data.getGuestsDesc());
                } else {
                    binding.llNormal.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed pull-to-refresh ends the header in its failed state. The server message
                // is shown as a toast for every failure.
                if (isRefresh) {
                    isRefresh = false;
                    binding.refresh.finishRefresh(false);
                }
                ToastUtils.show(msg);
            }
        });
    }

    private void initData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the navigation bar is reset to
        // white. Hiding it changes nothing.
        if (!hidden) {
            ImmersionBar.with(this).navigationBarColor(R.color.white).init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so this fragment doesn't keep the destroyed view hierarchy alive.
        binding = null;
    }
}
