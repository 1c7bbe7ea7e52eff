/*
 * Merchant-side search screen that looks up the merchant's dishes by the typed keyword, shows
 * earlier keywords as tappable tags, and lets each result be deleted, moved on or off the shelf,
 * or opened for editing. Startup builds the views, then wires listeners, then loads the keyword
 * history, so both adapters exist before any callback touches them. A single LoadingPop is shared
 * by every request. It is shown before a call and dismissed in that call's callback. When one
 * request chains into a reload, the reload finds the popup already showing and simply dismisses it
 * when it finishes.
 */
package com.synoria.our.banquet.ui.merchant.manager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityDishSeachBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.home.model.SearchBean;
import com.synoria.our.banquet.ui.merchant.manager.adapter.DishAdapter;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class DishSearchActivity extends AppCompatActivity {


    /**
     * Holds the current search results. Its rows are replaced wholesale by setList after each
     * dish-list request.
     */
    private DishAdapter dishAdapter;
    ActivityDishSeachBinding binding;
    LoadingPop loadingPop;
    /**
     * Backing list for the history tags. It is cleared and refilled in place because
     * historyAdapter keeps a reference to this same instance.
     */
    private final List<SearchBean> historyList = new ArrayList<>();
    private TagAdapter<SearchBean> historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .init();
        binding = ActivityDishSeachBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registers the screen with the app-wide activity stack kept by ActivityManager.
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();

    }

    private void initView() {
        historyAdapter = new TagAdapter<SearchBean>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchBean searchBean) {
                TextView textView = (TextView) LayoutInflater.from(DishSearchActivity.this)
                        .inflate(R.layout.item_search_history, binding.recycleHistory, false);
                textView.setText(searchBean.getKeyword());
                return textView;
            }
        };
        binding.recycleHistory.setAdapter(historyAdapter);
        dishAdapter = new DishAdapter(new ArrayList<>());
        // Both scroll directions return false, so the RecyclerView itself never scrolls its rows.
        binding.recycle.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recycle.setAdapter(dishAdapter);
        loadingPop = new LoadingPop(this);
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
        binding.search.setOnClickListener(view -> {
            // Closes the keyboard before the popup appears, so it does not sit over the results.
            RxKeyboardTool.hideSoftInput(this, binding.et);
            loadingPop.showPopupWindow();
            HttpRequest.getMerchantDishList(this, binding.et.getText().toString(), new HttpCallBack<List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO>>() {
                @Override
                public void onSuccess(List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO> goodsListDTOS, String msg) {
                    // The loading popup is left open here on purpose. loadHistoryData sees it
                    // still showing, skips re-showing it, and dismisses it when the history reply
                    // arrives. Reloading history also picks up the keyword this search may have
                    // added.
                    dishAdapter.setList(goodsListDTOS);
                    loadHistoryData();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    loadingPop.dismiss();
                    ToastUtils.show(errorMsg);
                }
            });
        });
        // Tapping a tag only copies its keyword into the input and does not start a search.
        // Returning false reports the click as not consumed.
        binding.recycleHistory.setOnTagClickListener((view, i, layout) -> {
            binding.et.setText(historyList.get(i).getKeyword());
            return false;
        });
        binding.historyDel.setOnClickListener(view -> {
            RxKeyboardTool.hideSoftInput(this, binding.et);
            // The clear request runs only after the user confirms in the warning popup. On
            // success, history is reloaded, which hides the section when the server returns no
            // keywords.
            new WarningPop(this, "是否清空历史搜索？", () -> {
                loadingPop.showPopupWindow();
                HttpRequest.merchantDishSearchDel(this, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        loadingPop.dismiss();
                        ToastUtils.show(msg);
                        loadHistoryData();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        loadingPop.dismiss();
                        ToastUtils.show(errorMsg);
                    }
                });
            }).showPopupWindow();
        });
        // Only taps on these three child views reach the listener below, which branches on the
        // clicked view's id.
        dishAdapter.addChildClickViewIds(R.id.del, R.id.down, R.id.edit);
        dishAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            RxKeyboardTool.hideSoftInput(this, binding.et);
            if (view.getId() == R.id.del) {
                new WarningPop(this, "确认要删除此商品吗？", () -> {
                    loadingPop.showPopupWindow();
                    // On success the popup stays open, and loadData dismisses it after re-running
                    // the search with whatever text is currently in the input.
                    HttpRequest.merchantDishDel(this, dishAdapter.getItem(i).getGoodsId(), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String data, String msg) {
                            ToastUtils.show(msg);
                            loadData();
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            loadingPop.dismiss();
                            ToastUtils.show(errorMsg);
                        }
                    });
                }).showPopupWindow();
            } else if (view.getId() == R.id.down) {
                // The item is read again when the prompt is built and again when the user
                // confirms, so the prompt text and the request both use the status at that moment.
                new WarningPop(this, dishAdapter.getItem(i).getShelfStatus() == 1 ?
                        "确认要下架此商品吗？" : "确认要上架此商品吗？", () -> {
                    loadingPop.showPopupWindow();
                    HttpRequest.merchantDishShow(this, dishAdapter.getItem(i).getGoodsId(),
                            3 - dishAdapter.getItem(i).getShelfStatus(), new HttpCallBack<String>() {
                                @Override
                                public void onSuccess(String data, String msg) {
                                    loadingPop.dismiss();
                                    ToastUtils.show(msg);
                                    loadData();
                                }

                                @Override
                                public void onFail(int errorCode, String errorMsg) {
                                    loadingPop.dismiss();
                                    ToastUtils.show(errorMsg);
                                }
                            });
                }).showPopupWindow();
            } else if (view.getId() == R.id.edit) {
                Intent intent = new Intent(this, DishAddActivity.class);
                intent.putExtra("goodsId", dishAdapter.getItem(i).getGoodsId());
                intent.putExtra("img", dishAdapter.getItem(i).getGoodsImg());
                intent.putExtra("name", dishAdapter.getItem(i).getGoodsName());
                // Concatenating with an empty string sends the price as a String extra rather than
                // a number.
                intent.putExtra("price", "" + dishAdapter.getItem(i).getPrice());
                startActivity(intent);
            }
        });
    }

    private void initData() {
        loadHistoryData();
    }

    /**
     * Fetches saved keywords and shows or hides the history section. Callers may already have the
     * loading popup open, so it is only shown when not visible.
     */
    final void loadHistoryData() {
        if (!loadingPop.isShowing()) loadingPop.showPopupWindow();
        HttpRequest.getMerchantDishSearchList(this, new HttpCallBack<List<SearchBean>>() {
            @Override
            public void onSuccess(List<SearchBean> searchBeans, String msg) {
                loadingPop.dismiss();
                // With an empty reply, only the container is hidden. historyList keeps its old
                // entries until a later non-empty reply replaces them.
                if (searchBeans.size() > 0) {
                    binding.llHistory.setVisibility(View.VISIBLE);
                    historyList.clear();
                    historyList.addAll(searchBeans);
                    historyAdapter.notifyDataChanged();
                } else {
                    binding.llHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                loadingPop.dismiss();
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Re-runs the dish search with the current input text. It is used after a delete or shelf
     * change so the visible rows match the server. Unlike the search button, it does not reload
     * history.
     */
    final void loadData() {
        if (!loadingPop.isShowing()) loadingPop.showPopupWindow();
        HttpRequest.getMerchantDishList(this, binding.et.getText().toString(), new HttpCallBack<List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO>>() {
            @Override
            public void onSuccess(List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO> goodsListDTOS, String msg) {
                loadingPop.dismiss();
                dishAdapter.setList(goodsListDTOS);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                loadingPop.dismiss();
                ToastUtils.show(errorMsg);
            }
        });
    }

}
