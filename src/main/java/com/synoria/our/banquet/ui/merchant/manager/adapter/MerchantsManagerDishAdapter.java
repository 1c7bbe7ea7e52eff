/*
 * Shows a merchant's dishes as cards in a horizontal strip, each with image, name and two-decimal
 * price. Margins are set per position so the strip gets wider outer edges.
 */
package com.synoria.our.banquet.ui.merchant.manager.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.SizeUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class MerchantsManagerDishAdapter extends BaseQuickAdapter<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO, BaseViewHolder> {

    public MerchantsManagerDishAdapter(List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO> data) {
        super(R.layout.item_merchants_manager_dish, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO item) {
        // Margins are recomputed on every bind because holders are recycled across positions.
        MaterialCardView root = baseViewHolder.getView(R.id.rootView);
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) root.getLayoutParams();
        // Left is 12dp for the first card only and top is 10dp. Right is 12dp for the last card
        // and 8dp between cards, and bottom is 24dp. With three dishes, positions 0,1,2 get left
        // 12,0,0 and right 8,8,12.
        param.setMargins(baseViewHolder.getLayoutPosition() == 0 ? SizeUtils.dp2px(12) : 0,
                SizeUtils.dp2px(10),
                baseViewHolder.getLayoutPosition() == getData().size() - 1 ? SizeUtils.dp2px(12) : SizeUtils.dp2px(8),
                SizeUtils.dp2px(24));
        root.setLayoutParams(param);
        GlideUtils.loadImage(getContext(), item.getGoodsImg(), baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.name, item.getGoodsName())
                .setText(R.id.price, String.format("%.2f", item.getPrice()));
    }
}
