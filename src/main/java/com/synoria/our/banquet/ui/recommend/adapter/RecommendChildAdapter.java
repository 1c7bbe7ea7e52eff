/*
 * Binds platform recommendations into item_recommend_child rows, showing the title, the creation
 * time and the first entry of the recommendation's image list as a thumbnail.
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

public class RecommendChildAdapter extends BaseQuickAdapter<PlatformRecommendBean.ListDTO, BaseViewHolder> {
    public RecommendChildAdapter(@Nullable List<PlatformRecommendBean.ListDTO> data) {
        super(R.layout.item_recommend_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PlatformRecommendBean.ListDTO item) {
        // Only the first image is shown. getRecomImgList() must not be null, because size() is
        // called on it without a check.
        if (item.getRecomImgList().size() > 0) {
            GlideUtils.loadImage(getContext(), item.getRecomImgList().get(0).getImg(), (ImageView) holder.getView(R.id.img));
        }
        // setGone runs on every bind, so a recycled row hides its image when the item has no
        // images and shows it again when it has some.
        holder.setText(R.id.name, item.getTitle())
                .setText(R.id.time, item.getCreateTime())
                .setGone(R.id.img, !(item.getRecomImgList().size() > 0));
    }
}
