/*
 * Searches the dishes of one merchant, whose id comes from the intent, and lets the user change
 * cart counts from the results. Logged-in users also see their search history as tappable tags and
 * can clear it. The search button sends the typed text to searchDish. Each result is then copied
 * into the merchant-detail goods type, so MerchantsDetailDishAdapter can render it and reuse its
 * add and reduce buttons. History is fetched and deleted with category 2 for the same businessId,
 * and after a delete loadData runs again. Every request shows a LoadingPop, which is dismissed in
 * both the success and the failure callback.
 */
package com.synoria.our.banquet.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivitySearchDishBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailDishAdapter;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.home.model.SearchBean;
import com.synoria.our.banquet.ui.home.model.SearchDishBean;
import com.synoria.our.banquet.ui.main.activity.LoginActivity;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchDishActivity extends AppCompatActivity {

    ActivitySearchDishBinding binding;

    /**
     * The same list instance backs historyAdapter, so loadData must change its contents in place
     * rather than replace the reference.
     */
    private final List<SearchBean> historyList = new ArrayList<>();
    private TagAdapter<SearchBean> historyAdapter;
    MerchantsDetailDishAdapter merchantsDetailDishAdapter;
    private String businessId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).barColor(R.color.white)
                .statusBarDarkFont(true, 0.0f)
                .init();
        binding=ActivitySearchDishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
//        商家id
        businessId = getIntent().getStringExtra("businessId");
        // Each tag view is inflated from item_search_history and cast to TextView, so that
        // layout's root must be a TextView.
        historyAdapter = new TagAdapter<SearchBean>(historyList){
            @Override
            public View getView(FlowLayout parent, int position, SearchBean searchBean) {
                TextView view = (TextView) LayoutInflater.from(SearchDishActivity.this).inflate(R.layout.item_search_history, binding.recycleHistory, false);
                view.setText(searchBean.getKeyword());
                return view;
            }
        };
        binding.recycleHistory.setAdapter(historyAdapter);
        merchantsDetailDishAdapter = new MerchantsDetailDishAdapter(new ArrayList<>());
        // Both scroll directions are turned off, so the result list never scrolls on its own.
        binding.recycle.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        binding.recycle.setAdapter(merchantsDetailDishAdapter);
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
        binding.search.setOnClickListener(view -> {
            // The keyboard is hidden before the loading popup appears. The query is sent exactly
            // as typed, and an empty field is not rejected here.
            RxKeyboardTool.hideSoftInput(this, binding.et);
            LoadingPop pop = new LoadingPop(this);
            pop.showPopupWindow();
            HttpRequest.searchDish(this,businessId,binding.et.getText().toString(),new HttpCallBack<List<SearchDishBean>>() {

                @Override
                public void onSuccess(List<SearchDishBean> searchDishBeans, String msg) {
                    pop.dismiss();
                    // The fields are copied one by one, and any field not listed keeps its
                    // default. The cart handlers below rely on businessId, goodsId and cartNum
                    // being set.
                    List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO> list = new ArrayList<>();
                    for (SearchDishBean searchDishBean : searchDishBeans) {
                        MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO businessGoodsListDTO = new MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO();
                        businessGoodsListDTO.setGoodsId(searchDishBean.getGoodsId());
                        businessGoodsListDTO.setGoodsImg(searchDishBean.getGoodsImg());
                        businessGoodsListDTO.setGoodsName(searchDishBean.getGoodsName());
                        businessGoodsListDTO.setCartNum(searchDishBean.getCartNum());
                        businessGoodsListDTO.setBusinessId(searchDishBean.getBusinessId());
                        businessGoodsListDTO.setChangePrice(searchDishBean.getChangePrice());
                        businessGoodsListDTO.setCreateTime(searchDishBean.getCreateTime());
                        businessGoodsListDTO.setPrice(searchDishBean.getPrice());
                        businessGoodsListDTO.setShelfStatus(searchDishBean.getShelfStatus());
                        list.add(businessGoodsListDTO);
                    }
                    // The new results replace the previous ones, so an empty response clears the
                    // list.
                    merchantsDetailDishAdapter.setList(list);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    pop.dismiss();
                    ToastUtils.show(errorMsg);
                }
            });

        });
        // Tapping a history tag only fills the search box. The user still has to press search.
        binding.recycleHistory.setOnTagClickListener((view, position, parent) -> {
            binding.et.setText(historyList.get(position).getKeyword());
            return false;
        });
        binding.historyDel.setOnClickListener(view -> {
            // Nothing is deleted until the user confirms. After a successful delete, loadData
            // refetches the history and hides the section if it comes back empty.
            WarningPop warningPop = new WarningPop(SearchDishActivity.this, "是否清空历史搜索？", () -> {
                LoadingPop pop = new LoadingPop(SearchDishActivity.this);
                pop.showPopupWindow();
                HttpRequest.delSearchHistory(SearchDishActivity.this, 2, businessId, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String s, String msg) {
                        pop.dismiss();
                        ToastUtils.show(msg);
                        loadData();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        pop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });
            });
            warningPop.showPopupWindow();
        });
        // Only these two child ids are registered, so taps elsewhere in a row do not reach the
        // listener below.
        merchantsDetailDishAdapter.addChildClickViewIds(R.id.reduce, R.id.add);
        merchantsDetailDishAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Users who are not logged in are sent to the login screen and the cart is left
            // unchanged.
            if (UserInfo.getUserInfos() == null) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                // The row object is read at click time, and the same position is used later to
                // refresh that row after the request returns.
                MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO goodsBean = (MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO) adapter.getData().get(position);
