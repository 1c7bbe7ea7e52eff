/*
 * Lists a business's scenic spots on the merchant detail screen, showing each spot's name and, as
 * its cover, the first entry of its image list.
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

public class MerchantsDetailAttractionsAdapter
        extends BaseQuickAdapter<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO, BaseViewHolder> {
    public MerchantsDetailAttractionsAdapter(@Nullable List<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO> data) {
        super(R.layout.item_merchants_detail_attractions, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO scenicBean) {
        // With an empty image list no image load is issued for the row and only the name is set.
        if (scenicBean.getScenicImgList().size() > 0) {
            GlideUtils.loadImage(getContext(), scenicBean.getScenicImgList().get(0).getImg(), holder.getView(R.id.img));
        }
        holder.setText(R.id.name, scenicBean.getScenicName());
    }
}
