/*
 * Shows the shopping cart's lines with image, name, price, quantity and a check mark, and switches
 * every row between normal and edit styling from one adapter-wide flag.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.ShoppingCarBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class ShopingCarAdapter extends BaseQuickAdapter<ShoppingCarBean.ListDTO, BaseViewHolder> {
    /**
     * Read on each bind; in edit mode the quantity text and add button take the grey color and
     * background.
     */
    private boolean isEdit;

    public ShopingCarAdapter(boolean isEdit, @Nullable List<ShoppingCarBean.ListDTO> data) {
        super(R.layout.item_shoping_car, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ShoppingCarBean.ListDTO item) {
        GlideUtils.loadImage(getContext(), item.getGoodsImg(), holder.getView(R.id.img));
        // The check icon shows checked only when getIsChecked() returns 2; any other value shows
        // unchecked.
        holder.setText(R.id.name, item.getGoodsName())
                .setText(R.id.price, String.format("%.2f", item.getChangePrice()))
                .setText(R.id.number, item.getNum() + "")
                .setTextColorRes(R.id.number, isEdit ? R.color.color_bbbbbb : R.color.color_232323)
                .setBackgroundResource(R.id.add, isEdit ? R.drawable.bg_bbbbbb_right_4dp : R.drawable.bg_a40001_right_4dp)
                .setImageResource(R.id.check_img, item.getIsChecked() == 2 ? R.mipmap.icon_login_check : R.mipmap.icon_login_uncheck);
    }

    /**
     * Changing the flag redraws all rows with notifyDataSetChanged, since every bound row reads
     * isEdit.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }
}
