/*
 * Shows city search results in the same item_city layout as the grouped city list, but as a flat
 * list without letter headers.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.CityBean;

import java.util.List;

public class SearchCityAdapter extends BaseQuickAdapter<CityBean.CityDTO, BaseViewHolder> {

    public SearchCityAdapter(@Nullable List<CityBean.CityDTO> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityBean.CityDTO item) {
        // The header is always hidden and the divider only on the last row, so every result is
        // separated from the next.
        helper.setText(R.id.name, item.getAreaName())
                .setGone(R.id.head, true)
                .setGone(R.id.line, helper.getLayoutPosition() == getData().size() - 1);
    }
}
