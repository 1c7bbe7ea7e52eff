/*
 * Binds business cards for the home screen and a collection list from any of three bean types,
 * reading name, address, number and image through instanceof checks. The tab value passed at
 * construction picks the layout once and, for tab 0, turns on per-position margins that lay the
 * cards out as a two-column grid.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.HomeBean;
import com.synoria.our.banquet.ui.mine.model.MerchantsCollectionBean;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.SizeUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

public class HomeClassifyAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Zero selects the platform layout and grid margins; any other value selects the near layout
     * and leaves margins untouched.
     */
    private final int tab;

    public HomeClassifyAdapter(int tab, @Nullable List<T> data) {
        super(tab == 0 ? R.layout.item_home_classify_platform : R.layout.item_home_classify_near, data);
        this.tab = tab;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        if (0 == tab) {
            MaterialCardView materialCardView = holder.getView(R.id.cardview);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) materialCardView.getLayoutParams();
            // Even positions are the left column with 12dp left, an 8dp gap on the right, 12dp
            // bottom and a 12dp top only at position 0; odd positions are the right column with no
            // side margins and a 12dp top only at position 1, so both cards of the first row get
            // the top inset. The params object is edited in place.
            if (0 == holder.getLayoutPosition() % 2) {
                layoutParams.setMargins(
                        SizeUtils.dp2px(12),
                        0 == holder.getLayoutPosition() ? SizeUtils.dp2px(12) : 0,
                        SizeUtils.dp2px(8),
                        SizeUtils.dp2px(12));
            } else {
                layoutParams.setMargins(
                        0,
                        1 == holder.getLayoutPosition() ? SizeUtils.dp2px(12) : 0,
                        0,
                        SizeUtils.dp2px(12));
            }
        }
        // Each field falls back to an empty string when the item is none of RecoBusinessDTO,
        // NearbyBusinessDTO or MerchantsCollectionBean.ListDTO, so supporting another bean type
        // means extending all four chains, including the image chain below.
        holder.setText(R.id.name, item instanceof HomeBean.RecoBusinessDTO ? ((HomeBean.RecoBusinessDTO) item).getBusinessName() :
                item instanceof HomeBean.NearbyBusinessDTO ? ((HomeBean.NearbyBusinessDTO) item).getBusinessName() :
                        item instanceof MerchantsCollectionBean.ListDTO ? ((MerchantsCollectionBean.ListDTO) item).getBusinessName() : "")
                .setText(R.id.place, item instanceof HomeBean.RecoBusinessDTO ? ((HomeBean.RecoBusinessDTO) item).getAddress() :
                        item instanceof HomeBean.NearbyBusinessDTO ? ((HomeBean.NearbyBusinessDTO) item).getAddress() :
                                item instanceof MerchantsCollectionBean.ListDTO ? ((MerchantsCollectionBean.ListDTO) item).getAddress() : "")
                .setText(R.id.card, item instanceof HomeBean.RecoBusinessDTO ? ((HomeBean.RecoBusinessDTO) item).getBusinessNo() :
                        item instanceof HomeBean.NearbyBusinessDTO ? ((HomeBean.NearbyBusinessDTO) item).getBusinessNo() :
                                item instanceof MerchantsCollectionBean.ListDTO ? ((MerchantsCollectionBean.ListDTO) item).getBusinessNo() : "");
        GlideUtils.loadImage(getContext(), item instanceof HomeBean.RecoBusinessDTO ? ((HomeBean.RecoBusinessDTO) item).getBusinessImg() :
                        item instanceof HomeBean.NearbyBusinessDTO ? ((HomeBean.NearbyBusinessDTO) item).getBusinessImg() :
                        item instanceof MerchantsCollectionBean.ListDTO ? ((MerchantsCollectionBean.ListDTO) item).getBusinessImg() : "",
                holder.getView(R.id.img));
    }
}
