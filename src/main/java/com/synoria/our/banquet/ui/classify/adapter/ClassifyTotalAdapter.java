/*
 * Draws each category name and marks the selected one with a different color, 16 instead of 14
 * text size and fake bold paint; ClassifyFragment updates the flags and redraws.
 */
package com.synoria.our.banquet.ui.classify.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.classify.model.ClassifyTotalBean;

import java.util.List;

public class ClassifyTotalAdapter extends BaseQuickAdapter<ClassifyTotalBean, BaseViewHolder> {
    public ClassifyTotalAdapter(List<ClassifyTotalBean> data) {
        super(R.layout.item_classify_total, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassifyTotalBean item) {
        holder.
                setText(R.id.name, item.getName()).
                setTextColorRes(R.id.name, item.isSelect() ? R.color.color_a40001 : R.color.color_232323);
        // Size and boldness are set on the TextView itself in both states so recycled rows lose
        // earlier styling; 16 and 14 are in sp, the default unit of setTextSize.
        TextView view = holder.getView(R.id.name);
        view.setTextSize(item.isSelect() ? 16 : 14);
        view.getPaint().setFakeBoldText(item.isSelect());
    }
}
