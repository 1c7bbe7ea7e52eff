/*
 * Shows a business's dishes with name, price and a cart-quantity stepper, all driven by each
 * item's cart count.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class MerchantsDetailDishAdapter
        extends BaseQuickAdapter<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO, BaseViewHolder> {
    public MerchantsDetailDishAdapter(@Nullable List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO> data) {
        super(R.layout.item_merchants_detail_dish, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO goodsBean) {
        GlideUtils.loadImage(getContext(), goodsBean.getGoodsImg(), holder.getView(R.id.img));
        // When the cart count is zero or less, the reduce button and the count are hidden and only
        // the add button remains, using bg_a40001_4dp; at a count of 3, reduce shows, the count
        // reads 3 and add switches to the right-side background. The price uses String.format with
        // the default locale, so 8.5 prints as 8.50 in an English locale.
        holder.setText(R.id.name, goodsBean.getGoodsName())
                .setText(R.id.number, goodsBean.getCartNum() + "")
                .setText(R.id.price, String.format("%.2f", goodsBean.getChangePrice()))
                .setGone(R.id.reduce, goodsBean.getCartNum() <= 0)
                .setGone(R.id.number, goodsBean.getCartNum() <= 0)
                .setBackgroundResource(R.id.add, goodsBean.getCartNum() == 0 ? R.drawable.bg_a40001_4dp : R.drawable.bg_a40001_right_4dp);
    }
}
