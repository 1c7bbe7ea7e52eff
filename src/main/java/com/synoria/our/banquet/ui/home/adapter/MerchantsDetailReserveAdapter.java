/*
 * Lists reservation notes as numbered lines of text.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;

import java.util.List;

public class MerchantsDetailReserveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MerchantsDetailReserveAdapter(@Nullable List<String> data) {
        super(R.layout.item_merchants_detail_reserve, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String content) {
        // The number is the layout position plus one joined with the ideographic comma, so the
        // first note reads "1、" followed by its text.
        holder.setText(R.id.name, (holder.getLayoutPosition() + 1) + "、" + content);
    }
}
