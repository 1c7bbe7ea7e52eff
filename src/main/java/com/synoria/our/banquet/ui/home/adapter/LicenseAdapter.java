/*
 * Renders selectable option chips from LicenseBean items, where each row's look follows the bean's
 * own select flag.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.LicenseBean;

import java.util.List;

public class LicenseAdapter extends BaseQuickAdapter<LicenseBean, BaseViewHolder> {
    public LicenseAdapter(@Nullable List<LicenseBean> data) {
        super(R.layout.item_license, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LicenseBean licenseBean) {
        // Selected rows get the darker text color and bg_license_sel, others the lighter color and
        // plain background. The adapter keeps no selection of its own, so a row's look changes
        // only when it is rebound after its bean's flag changes.
        holder.setText(R.id.name, licenseBean.getName())
                .setTextColorRes(R.id.name, licenseBean.isSelect() ? R.color.color_232323 : R.color.color_626262)
                .setBackgroundResource(R.id.name, licenseBean.isSelect() ? R.drawable.bg_license_sel : R.drawable.bg_f6f7f9_8dp);
    }
}
