/*
 * Binds the tiles of an evaluation media grid, choosing one of three looks from each item's
 * source: an empty source shows the add icon with the play and delete marks hidden, a source type
 * of 2 loads the same URL with every ".mp4" replaced by ".jpg" and shows both marks, and any other
 * source loads as an image with only the delete mark.
 */
package com.synoria.our.banquet.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.mine.model.OrderEvaluateBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class OrderEvaluateAdapter extends BaseQuickAdapter<OrderEvaluateBean, BaseViewHolder> {

    public OrderEvaluateAdapter(@Nullable List<OrderEvaluateBean> data) {
        super(R.layout.item_order_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderEvaluateBean orderEvaluateBean) {
        // The empty-source check comes first, so the add tile is shown even when the source type
        // is 2.
        if (TextUtils.isEmpty(orderEvaluateBean.getSrc())) {
            baseViewHolder.setImageResource(R.id.img, R.mipmap.icon_evaluate_add)
                    .setGone(R.id.play, true)
                    .setGone(R.id.del, true);
        } else if (orderEvaluateBean.getSrcType() == 2) {
            if (!TextUtils.isEmpty(orderEvaluateBean.getSrc())) {
                GlideUtils.loadImage(getContext(), orderEvaluateBean.getSrc().replace(".mp4", ".jpg"), baseViewHolder.getView(R.id.img));
            }
            baseViewHolder.setGone(R.id.play, false).setGone(R.id.del, false);
        } else {
            GlideUtils.loadImage(getContext(), orderEvaluateBean.getSrc(), baseViewHolder.getView(R.id.img));
            baseViewHolder.setGone(R.id.play, true).setGone(R.id.del, false);
        }
    }
}
