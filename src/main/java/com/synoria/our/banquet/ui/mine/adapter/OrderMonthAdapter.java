/*
 * Lists the month entries of one order, showing only each entry's creation time; OrderAdapter
 * builds one per order row, disables its scrolling and opens the order detail on any entry tap.
 */
package com.synoria.our.banquet.ui.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.mine.model.OrderBean;

import java.util.List;

public class OrderMonthAdapter extends BaseQuickAdapter<OrderBean.ListDTO.OrderMonthListDTO, BaseViewHolder> {

    public OrderMonthAdapter(@Nullable List<OrderBean.ListDTO.OrderMonthListDTO> data) {
        super(R.layout.item_order_month, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.ListDTO.OrderMonthListDTO orderMonthListDTO) {
        baseViewHolder.setText(R.id.time, orderMonthListDTO.getCreateTime());
    }
}
