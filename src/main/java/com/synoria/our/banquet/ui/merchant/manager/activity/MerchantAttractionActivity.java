/*
 * Lists a merchant's attraction entries and lets the merchant add, edit or delete them. The list
 * is fetched again in every onResume, so returning from MerchantAttractionAddActivity after an add
 * or an edit shows the new data. Edit opens that same activity with a "scenic_id" extra, while add
 * opens it with no extra. Delete asks for confirmation in a WarningPop, calls
 * merchantAttractionDel and then reloads the list.
 */
package com.synoria.our.banquet.ui.merchant.manager.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantAttractionBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.merchant.manager.adapter.MerchantAttractionAdapter;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.ClickUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantAttractionActivity extends AppCompatActivity {
    ActivityMerchantAttractionBinding binding;
    private MerchantAttractionAdapter merchantAttractionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with dark icons and a light grey navigation bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.color_f4f4f4)
                .statusBarDarkFont(true, 0)
                .init();
        binding = ActivityMerchantAttractionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        merchantAttractionAdapter=new MerchantAttractionAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(merchantAttractionAdapter);

    }

    private void initListener() {
        binding.back.setOnClickListener(v -> finish());
        // No extra is passed, unlike the edit path below, which adds "scenic_id".
        binding.add.setOnClickListener(v->startActivity(new Intent(MerchantAttractionActivity.this,MerchantAttractionAddActivity.class)));
        merchantAttractionAdapter.addChildClickViewIds(R.id.edit,R.id.del);
        merchantAttractionAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // isFastClick filters rapid repeat taps, so a double tap does not open two screens or
            // two confirmation popups.
            if(!ClickUtil.isFastClick()){
                if(view.getId()==R.id.edit){
                    Intent intent=new Intent(MerchantAttractionActivity.this,MerchantAttractionAddActivity.class);
                    intent.putExtra("scenic_id",merchantAttractionAdapter.getItem(i).getScenicId());
                    startActivity(intent);
                }
                else if(view.getId()==R.id.del){
                    // The lambda runs only when the user confirms; dismissing the popup sends no
                    // request.
                    new WarningPop(MerchantAttractionActivity.this, "确认要删除此商品吗？", () -> {
                        LoadingPop loadingPop = new LoadingPop(MerchantAttractionActivity.this);
                        loadingPop.showPopupWindow();
                        // The item's scenic id is read from the adapter at confirmation time,
                        // using the position captured when the delete button was tapped.
                        HttpRequest.merchantAttractionDel(this, merchantAttractionAdapter.getItem(i).getScenicId(),new HttpCallBack<String>() {
                            @Override
                            public void onSuccess(String data, String msg) {
                                loadingPop.dismiss();
                                ToastUtils.show(msg);
                                // A successful delete fetches the whole list again instead of
                                // removing the row locally.
                                loadData();
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                loadingPop.dismiss();
                                ToastUtils.show(errorMsg);
                            }
                        });
                    }).showPopupWindow();
                }
            }
        });
    }

    /**
     * onResume also runs right after onCreate, so this one call covers both the first load and the
     * refresh after returning from the add or edit screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * Each call shows its own loading popup and dismisses it in either callback; setList replaces
     * the whole adapter contents with the server list.
     */
    final void loadData(){
        LoadingPop loadingPop=new LoadingPop(this);
        loadingPop.showPopupWindow();
        HttpRequest.getMerchantAttractionList(this, new HttpCallBack<List<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO>>() {
            @Override
            public void onSuccess(List<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO> data, String msg) {
                loadingPop.dismiss();
                merchantAttractionAdapter.setList(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                loadingPop.dismiss();
                ToastUtils.show(errorMsg);
            }
        });

    }

    private void initData() {

    }
}
