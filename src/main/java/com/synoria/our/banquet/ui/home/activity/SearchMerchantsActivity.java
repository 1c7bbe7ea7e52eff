/*
 * Screen for searching merchants by keyword, filtered by a code picked in a LicensePop, and for
 * showing and clearing the user's past search keywords. onCreate inflates the binding and then
 * calls initView, initListener and initData in that order: the listeners and loadData use the
 * adapters and binding built before them, and the license button needs the pop that initData
 * creates. The search button sends the text field and the current businessNo to
 * HttpRequest.searchMerchants and fills the list adapter, adding or removing a shared empty view.
 * The pop reports back through the OnLicenseCallback methods, which store the chosen code and
 * reset the label's arrow.
 */
package com.synoria.our.banquet.ui.home.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivitySearchMerchantsBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.common.model.UserInfo;
import com.synoria.our.banquet.ui.common.widgets.LoadingPop;
import com.synoria.our.banquet.ui.common.widgets.WarningPop;
import com.synoria.our.banquet.ui.home.adapter.SearchMerchantsAdapter;
import com.synoria.our.banquet.ui.home.callback.OnLicenseCallback;
import com.synoria.our.banquet.ui.home.model.LicenseBean;
import com.synoria.our.banquet.ui.home.model.SearchBean;
import com.synoria.our.banquet.ui.home.model.SearchMerchantsBean;
import com.synoria.our.banquet.ui.home.widgets.LicensePop;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchMerchantsActivity extends AppCompatActivity implements OnLicenseCallback {
    ActivitySearchMerchantsBinding binding;
    /**
     * Backing list handed to historyAdapter. loadData changes it in place and the tag click
     * listener reads it by index, so it must stay this one instance.
     */
    private final List<SearchBean> historyList = new ArrayList<>();
    private TagAdapter<SearchBean> historyAdapter;
    SearchMerchantsAdapter searchMerchantsAdapter;
    View emptyView;
    private LicensePop licensePop;
    /**
     * Set only by onLicenseSelect. It stays null until the first selection, so a search made
     * before then sends null.
     */
    private String businessNo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .barColor(R.color.white)
                .statusBarDarkFont(true,0f)
                .init();
        binding = ActivitySearchMerchantsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        // Each tag is a newly inflated TextView showing its entry's keyword. Inflating with
        // recycleHistory as parent but attachToRoot false gives it that parent's layout params
        // without adding it, so the FlowLayout can add it itself.
        historyAdapter = new TagAdapter<SearchBean>(historyList){
            @Override
            public View getView(FlowLayout parent, int position, SearchBean searchBean) {
                TextView tv= (TextView) LayoutInflater.from(SearchMerchantsActivity.this).inflate(R.layout.item_search_history,binding.recycleHistory,false);
                tv.setText(searchBean.getKeyword());
                return tv;
            }
        };
        binding.recycleHistory.setAdapter(historyAdapter);
        // Built once with no parent and reused for every empty search result.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        ImageView img = emptyView.findViewById(R.id.img);
        img.setImageResource(R.mipmap.icon_merchant_empty);
        TextView title = emptyView.findViewById(R.id.title);
        title.setText("暂无商家");
        searchMerchantsAdapter = new SearchMerchantsAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(searchMerchantsAdapter);
    }

    private void initListener() {
        binding.back.setOnClickListener(v -> {finish();});
        binding.search.setOnClickListener(v -> {
            RxKeyboardTool.hideSoftInput(this, binding.et);
            LoadingPop loading = new LoadingPop(this);
            loading.showPopupWindow();
            // The keyword is read when the button is clicked, so each press sends the field's
            // current text. An empty field is sent as an empty string.
            HttpRequest.searchMerchants(this, businessNo, binding.et.getText().toString(), new HttpCallBack<List<SearchMerchantsBean>>() {
                @Override
                public void onSuccess(List<SearchMerchantsBean> data, String message) {
                    loading.dismiss();
                    // setList replaces the shown results with this page of data instead of
                    // appending to it.
                    searchMerchantsAdapter.setList(data);
                    // The hasEmptyView checks attach the empty view only when there was none and
                    // detach it only when present. For example, two empty searches in a row attach
                    // it once, and a later search with results removes it.
                    if(data.size() == 0){
                        //emptyview
                        if(!searchMerchantsAdapter.hasEmptyView()){
                            searchMerchantsAdapter.setEmptyView(emptyView);
                        }
                    }else {
                        if(searchMerchantsAdapter.hasEmptyView()){
                            searchMerchantsAdapter.removeEmptyView();
                        }
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    loading.dismiss();
                    ToastUtils.show(errMsg);
                }
            });
        });
        // Tapping a history tag only copies its keyword into the field; the user still has to
        // press search to run it.
        binding.recycleHistory.setOnTagClickListener((view, i, parent) -> {
            binding.et.setText(historyList.get(i).getKeyword());
            return false;
        });
        binding.historyDel.setOnClickListener(v -> {
            // The clear request runs only after the user confirms in WarningPop. On success
            // loadData fetches the history again, and an empty result hides the history section.
            WarningPop warn = new WarningPop(this, "是否清空历史搜索？", () -> {
                LoadingPop loading = new LoadingPop(this);
                loading.showPopupWindow();
                //清空接口
                HttpRequest.delSearchHistory(this, 1, "0", new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        loading.dismiss();
                        ToastUtils.show(message);
                        loadData();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        loading.dismiss();
                        ToastUtils.show(errMsg);
                    }
                });
            });
            warn.showPopupWindow();
        });
        // Shows the label in the darker color with the up arrow while the pop is open;
        // onLicenseClose puts both back.
        binding.license.setOnClickListener(v2 -> {
            binding.license.setTextColor(getResources().getColor(R.color.color_232323));
            Drawable img_off =getResources().getDrawable(R.mipmap.icon_sel_up);
            // setBounds is required because setCompoundDrawables, unlike
            // setCompoundDrawablesWithIntrinsicBounds, draws with the drawable's current bounds,
            // which start out empty.
            img_off.setBounds(0,0,img_off.getMinimumWidth(),img_off.getMinimumHeight());
            binding.license.setCompoundDrawables(null,null,img_off,null);
            licensePop.showPopupWindow(binding.license);
        });
    }

    private void initData(){
        // With no stored user info, the history section is hidden and no history request is sent.
        if(UserInfo.getUserInfos() == null){
            binding.llHistory.setVisibility(View.GONE);
        }else {
            loadData();
        }
        // Fifteen fixed codes, each starting unselected. The activity is passed to the pop both as
        // its context and as the callback that receives the selection and close events.
        List<LicenseBean> licenseBeansList = new ArrayList<>();
        licenseBeansList.add(new LicenseBean(false, "鄂A"));
        licenseBeansList.add(new LicenseBean(false, "鄂B"));
        licenseBeansList.add(new LicenseBean(false, "鄂C"));
        licenseBeansList.add(new LicenseBean(false, "鄂D"));
        licenseBeansList.add(new LicenseBean(false, "鄂E"));
        licenseBeansList.add(new LicenseBean(false, "鄂F"));
        licenseBeansList.add(new LicenseBean(false, "鄂G"));
        licenseBeansList.add(new LicenseBean(false, "鄂H"));
        licenseBeansList.add(new LicenseBean(false, "鄂J"));
        licenseBeansList.add(new LicenseBean(false, "鄂K"));
        licenseBeansList.add(new LicenseBean(false, "鄂M"));
        licenseBeansList.add(new LicenseBean(false, "鄂L"));
        licenseBeansList.add(new LicenseBean(false, "鄂N"));
        licenseBeansList.add(new LicenseBean(false, "鄂P"));
        licenseBeansList.add(new LicenseBean(false, "鄂Q"));
        licensePop = new LicensePop(this, licenseBeansList,this);
    }

    /**
     * Fetches history behind a loading popup. A non-empty result replaces historyList's contents
     * and notifies the tag adapter. An empty result only hides the section and leaves the old
     * entries in historyList.
     */
    private void loadData(){
        LoadingPop loading = new LoadingPop(this);
        loading.showPopupWindow();
        //历史接口
        HttpRequest.getSearchHistory(this, 1, "0", new HttpCallBack<List<SearchBean>>() {
            @Override
            public void onSuccess(List<SearchBean> data, String message) {
                loading.dismiss();
                if(data.size() > 0){
                    binding.llHistory.setVisibility(View.VISIBLE);
                    historyList.clear();
                    historyList.addAll(data);
                    historyAdapter.notifyDataChanged();
                }else {
                    binding.llHistory.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                loading.dismiss();
                ToastUtils.show(errMsg);
            }
        });
    }

    @Override
    public void onLicenseSelect(String s) {
        // Only stores the code and starts no search, so it takes effect on the next press of the
        // search button.
        businessNo = s;
    }

    @Override
    public void onLicenseClose() {
        // Reverses the license click handler, switching to the lighter color and the down arrow,
        // with the same bounds setup so the icon draws.
        binding.license.setTextColor(getResources().getColor(R.color.color_626262));
        Drawable img_off =getResources().getDrawable(R.mipmap.icon_sel_down);
        img_off.setBounds(0,0,img_off.getMinimumWidth(),img_off.getMinimumHeight());
        binding.license.setCompoundDrawables(null,null,img_off,null);
    }
}
