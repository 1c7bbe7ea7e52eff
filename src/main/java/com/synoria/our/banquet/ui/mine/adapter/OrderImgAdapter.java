/*
 * Shows the goods of one order as tiles, loading each item's cover image URL into the tile's img
 * view through GlideUtils; OrderAdapter builds one per order row, lays it out horizontally and
 * handles its item taps.
 */
package com.synoria.our.banquet.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.mine.model.OrderBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class OrderImgAdapter extends BaseQuickAdapter<OrderBean.ListDTO.OrderGoodsListDTO, BaseViewHolder> {

    public OrderImgAdapter(@Nullable List<OrderBean.ListDTO.OrderGoodsListDTO> data) {
        super(R.layout.item_order_img, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.ListDTO.OrderGoodsListDTO orderGoodsListDTO) {
        GlideUtils.loadImage(getContext(), orderGoodsListDTO.getCoverImg(), baseViewHolder.getView(R.id.img));
    }
}
