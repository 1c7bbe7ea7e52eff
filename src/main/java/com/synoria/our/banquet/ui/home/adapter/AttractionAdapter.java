/*
 * Binds a list of scenic-spot image entries to item_attraction rows, one image per row, through
 * the BaseQuickAdapter list machinery; the only per-row work is handing the entry's image URL to
 * GlideUtils.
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

public class AttractionAdapter extends BaseQuickAdapter<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO.ScenicImgListDTO, BaseViewHolder> {
    public AttractionAdapter(@Nullable List<MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO.ScenicImgListDTO> data) {
        super(R.layout.item_attraction, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MerchantsDetailBean.BusinessDetailDTO.BusinessScenicListDTO.ScenicImgListDTO scenicImgListDTO) {
        // The load uses the adapter's context, so each recycled row is rebound with the new
        // entry's URL rather than keeping the last one.
        GlideUtils.loadImage(getContext(), scenicImgListDTO.getImg(), holder.getView(R.id.img));
    }
}
