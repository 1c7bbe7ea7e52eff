/*
 * Binds each merchant entry to an item_classify_product row, putting business name and address
 * into two text views and loading the business image into the image view through GlideUtils.
 */
package com.synoria.our.banquet.ui.classify.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.classify.model.ClassifyMerchantsBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class ClassifyProductAdapter extends BaseQuickAdapter<ClassifyMerchantsBean.ListDTO, BaseViewHolder> {
    public ClassifyProductAdapter(List<ClassifyMerchantsBean.ListDTO> data) {
        super(R.layout.item_classify_product, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassifyMerchantsBean.ListDTO item) {
        // Every bind sets all three views, so a recycled row is overwritten with this merchant's
        // data.
        holder.
                setText(R.id.name, item.getBusinessName()).
                setText(R.id.place, item.getAddress());
        GlideUtils.loadImage(getContext(), item.getBusinessImg(), (ImageView) holder.getView(R.id.img));
    }
}
