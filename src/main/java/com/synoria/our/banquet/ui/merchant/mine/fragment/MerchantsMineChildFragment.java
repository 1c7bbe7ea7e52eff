/*
 * One page of the merchant pager, listing income records when type is 0 and withdrawal records for
 * any other type, as set through newInstants. initView builds only the adapter for its type, so
 * the other adapter field stays null, and loadData fetches the matching list both on every
 * onResume and when the parent calls it for pull-to-refresh. Each response is also posted on
 * EventBus as a MerchantInfoEvent so the parent can update its header and end its refresh. A
 * failed request posts a balance of -1024.0, which the parent reads as the failure marker.
 */
package com.synoria.our.banquet.ui.merchant.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentMerchantsMineChildBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.merchant.mine.adapter.MerchantsMineIncomeAdapter;
import com.synoria.our.banquet.ui.merchant.mine.adapter.MerchantsMineWithdrawAdapter;
import com.synoria.our.banquet.ui.merchant.mine.event.MerchantInfoEvent;
import com.synoria.our.banquet.ui.merchant.mine.model.IncomeBean;
import com.synoria.our.banquet.ui.merchant.mine.model.WithdrawBean;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MerchantsMineChildFragment extends Fragment {
    private FragmentMerchantsMineChildBinding binding;
    /**
     * 0 selects the income list; any other value selects the withdrawal list.
     */
    private int type;
    private MerchantsMineIncomeAdapter merchantsMineIncomeAdapter;
    private MerchantsMineWithdrawAdapter merchantsMineWithdrawAdapter;
    /**
     * Built once in initView and reused on every load; attached to the adapter only while the
     * server reports no records.
     */
    private View emptyView;

    /**
     * Stores type in the fragment's arguments rather than a field, so it is read back in initView
     * and survives recreation by the framework.
     */
    public static MerchantsMineChildFragment newInstants(int type){
        MerchantsMineChildFragment merchantsMineChildFragment = new MerchantsMineChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        merchantsMineChildFragment.setArguments(bundle);
        return merchantsMineChildFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMerchantsMineChildBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // Missing arguments fall back to type 0, the income list.
        this.type = getArguments() != null ? getArguments().getInt("type") : 0;
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ImageView imageView = emptyView.findViewById(R.id.img);
        imageView.setImageResource(R.mipmap.icon_data_empty);
        TextView textView = emptyView.findViewById(R.id.title);
        if(type == 0) {
            textView.setText("暂无收入明细");
            merchantsMineIncomeAdapter = new MerchantsMineIncomeAdapter(new ArrayList<>());
            binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recycle.setAdapter(merchantsMineIncomeAdapter);
        }else {
            textView.setText("暂无提现记录");
            merchantsMineWithdrawAdapter = new MerchantsMineWithdrawAdapter(new ArrayList<>());
            binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recycle.setAdapter(merchantsMineWithdrawAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list, for example after returning from
        // WithdrawActivity.
        loadData();
    }

    /**
     * Public because the parent calls it from pull-to-refresh; it relies on the adapter created in
     * initView for the same type, so type must not change afterwards.
     */
    public void loadData() {
        if(type == 0) {
            HttpRequest.getMerchantIncomeList(getActivity(), new HttpCallBack<IncomeBean>() {
                @Override
                public void onSuccess(IncomeBean incomeBean, String msg) {
                    merchantsMineIncomeAdapter.setList(incomeBean.getList());
                    // Header data is posted on every successful load from either tab, so whichever
                    // page loads last sets the header.
                    EventBus.getDefault().post(new MerchantInfoEvent(incomeBean.getBusinessInfo().getBusinessName(), incomeBean.getBusinessInfo().getBusinessImg(), incomeBean.getBusinessInfo().getBalance()));
                    // The empty view follows the server's total, not the size of the list; the
                    // hasEmptyView checks keep it from being attached twice or removed when
                    // absent.
                    if(incomeBean.getTotal() <= 0) {
                        if(!merchantsMineIncomeAdapter.hasEmptyView()) {
                            merchantsMineIncomeAdapter.setEmptyView(emptyView);
                        }
                    }else {
                        if(merchantsMineIncomeAdapter.hasEmptyView()) {
                            merchantsMineIncomeAdapter.removeEmptyView();
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtils.show(msg);
                    // -1024.0 is the marker the parent checks for, so it keeps its current header
                    // and marks its refresh as failed.
                    EventBus.getDefault().post(new MerchantInfoEvent("", "", -1024.0));
                }
            });
        }else {
            HttpRequest.getMerchantWithdrawList(getActivity(), new HttpCallBack<WithdrawBean>() {
                @Override
                public void onSuccess(WithdrawBean withdrawBean, String msg) {
                    merchantsMineWithdrawAdapter.setList(withdrawBean.getList());
                    EventBus.getDefault().post(new MerchantInfoEvent(withdrawBean.getBusinessInfo().getBusinessName(), withdrawBean.getBusinessInfo().getBusinessImg(), withdrawBean.getBusinessInfo().getBalance()));
                    if(withdrawBean.getTotal() <= 0) {
                        if(!merchantsMineWithdrawAdapter.hasEmptyView()) {
                            merchantsMineWithdrawAdapter.setEmptyView(emptyView);
                        }
                    }else {
                        if(merchantsMineWithdrawAdapter.hasEmptyView()) {
                            merchantsMineWithdrawAdapter.removeEmptyView();
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastUtils.show(msg);
                    EventBus.getDefault().post(new MerchantInfoEvent("", "", -1024.0));
                }
            });
        }
    }

    private void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is released; the network callbacks use the adapters and emptyView, not
        // the binding.
        binding = null;
    }
}
