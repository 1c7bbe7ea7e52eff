/*
 * Lists a merchant's dishes in item_dish rows, one per goods entry, showing image, name,
 * two-decimal price and a shelf-action label.
 */
package com.synoria.our.banquet.ui.merchant.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class DishAdapter extends BaseQuickAdapter<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO, BaseViewHolder> {

    public DishAdapter(List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO> data) {
        super(R.layout.item_dish, data);
    }

    /**
     * Price uses "%.2f", so 12.5 shows as 12.50. A shelf status of 1 puts the take-off-shelf text
     * on the down view. Any other value puts the put-on-shelf text there.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO item) {
        GlideUtils.loadImage(getContext(), item.getGoodsImg(), baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.name, item.getGoodsName())
                .setText(R.id.price, String.format("%.2f", item.getPrice()))
                .setText(R.id.down, item.getShelfStatus() == 1 ? "下架" : "上架");
    }
}
