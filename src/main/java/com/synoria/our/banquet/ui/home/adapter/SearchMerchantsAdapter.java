/*
 * Shows merchant search results, binding each SearchMerchantsBean's image, name, address and
 * business number into item_search_merchants, the single-type counterpart of the card binding in
 * HomeClassifyAdapter.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.SearchMerchantsBean;
import com.synoria.our.banquet.utils.GlideUtils;

import java.util.List;

public class SearchMerchantsAdapter extends BaseQuickAdapter<SearchMerchantsBean, BaseViewHolder> {
    public SearchMerchantsAdapter(@Nullable List<SearchMerchantsBean> data) {
        super(R.layout.item_search_merchants, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchMerchantsBean searchMerchantsBean) {
        // The image goes through GlideUtils with the adapter context, and the text fields are set
        // as the bean returns them.
        GlideUtils.loadImage(getContext(), searchMerchantsBean.getBusinessImg(), holder.getView(R.id.img));
        holder.setText(R.id.name, searchMerchantsBean.getBusinessName())
                .setText(R.id.place, searchMerchantsBean.getAddress())
                .setText(R.id.card, searchMerchantsBean.getBusinessNo());
    }
}