//                减
                if (view.getId() == R.id.reduce) {
                    // Reducing is skipped at zero, so this path never drives a count below 0.
                    if (goodsBean.getCartNum() > 0) {
                        LoadingPop pop = new LoadingPop(this);
                        pop.showPopupWindow();
                        HttpRequest.reduceShoppingCar(this, "" + goodsBean.getBusinessId(), "" + goodsBean.getGoodsId(), new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String s, String msg) {
                                pop.dismiss();
                                // The local count changes only after the server accepts the
                                // change. A failed request leaves the number shown as it was.
                                goodsBean.setCartNum(goodsBean.getCartNum() - 1);
                                merchantsDetailDishAdapter.notifyItemChanged(position);
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                pop.dismiss();
                                ToastUtils.show(errorMsg);
                            }
                        });
                    }
//                    加
                } else if (view.getId() == R.id.add) {
                    LoadingPop pop = new LoadingPop(this);
                    pop.showPopupWindow();
                    HttpRequest.addShoppingCar(this, "" + goodsBean.getBusinessId(), "" + goodsBean.getGoodsId(), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s, String msg) {
                            pop.dismiss();
                            // Adding has no upper-bound check here. The count increases by one per
                            // successful request.
                            goodsBean.setCartNum(goodsBean.getCartNum() + 1);
                            merchantsDetailDishAdapter.notifyItemChanged(position);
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
    }

    private void initData() {
        // Guests get no history request, and the section stays hidden.
        if (UserInfo.getUserInfos() == null) {
            binding.llHistory.setVisibility(View.GONE);
        }else {
            loadData();
        }

    }
    /**
     * Called from initData and after a history delete. A non-empty result replaces the tags and
     * shows the section, while an empty result hides it and leaves historyList untouched.
     */
    final void loadData() {
        LoadingPop pop=new LoadingPop(this);
        pop.showPopupWindow();
        HttpRequest.getSearchHistory(this, 2, businessId, new HttpCallBack<List<SearchBean>>() {
            @Override
            public void onSuccess(List<SearchBean> searchBeans, String msg) {
                pop.dismiss();
                if (searchBeans.size()>0){
                    binding.llHistory.setVisibility(View.VISIBLE);
                    historyList.clear();
                    historyList.addAll(searchBeans);
                    // notifyDataChanged makes the flow layout rebuild its tags from historyList.
                    historyAdapter.notifyDataChanged();
                }else {
                    binding.llHistory.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                pop.dismiss();
                ToastUtils.show(errorMsg);
            }
        });
    }
}
