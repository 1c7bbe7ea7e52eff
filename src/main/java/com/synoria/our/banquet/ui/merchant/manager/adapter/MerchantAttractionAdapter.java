/*
 * Lists a merchant's scenic spots in item_merchant_attraction rows, showing each spot's name and
 * the first of its images.
 */
package com.synoria.our.banquet.ui.merchant.manager.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class MerchantAttractionAdapter extends BaseQuickAdapter<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO, BaseViewHolder> {

    public MerchantAttractionAdapter(List<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO> data) {
        super(R.layout.item_merchant_attraction, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO item) {
        // Only the first image is loaded, and only when the list has one. With an empty list no
        // load is made, and the view keeps whatever it already shows.
        if (item.getScenicImgList().size() > 0) {
            GlideUtils.loadImage(getContext(), item.getScenicImgList().get(0).getImg(), baseViewHolder.getView(R.id.img));
        }
        baseViewHolder.setText(R.id.name, item.getScenicName());
    }
}
