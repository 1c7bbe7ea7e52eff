/*
 * Merchant dish list with add, search, delete, shelf-toggle and edit actions. loadData fetches the
 * list from the merchant's own detail response. It runs from onResume, so the list refreshes on
 * first display and each time the user returns from the add, edit or search screens. One
 * child-click listener dispatches the row buttons by view id. Delete and shelf toggle ask for
 * confirmation through WarningPop, send the request, then reload. Edit starts DishAddActivity with
 * the row's id, image, name and price as extras.
 */
package com.synoria.our.banquet.ui.merchant.manager.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityDishManagerBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.merchant.manager.adapter.DishAdapter;
import com.synoria.our.banquet.utils.ActivityManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DishManagerActivity extends AppCompatActivity {

    ActivityDishManagerBinding binding;

    /**
     * Holds the latest server list; it is cleared and refilled on each successful load before
     * being handed to the adapter.
     */
    private final List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO> goodsList = new ArrayList<>();
    private DishAdapter dishAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true, 0f)
                .init();
        binding = ActivityDishManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // Starts empty; rows appear only after loadData succeeds.
        dishAdapter = new DishAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(dishAdapter);
    }

    private void initListener() {
        binding.back.setOnClickListener(view -> finish());
        // No goodsId extra is passed, so DishAddActivity reads -1 and opens in add mode.
        binding.add.setOnClickListener(view -> startActivity(new Intent(this, DishAddActivity.class)));
        binding.search.setOnClickListener(view -> startActivity(new Intent(this, DishSearchActivity.class)));
        // Child clicks on these three ids reach the listener below only after being registered
        // here.
        dishAdapter.addChildClickViewIds(R.id.del, R.id.down, R.id.edit);
        dishAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.del) {
                new WarningPop(this, "确认要删除此商品吗？", () -> {
                    LoadingPop loadingPop = new LoadingPop(this);
                    loadingPop.showPopupWindow();
                    // The item is read by position when the user confirms, and after a successful
                    // delete the list is reloaded from the server rather than changed locally.
                    HttpRequest.merchantDishDel(this, dishAdapter.getItem(i).getGoodsId(), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s, String msg) {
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
            } else if (view.getId() == R.id.down) {
                // shelfStatus 1 asks to take the dish off the shelf; any other value asks to put
                // it on.
                new WarningPop(this, dishAdapter.getItem(i).getShelfStatus() == 1 ? "确认要下架此商品吗？" : "确认要上架此商品吗？", () -> {
                    LoadingPop loadingPop = new LoadingPop(this);
                    loadingPop.showPopupWindow();
                    // 3 minus the current status toggles between 1 and 2: a dish with status 1 is
                    // sent 2, and a dish with status 2 is sent 1.
                    HttpRequest.merchantDishShow(this, dishAdapter.getItem(i).getGoodsId(), 3 - dishAdapter.getItem(i).getShelfStatus(), new HttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s, String msg) {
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
                // Concatenated into a string because DishAddActivity reads the price with
                // getStringExtra; e.g. 12.5 becomes "12.5".
                intent.putExtra("price", dishAdapter.getItem(i).getPrice()+"");
                startActivity(intent);
            }
        });
    }

    private void initData() {

    }

    private void loadData() {
        // The loading popup is dismissed on both success and failure.
        LoadingPop loadingPop = new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.getMerchantSelfDetail(this, new HttpCallBack<MerchantsDetailBean.BusinessDetailDTO>() {
            @Override
            public void onSuccess(MerchantsDetailBean.BusinessDetailDTO businessDetailDTO, String msg) {
                loadingPop.dismiss();
                goodsList.clear();
                // Replaces the list rather than appending to it, so deletions and status changes
                // made on the server show up after each reload.
                goodsList.addAll(businessDetailDTO.getBusinessGoodsList());
                dishAdapter.setList(goodsList);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                loadingPop.dismiss();
                ToastUtils.show(errorMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return, e.g. after DishAddActivity finishes on a
        // successful save.
        loadData();
    }
}
