/*
 * Binds the image entries of one recommendation, rather than a list of recommendations, into
 * item_recommend_detail rows. Each row shows the entry's sub-title and its image loaded through
 * GlideUtils.
 */
package com.synoria.our.banquet.ui.recommend.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.recommend.model.PlatformRecommendBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class RecommendDetailAdapter extends BaseQuickAdapter<PlatformRecommendBean.ListDTO.RecomImgListDTO, BaseViewHolder> {

    public RecommendDetailAdapter(@Nullable List<PlatformRecommendBean.ListDTO.RecomImgListDTO> data) {
        super(R.layout.item_recommend_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlatformRecommendBean.ListDTO.RecomImgListDTO item) {
        // Each row corresponds to exactly one RecomImgListDTO, so the adapter's data is one
        // recommendation's image list.
        holder.setText(R.id.title, item.getSonTitle());
        GlideUtils.loadImage(getContext(), item.getImg(), (ImageView) holder.getView(R.id.img));
    }
}
