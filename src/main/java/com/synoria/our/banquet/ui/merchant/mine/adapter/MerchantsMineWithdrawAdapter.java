/*
 * Binds withdrawal applications to item_merchants_mine_withdraw rows, turning applyStatus into a
 * status label and colour, showing a rejection reason line only for rejected applications, and
 * formatting the amount to two decimals.
 */
package com.synoria.our.banquet.ui.merchant.mine.adapter;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.merchant.mine.model.WithdrawBean;
import com.synoria.our.banquet.utils.SizeUtils;

import java.util.List;

public class MerchantsMineWithdrawAdapter extends BaseQuickAdapter<WithdrawBean.ListDTO, BaseViewHolder> {
    public MerchantsMineWithdrawAdapter(List<WithdrawBean.ListDTO> data) {
        super(R.layout.item_merchants_mine_withdraw, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawBean.ListDTO item) {
        RelativeLayout rootView = (RelativeLayout) holder.getView(R.id.rootView);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // Same margin rule as the income list: 12dp sides and bottom on every row, with a 12dp top
        // only at layout position 0, reset on each bind since rows are recycled.
        params.setMargins(SizeUtils.dp2px(12), holder.getLayoutPosition() == 0 ? SizeUtils.dp2px(12) : 0, SizeUtils.dp2px(12), SizeUtils.dp2px(12));
        rootView.setLayoutParams(params);

        // Status 1 maps to pending review, 2 to paid out, and every other value, not just 3, to
        // the rejected label.
        holder.setText(R.id.status, item.getApplyStatus() == 1 ? "审核状态: 待审核" : (item.getApplyStatus() == 2 ? "审核状态: 已打款" : "审核状态: 审核驳回"))
                .setText(R.id.reson, "驳回原因: " + item.getRejectReason())
                .setText(R.id.time, item.getCreateTime())
                .setText(R.id.price, String.format("%.2f", item.getApplyAmount()))
                .setGone(R.id.reson, !(item.getApplyStatus() == 3))
                .setTextColorRes(R.id.status, item.getApplyStatus() == 3 ? R.color.color_a40001 : R.color.color_232323);
    }
}
