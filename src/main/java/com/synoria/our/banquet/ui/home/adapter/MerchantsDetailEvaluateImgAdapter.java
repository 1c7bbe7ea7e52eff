/*
 * Binds one media thumbnail in a review's media strip, choosing between a direct image load and a
 * derived thumbnail with a play overlay according to the item's srcType.
 */
package com.synoria.our.banquet.ui.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class MerchantsDetailEvaluateImgAdapter
        extends BaseQuickAdapter<MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO, BaseViewHolder> {
    public MerchantsDetailEvaluateImgAdapter(@Nullable List<MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO> data) {
        super(R.layout.item_merchants_detail_evaluate_img, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO imgBean) {
        // For srcType 2 the thumbnail URL is the source with every ".mp4" replaced by ".jpg", so
        // "x/clip.mp4" becomes "x/clip.jpg"; an empty source skips the load but still shows the
        // play icon. Any other srcType loads the source as is and hides the play icon.
        if (imgBean.getSrcType() == 2) {
            if (!TextUtils.isEmpty(imgBean.getSrc())) {
                GlideUtils.loadImage(getContext(), imgBean.getSrc().replace(".mp4", ".jpg"), holder.getView(R.id.img));
            }
            holder.setGone(R.id.play, false);
        } else {
            GlideUtils.loadImage(getContext(), imgBean.getSrc(), holder.getView(R.id.img));
            holder.setGone(R.id.play, true);
        }
    }
}
