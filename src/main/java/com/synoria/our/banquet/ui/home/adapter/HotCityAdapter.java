/*
 * Shows each hot city's area name as a single text row in item_hot_city, with no grouping, header
 * or divider logic, unlike the full city list.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.CityBean;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<CityBean.HotCityDTO, BaseViewHolder> {
    public HotCityAdapter(@Nullable List<CityBean.HotCityDTO> data) {
        super(R.layout.item_hot_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean.HotCityDTO item) {
        holder.setText(R.id.name, item.getAreaName());
    }
}
