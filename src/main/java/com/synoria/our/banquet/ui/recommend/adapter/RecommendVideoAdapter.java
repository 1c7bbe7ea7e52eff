/*
 * Binds videos into item_recommend_video rows with a title and a thumbnail. The thumbnail URL is
 * built from the video URL by swapping its extension.
 */
package com.synoria.our.banquet.ui.recommend.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.recommend.model.VideoBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class RecommendVideoAdapter extends BaseQuickAdapter<VideoBean.ListDTO, BaseViewHolder> {
    public RecommendVideoAdapter(@Nullable List<VideoBean.ListDTO> data) {
        super(R.layout.item_recommend_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoBean.ListDTO item) {
        holder.setText(R.id.title, item.getTitle());
        // A thumbnail is loaded only for non-empty URLs that end in ".mp4". For example,
        // "clips/a.mp4" loads "clips/a.jpg". String.replace changes every occurrence, so
        // "x.mp4/a.mp4" becomes "x.jpg/a.jpg".
        if (!TextUtils.isEmpty(item.getVideoSrc()) && item.getVideoSrc().endsWith(".mp4")) {
            GlideUtils.loadImage(getContext(), item.getVideoSrc().replace(".mp4", ".jpg"), (ImageView) holder.getView(R.id.img));
        }
    }
}
