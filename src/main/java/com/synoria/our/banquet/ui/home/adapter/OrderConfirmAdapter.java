/*
 * Lists the cart lines on the order confirmation screen with image, name, quantity and line total.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.OrderConfirmBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<OrderConfirmBean.CartListDTO, BaseViewHolder> {
    public OrderConfirmAdapter(@Nullable List<OrderConfirmBean.CartListDTO> data) {
        super(R.layout.item_order_confirm, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderConfirmBean.CartListDTO item) {
        GlideUtils.loadImage(getContext(), item.getGoodsImg(), holder.getView(R.id.img));
        // The price shown is the line total, unit changePrice times num, to two decimals: a unit
        // price of 12.5 with a quantity of 3 shows "x3" and "37.50".
        holder.setText(R.id.name, item.getGoodsName())
                .setText(R.id.number, "x" + item.getNum())
                .setText(R.id.price, String.format("%.2f", item.getChangePrice() * item.getNum()));
    }
}
