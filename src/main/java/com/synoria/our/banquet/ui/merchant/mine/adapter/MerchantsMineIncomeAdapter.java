/*
 * Binds income records to item_merchants_mine_income rows for the income tab of
 * MerchantsMineChildFragment, showing order number, time and money fields each formatted to two
 * decimals.
 */
package com.synoria.our.banquet.ui.merchant.mine.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.merchant.mine.model.IncomeBean;
import com.synoria.our.banquet.utils.SizeUtils;

import java.util.List;

public class MerchantsMineIncomeAdapter extends BaseQuickAdapter<IncomeBean.ListDTO, BaseViewHolder> {
    public MerchantsMineIncomeAdapter(List<IncomeBean.ListDTO> data) {
        super(R.layout.item_merchants_mine_income, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IncomeBean.ListDTO item) {
        RelativeLayout rootView = (RelativeLayout) holder.getView(R.id.rootView);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // Margins are set again on every bind because rows are recycled: 12dp left, right and
        // bottom for all, plus a 12dp top only at layout position 0, so the first card gets the
        // same gap above it as between cards.
        params.setMargins(SizeUtils.dp2px(12), holder.getLayoutPosition() == 0 ? SizeUtils.dp2px(12) : 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12));
        rootView.setLayoutParams(params);

        holder.setText(R.id.no, item.getOrderNo())
                .setText(R.id.time, item.getCreateTime())
                .setText(R.id.price, String.format("%.2f", item.getBusAmount()))
                .setText(R.id.dish_price, "商品:¥ " + String.format("%.2f", (item.getBusAmount() - item.getBusGuestsAmount())))
                .setText(R.id.over_price, "超时:¥ " + String.format("%.2f", item.getBusOvertimeAmount()))
                .setText(R.id.yong_price, "佣金:¥ " + String.format("%.2f", item.getReduction()));
    }
}
