package com.synoria.our.banquet.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.synoria.our.banquet.App;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantsDetailBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailAttractionsAdapter;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailDishAdapter;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailEvaluateAdapter;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.ui.mine.widgets.MineSharePop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.BarUtils;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.GoodsAnimUtil;
import com.synoria.our.banquet.utils.SizeUtils;
import com.synoria.our.banquet.utils.TabEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

//商家详情页
public class MerchantsDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * View binding inflated in onCreate; every view in this screen is reached through it, so it
     * must be assigned before initView, initListener or initData run.
     */
    ActivityMerchantsDetailBinding binding;
    /**
     * Records the status bar font mode last applied, so changeStatusBarColor can skip
     * re-initialising ImmersionBar when the requested mode has not changed. Starts false to match
     * the light font set in onCreate.
     */
    private boolean statusColorDark = false;
    /**
     * Also picks the action sent by the collection request (1 while uncollected, 2 otherwise) and
     * is flipped with 1 - isCollection after a successful request.
     */
    private int isCollection = 0;//是否收藏，0未收藏，1已收藏
    /**
     * Header opacity from 0 to 255, recomputed on every app bar offset change and used to choose
     * which header is shown.
     */
    private int mAlpha;//透明度
    /**
     * Its item list is the single source for the cart badge: changeShoppingNumber sums cartNum
     * over this adapter's data.
     */
    MerchantsDetailDishAdapter merchantsDetailDishAdapter;
    private MerchantsDetailEvaluateAdapter merchantsDetailEvaluateAdapter;
    private MerchantsDetailAttractionsAdapter merchantsDetailAttractionsAdapter;
    /**
     * Holds five or six titles depending on type and the isMonth extra; its length fixes the tab
     * count, the textViewList size and must match the number of offsets built in setScrollHeight.
     */
    private String[] mTitles;
    /**
     * Filled once with the tab title views; the selection handlers only use its size as the loop
     * bound over tab indexes.
     */
    private final List<TextView> textViewList = new ArrayList<>();
    private final ArrayList<CustomTabEntity> mTabEntitie = new ArrayList<>();

    /**
     * This flag and isTabScrollTo stop the tab and the section scroll view from driving each other
     * in a loop. Each handler sets its own flag, skips syncing the other view while the other flag
     * is set, and clears its flag 100 ms later.
     */
    private boolean isNeedScrollTo = false;//是否需要滚动条滑动完成回调
    private boolean isTabScrollTo = false;//是否需要选中条滑动完成回调

    /**
     * businessId comes from the launching intent and is sent with every request and forwarded to
     * the cart, search and evaluation screens.
     */
    private String businessId, merchantsName;
    /**
     * A latitude of 0 is treated as having no location; the location button only checks
     * merchantsLat.
     */
    private double merchantsLat = 0, merchantsLng = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: initView creates the adapters and mTitles, initListener
        // attaches listeners to those adapters, and initData builds tabs from mTitles.
        super.onCreate(savedInstanceState);
        // Starts with a light status bar font over the banner; changeStatusBarColor switches it
        // once the header collapses.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0f)
                .init();
        binding = ActivityMerchantsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    /**
     * type comes from the intent, while isMonth is overwritten by the detail response and
     * forwarded to the cart; the layout decisions instead read the intent's isMonth extra.
     */
    private int type, isMonth;
    /**
     * Both memos are filled from the detail response and passed on to the cart screen as its memo
     * extras.
     */
    private String highMemo, monthMemo;

    private void initView() {

        // Defaults to 0 when the extra is missing, which together with a missing isMonth extra
        // selects the six-section layout.
        type = getIntent().getIntExtra("type", 0);
        businessId = getIntent().getStringExtra("businessId");
        //重置状态栏高度
        binding.statusBar.getLayoutParams().height = BarUtils.getStatusBarHeight();
        // The second header has its own status bar spacer, so both are sized the same way.
        binding.statusBar2.getLayoutParams().height = BarUtils.getStatusBarHeight();
        // Six sections only when type is 0 and the isMonth extra is 0 (also the default);
        // otherwise the fifth title is dropped. Tab indexes map to section offsets in this order,
        // so the titles must follow the page order.
        mTitles = type == 0 && getIntent().getIntExtra("isMonth", 0) == 0 ? new String[]{"菜品", "环境", "说明", "评价", "包月", "景点"}
                : new String[]{"菜品", "环境", "说明", "评价", "景点"};
        // Uses the same condition as mTitles and setScrollHeight so the hidden page and the
        // missing tab stay aligned.
        binding.pageFive.setVisibility(type == 0 && getIntent().getIntExtra("isMonth", 0) == 0 ? View.VISIBLE : View.GONE);
        merchantsDetailDishAdapter = new MerchantsDetailDishAdapter(new ArrayList<>());
        // Scrolling is turned off in both directions so this list does not scroll by itself inside
        // the page and the outer scrolling container moves the content instead; the same is done
        // for the other two lists.
        binding.recycleDish.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.recycleDish.setAdapter(merchantsDetailDishAdapter);
        merchantsDetailEvaluateAdapter = new MerchantsDetailEvaluateAdapter(new ArrayList<>());
        binding.recycleEvaluate.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.recycleEvaluate.setAdapter(merchantsDetailEvaluateAdapter);
        merchantsDetailAttractionsAdapter = new MerchantsDetailAttractionsAdapter(new ArrayList<>());
        binding.recycleAttractions.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.recycleAttractions.setAdapter(merchantsDetailAttractionsAdapter);
        //顶部banner
        binding.banner.addBannerLifecycleObserver(this).setAdapter(
                new BannerImageAdapter<MerchantsDetailBean.BusinessDetailDTO.HouseImgListDTO>(new ArrayList<>()) {
                    @Override
                    public void onBindView(BannerImageHolder holder, MerchantsDetailBean.BusinessDetailDTO.HouseImgListDTO data,
                                           int position, int size) {
                        GlideUtils.loadImage(holder.itemView.getContext(), data.getImg(), holder.imageView);
                    }
                });
        // Same pattern as the top banner, for the environment images, filled from the environment
        // section of the response.
        binding.environmentImg.addBannerLifecycleObserver(this).setAdapter(new BannerImageAdapter<MerchantsDetailBean.BusinessDetailDTO.BusinessMentDTO.MentImgListDTO>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerImageHolder holder, MerchantsDetailBean.BusinessDetailDTO.BusinessMentDTO.MentImgListDTO data,
                                   int position, int size) {
                GlideUtils.loadImage(holder.itemView.getContext(), data.getImg(), holder.imageView);
            }
        });

    }

    @SuppressLint("DefaultLocale")
    private void initListener() {
        //toolBar透明度监听
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, vOffset) -> {
            // height：顶部图片的高度，可以下拉的总距离刚好等于顶部图片的高度
            // vOffset：从0递减到 - height
            // mAlpha：从0增加到255
            int height = SizeUtils.dp2px(290) - BarUtils.getStatusBarHeight();

            // vOffset is never positive, so this branch is taken only at offset 0, when the header
            // is fully expanded.
            if (Math.abs(vOffset) <= 0) {//当被完全被隐藏的时候
                mAlpha = 0;
            } else if (Math.abs(vOffset) > height) {//完全显示
                mAlpha = 255;
            } else {
                // Linear fade with integer division. Example: vOffset -399 with height 798 gives
                // 399 * 255 / 798 = 127, a half-opaque header.
                mAlpha = Math.abs(vOffset) * 255 / height;
            }
            // Three states: expanded shows the transparent first header with a light font; fully
            // collapsed swaps to the second header with a dark font; in between the first header
            // fades in white.
            if (mAlpha <= 0) {
                // Called before statusColorDark is updated because changeStatusBarColor compares
                // the requested mode against the stored one.
                changeStatusBarColor(false);
                statusColorDark = false;
                binding.head.setVisibility(View.VISIBLE);
                binding.head.setBackgroundColor(Color.argb(0, 255, 255, 255));
                binding.head2.setVisibility(View.GONE);
            } else if (mAlpha >= 255) {
                changeStatusBarColor(true);
                statusColorDark = true;
                // rlHead2 is only ever made visible here; this class never hides it again.
                binding.rlHead2.setVisibility(View.VISIBLE);
                binding.head2.setVisibility(View.VISIBLE);
                binding.head.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                binding.head.setVisibility(View.GONE);
            } else {
                changeStatusBarColor(false);
                statusColorDark = false;
                binding.head.setVisibility(View.VISIBLE);
                binding.head.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                binding.head2.setVisibility(View.GONE);

            }
        });
        //顶部轮播图监听
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onPageSelected(int position) {
                // Shows a one-based counter, e.g. position 0 of 4 real pages gives "1/4".
                binding.bannerIndicator.setText(position + 1 + "/" + binding.banner.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //tab联动效果处理
        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isTabScrollTo = true;
                // If the scroll view caused this selection (isNeedScrollTo set), the scroll is
                // skipped so the two views do not keep triggering each other.
                if (!isNeedScrollTo) {//控制当点击Tab位置时，Tab选中情况跟随Tab动画移动
                    // Scrolls the content to the section that belongs to this tab index, using the
                    // offsets from setScrollHeight.
                    binding.indicateScrollView.setPosition(position);
                    // The selected title is bold at 16 and the rest plain at 15; the scroll
                    // handler below applies the same styling.
                    for (int i = 0; i < textViewList.size(); i++) {
                        if (i == position) {
                            binding.tab.getTitleView(i).getPaint().setFakeBoldText(true);
                            binding.tab.getTitleView(i).setTextSize(16);
                        } else {
                            binding.tab.getTitleView(i).getPaint().setFakeBoldText(false);
                            binding.tab.getTitleView(i).setTextSize(15);
                        }
                    }
                }
                // Cleared after 100 ms so later scroll-driven changes can move the tab again.
                binding.tab.postDelayed(() -> isTabScrollTo = false, 100);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //滚动效果处理
        binding.indicateScrollView.setOnSelectedIndicateChangedListener(index -> {
            isNeedScrollTo = true;
            // The reverse of the tab handler: only syncs the tab when the change did not start
            // from a tab click.
            if (!isTabScrollTo) {//控制当点击ScrollView位置时，ScrollView选中情况跟随Tab动画移动
                binding.tab.setCurrentTab(index);
                for (int i = 0; i < textViewList.size(); i++) {
                    if (i == index) {
                        binding.tab.getTitleView(i).getPaint().setFakeBoldText(true);
                        binding.tab.getTitleView(i).setTextSize(16);
                    } else {
                        binding.tab.getTitleView(i).getPaint().setFakeBoldText(false);
                        binding.tab.getTitleView(i).setTextSize(15);
                    }
                }
            }
            // Cleared after 100 ms so later tab clicks scroll the content again.
            binding.indicateScrollView.postDelayed(() -> isNeedScrollTo = false, 100);
        });
        //菜品增减
        merchantsDetailDishAdapter.addChildClickViewIds(R.id.reduce, R.id.add);
        merchantsDetailDishAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Without a logged-in user the click opens login and the cart is left unchanged.
            if (UserInfo.getUserInfos() == null) startActivity(new Intent(this, LoginActivity.class));
            else {
                // dto is the adapter's own item, so changing its cartNum changes the shown list
                // directly.
                MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO dto =
                        (MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO) adapter.getData().get(position);
                if (view.getId() == R.id.reduce) {
                    // At zero nothing happens and no request is sent, so the count never goes
                    // below 0.
                    if (dto.getCartNum() > 0) {
                        LoadingPop pop = new LoadingPop(this);
                        pop.showPopupWindow();
                        HttpRequest.reduceShoppingCar(this, "" + dto.getBusinessId(), "" + dto.getGoodsId(), new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String s, String msg) {
                                pop.dismiss();
                                // The local count is only changed after the server confirms, then
                                // the row is redrawn and the badge recounted.
                                dto.setCartNum(dto.getCartNum() - 1);
                                merchantsDetailDishAdapter.notifyItemChanged(position);
                                changeShoppingNumber();
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                pop.dismiss();
                                ToastUtils.show(errorMsg);
                            }
                        });
                    }
                } else if (view.getId() == R.id.add) {
                    // Adding has no upper limit in this class; each tap sends one request.
                    LoadingPop pop = new LoadingPop(this);
                    pop.showPopupWindow();
                    HttpRequest.addShoppingCar(this, "" + dto.getBusinessId(), "" + dto.getGoodsId(), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s, String msg) {
                            pop.dismiss();
                            // Plays the fly-to-cart animation from this row's add button to the
                            // cart icon before updating the count.
                            new GoodsAnimUtil().setAnim(MerchantsDetailActivity.this, adapter.getViewByPosition(position, R.id.add), binding.shoppingCar);//加入购物车动画
                            dto.setCartNum(dto.getCartNum() + 1);
                            merchantsDetailDishAdapter.notifyItemChanged(position);
                            changeShoppingNumber();
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            pop.dismiss();
                            ToastUtils.show(errorMsg);
                        }
                    });
                }
            }
        });
        //景点列表点击
        merchantsDetailAttractionsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the attraction screen with type 1 and the tapped item's scenic id.
            Intent intent = new Intent(this, AttractionDetailActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("scenic_id", merchantsDetailAttractionsAdapter.getItem(position).getScenicId());
            startActivity(intent);
        });
        // Both header variants share one handler; only one of each pair is visible at a time,
        // depending on the collapse state.
        binding.back.setOnClickListener(this);
        binding.back2.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.share2.setOnClickListener(this);
        binding.collection.setOnClickListener(this);
        binding.collection2.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.search2.setOnClickListener(this);
        binding.shoppingCar.setOnClickListener(this);
        binding.location.setOnClickListener(this);
        binding.evaluateMore.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back || v.getId() == R.id.back2) {//返回
            finish();
        } else if (v.getId() == R.id.shopping_car) {//购物车
            if (UserInfo.getUserInfos() == null) startActivity(new Intent(this, LoginActivity.class));
            else {
                // Reads the badge text, which changeShoppingNumber keeps set to the count even
                // while the badge is hidden, so "0" means an empty cart.
                if (binding.shoppingNumber.getText().toString().equals("0"))
                    ToastUtils.show("请添加菜品！");//购物车没商品
                else {
                    // Forwards the business, the intent's type, both memos and the server's
                    // isMonth value to the cart screen.
                    Intent intent = new Intent(this, ShopingCarActivity.class);
                    intent.putExtra("businessId", businessId);
                    intent.putExtra("type", type);
                    intent.putExtra("memo", highMemo);
                    intent.putExtra("month_memo", monthMemo);
                    intent.putExtra("isMonth", isMonth);
                    startActivity(intent);
                }
            }

        } else if (v.getId() == R.id.share || v.getId() == R.id.share2) {//分享
            new MineSharePop(this).showPopupWindow();
        } else if (v.getId() == R.id.collection || v.getId() == R.id.collection2) {//收藏
            if (UserInfo.getUserInfos() == null) startActivity(new Intent(this, LoginActivity.class));
            else {
                LoadingPop loadingPop = new LoadingPop(this);
                loadingPop.showPopupWindow();
                // Sends action 1 when not yet collected and 2 when collected; the next argument is
                // always 1 here.
                HttpRequest.collection(this, isCollection == 0 ? 1 : 2, 1, businessId, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                        // Flips 0 to 1 or 1 to 0, and both header icons are updated to match.
                        isCollection = 1 - isCollection;
                        binding.collection.setImageResource(isCollection == 0 ? R.mipmap.icon_merchant_detail_collection : R.mipmap.icon_merchant_detail_collectioned);
                        binding.collection2.setImageResource(isCollection == 0 ? R.mipmap.icon_merchant_detail_collection_black : R.mipmap.icon_video_collectioned);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        loadingPop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });
            }
        } else if (v.getId() == R.id.search || v.getId() == R.id.search2) {//搜索具体的菜品
            Intent intent = new Intent(this, SearchDishActivity.class);
            intent.putExtra("businessId", businessId);
            startActivity(intent);
        } else if (v.getId() == R.id.location) {//定位
            // Only the latitude is checked; until the detail response supplies coordinates it
            // stays 0.
            if (merchantsLat == 0) ToastUtils.show("暂无位置信息");
            else {
                XXPermissions.with(this)
                        .permission(Permission.ACCESS_FINE_LOCATION,
                                Permission.ACCESS_COARSE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Navigation starts only when every requested permission was
                                // granted; a partial grant is handled like a refusal.
                                if (all) {
                                    // Records the permission outcome in the App instance, true
                                    // here and false in both refusal paths.
                                    App.getInstance().setHaveLocationPre(true);
                                    try {
                                        // A new location client is created per tap; its
                                        // construction sits inside the try so a failure ends in
                                        // the same toast as a failed fix.
                                        AMapLocationClient mLocationClient = new AMapLocationClient(MerchantsDetailActivity.this);
                                        AMapLocationClientOption option = new AMapLocationClientOption();
                                        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                                        // On a good fix this builds a start point from the current
                                        // position and an end point from the shown merchant name
                                        // and stored coordinates, then opens the driving route
                                        // page.
                                        mLocationClient.setLocationListener(location -> {
                                            if (location != null) {
                                                if (location.getErrorCode() == 0) {
                                                    Logger.d("精度: " + location.getLongitude() + "\n纬度: " + location.getLatitude() + "\n地址: " + location.getAddress() + "\nAOI名字: " + location.getAoiName() + "\n街道: " + location.getStreet()+ "\n城区信息: " + location.getDistrict());
                                                    // LatLng takes latitude first, then longitude.
                                                    Poi startPoint = new Poi(location.getPoiName(), new LatLng(location.getLatitude(), location.getLongitude()), "LA0000001");
                                                    Poi endPoint = new Poi(binding.merchantName.getText().toString(), new LatLng(merchantsLat, merchantsLng), "LM0000001");
                                                    // The second argument is the waypoint list; null
                                                    // means a direct route from start to end.
                                                    AmapNaviParams params = new AmapNaviParams(startPoint, null, endPoint, AmapNaviType.DRIVER, AmapPageType.NAVI);
                                                    // 关闭启动导航页面后，是否需要销毁掉AmapNaviPage单例
                                                    params.setNeedDestroyDriveManagerInstanceWhenNaviExit(true);
                                                    // 是否使用内置语音
                                                    params.setUseInnerVoice(true);
                                                    AmapNaviPage.getInstance().showRouteActivity(MerchantsDetailActivity.this, params, null);
                                                } else {
                                                    // A non-zero error code means the fix failed; the
                                                    // user is asked to retry. A null location is ignored
                                                    // without feedback.
                                                    Logger.e("定位失败: "+location.getErrorCode() + ", " + location.getErrorInfo());
                                                    ToastUtils.show("获取定位失败，请重试！");
                                                }
                                            }
                                        });
                                        //设置定位模式为高精度模式
                                        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                                        //设置定位参数
                                        option.setOnceLocation(true);
                                        option.setNeedAddress(true);
                                        // Options are applied before startLocation so high
                                        // accuracy, single fix and address lookup take effect for
                                        // this request.
                                        mLocationClient.setLocationOption(option);
                                        //启动定位
                                        mLocationClient.startLocation();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Logger.e("定位失败" + e.getMessage());
                                        ToastUtils.show("获取定位失败，请重试！");
                                    }
                                } else {
                                    App.getInstance().setHaveLocationPre(false);
                                    ToastUtils.show("请打开位置服务后可正常使用！");
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                ToastUtils.show("请打开位置服务后可正常使用！");
                                App.getInstance().setHaveLocationPre(false);
                                // never means the permission was permanently refused, so the
                                // system permission settings page is opened instead.
                                if (never) {
                                    XXPermissions.startPermissionActivity(MerchantsDetailActivity.this, permissions);
                                }
                            }
                        });
            }
        } else if (v.getId() == R.id.evaluate_more) {//跳转所有评价
            // Opens the full evaluation list for this business.
            Intent intent = new Intent(this, MerchantsEvaluateActivity.class);
            intent.putExtra("businessId", businessId);
            startActivity(intent);
        }
    }

    private void initData() {
        //tab初始化
        for (String title : mTitles) mTabEntitie.add(new TabEntity(title));
        binding.tab.setTabData(mTabEntitie);
        // Title views only exist after setTabData, so textViewList must be filled after it.
        for (int i = 0; i < mTitles.length; i++) textViewList.add(binding.tab.getTitleView(i));
        // Selects and styles the first tab the same way the selection handlers do, since
        // setCurrentTab here does not restyle titles.
        binding.tab.setCurrentTab(0);
        binding.tab.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.tab.getTitleView(0).setTextSize(16);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched on every resume, so cart counts and collection state refresh after
        // returning from login, the cart or search.
        getMerchantsDetail();
    }

    private void getMerchantsDetail() {
        // A loading popup is shown for each fetch and closed on failure or shortly after success.
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.getMerchantsDetail(this, businessId, new HttpCallBack<MerchantsDetailBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(MerchantsDetailBean merchantsDetailBean, String msg) {
                // These three values come from the response and are only used when opening the
                // cart.
                isMonth = merchantsDetailBean.getBusinessDetail().getIsMonth();
                highMemo = merchantsDetailBean.getBusinessDetail().getGuestsDesc();
                monthMemo = merchantsDetailBean.getBusinessDetail().getMonthDesc();
                // Any positive isColle value counts as collected.
                isCollection = merchantsDetailBean.getBusinessDetail().getIsColle() > 0 ? 1 : 0;
                binding.collection.setImageResource(isCollection == 0 ? R.mipmap.icon_merchant_detail_collection : R.mipmap.icon_merchant_detail_collectioned);
                binding.collection2.setImageResource(isCollection == 0 ? R.mipmap.icon_merchant_detail_collection_black : R.mipmap.icon_video_collectioned);
                binding.banner.setDatas(merchantsDetailBean.getBusinessDetail().getHouseImgList());
                merchantsName = merchantsDetailBean.getBusinessDetail().getBusinessName();
                binding.merchantName.setText(merchantsName);
                // Stored for the navigation handler; a latitude of 0 still disables it.
                merchantsLat = merchantsDetailBean.getBusinessDetail().getCurrentLat();
                merchantsLng = merchantsDetailBean.getBusinessDetail().getCurrentLng();
                // Status 1 shows the open label in the accent colour; every other value shows the
                // resting label in grey.
                binding.merchantStatus.setText(merchantsDetailBean.getBusinessDetail().getBusinessStatus() == 1 ? "【营业中】" : "【休息】");
                binding.merchantStatus.setTextColor(merchantsDetailBean.getBusinessDetail().getBusinessStatus() == 1 ?
                        getResources().getColor(R.color.color_a40001) : getResources().getColor(R.color.color_bbbbbb));
                binding.merchantPlace.setText(merchantsDetailBean.getBusinessDetail().getAddress());
                binding.merchantCard.setText(merchantsDetailBean.getBusinessDetail().getBusinessNo());
                binding.merchantStar.setStarNum(merchantsDetailBean.getBusinessDetail().getStars());
                merchantsDetailDishAdapter.setList(merchantsDetailBean.getBusinessDetail().getBusinessGoodsList());//菜品列表
                MerchantsDetailBean.BusinessDetailDTO.BusinessMentDTO businessMentDTO = merchantsDetailBean.getBusinessDetail().getBusinessMent();
                binding.environmentImg.setDatas(businessMentDTO.getMentImgList());//环境
                // Null counts are shown as 0, e.g. a null room number displays "0个".
                binding.environmentRoom.setText((businessMentDTO.getRoomNum() == null ? 0 : businessMentDTO.getRoomNum()) + "个");
                binding.environmentRoomPeople.setText((businessMentDTO.getRoomCapacity() == null ? 0 : businessMentDTO.getRoomCapacity()) + "人");
                binding.environmentDesk.setText((businessMentDTO.getLobbyNum() == null ? 0 : businessMentDTO.getLobbyNum()) + "桌");
                binding.environmentPeople.setText((businessMentDTO.getLobbyCapacity() == null ? 0 : businessMentDTO.getLobbyCapacity()) + "人");
                // The HTML block is only replaced when the value is non-empty, so an empty value
                // leaves earlier content in place.
                if (!TextUtils.isEmpty(merchantsDetailBean.getSettingByType().getSetVal3()))
                    binding.reserveTx.setHtml(merchantsDetailBean.getSettingByType().getSetVal3(), new HtmlHttpImageGetter(binding.reserveTx));
                merchantsDetailEvaluateAdapter.setList(merchantsDetailBean.getBusinessDetail().getEvaluationList());//评价
                // The "more" link is hidden when there are no evaluations.
                binding.evaluateMore.setVisibility(merchantsDetailBean.getBusinessDetail().getEvaluationList().size() > 0 ?
                        View.VISIBLE : View.GONE);
                binding.monthMemo.setText(merchantsDetailBean.getBusinessDetail().getMonthDesc());//包月
                merchantsDetailAttractionsAdapter.setList(merchantsDetailBean.getBusinessDetail().getBusinessScenicList());//景点

                //加载完成后计算各模块的滚动距离
                changeShoppingNumber();
                // Runs after every list has its data so the measured section heights include the
                // loaded content.
                setScrollHeight(48f);
                // The popup stays up for 500 ms after the content is bound instead of closing at
                // once.
                binding.tab.postDelayed(loadingPop::dismiss, 500);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                loadingPop.dismiss();
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * 动态添加的view要获得尺寸必须经过measure()方法后才可以
     */
    private void setScrollHeight(float top) {
        // Builds start offsets per section: entry i is the sum of the heights of sections before
        // i. Example heights 600, 400, 300, 500 give 0, 600, 1000, 1300, 1800. The sixth entry is
        // added only under the same condition that adds the sixth tab, so entries and tabs match
        // one to one.
        ArrayList<Integer> distanceList = new ArrayList<>();
        distanceList.add(0);
        distanceList.add(getMeasureHeight(binding.pageOne));
        distanceList.add(getMeasureHeight(binding.pageOne) + getMeasureHeight(binding.pageTwo));
        distanceList.add(getMeasureHeight(binding.pageOne) + getMeasureHeight(binding.pageTwo) + getMeasureHeight(binding.pageThree));
        distanceList.add(getMeasureHeight(binding.pageOne) + getMeasureHeight(binding.pageTwo) + getMeasureHeight(binding.pageThree) + getMeasureHeight(binding.pageFour));
        if (type == 0 && getIntent().getIntExtra("isMonth", 0) == 0)
            distanceList.add(getMeasureHeight(binding.pageOne) + getMeasureHeight(binding.pageTwo) + getMeasureHeight(binding.pageThree) + getMeasureHeight(binding.pageFour) + getMeasureHeight(binding.pageFive));
        binding.indicateScrollView.setArrayDistance(distanceList);
    }

    /**
     * 将视图测量为给定的规格，并返回这个视图测量的高度
     */
    private int getMeasureHeight(View view) {
        // The sections fill the screen's width, so text wraps as it will on screen; an UNSPECIFIED
        // height asks for the full content height, not a height clipped to the screen. This only
        // reflects the loaded content once the lists have their data, which is why the caller
        // runs after setList.
        view.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Logger.e("" + view.getMeasuredHeight());
        return view.getMeasuredHeight();
    }

    /**
     * 改变状态栏颜色
     */
    private void changeStatusBarColor(boolean dark) {
        // Re-initialises ImmersionBar only when the requested font mode differs from
        // statusColorDark, avoiding repeated work on every offset callback.
        if (statusColorDark != dark) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(dark, 0f)
                    .init();
        }
    }

    final void changeShoppingNumber() {
        int number = 0;
        // Counts every unit across all dishes, not the number of distinct dishes.
        for (MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO itemBean : merchantsDetailDishAdapter.getData()) {
            number += itemBean.getCartNum();
        }
        // Counts over 99 are capped in the text, e.g. 120 shows "99+".
        binding.shoppingNumber.setText(number <= 99 ? "" + number : "99+");
        // The badge hides at 0 but its text is still set to "0", which the cart button checks.
        binding.shoppingNumber.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
    }


}
