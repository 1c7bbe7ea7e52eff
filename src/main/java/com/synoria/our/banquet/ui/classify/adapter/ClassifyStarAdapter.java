/*
 * Renders each star-level chip with its name and picks text color and background from the bean's
 * select flag; ClassifyChildFragment flips the flags and calls notifyDataSetChanged to restyle
 * every chip.
 */
package com.synoria.our.banquet.ui.classify.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.classify.model.ClassifyStarBean;

import java.util.List;

public class ClassifyStarAdapter extends BaseQuickAdapter<ClassifyStarBean, BaseViewHolder> {
    public ClassifyStarAdapter(List<ClassifyStarBean> data) {
        super(R.layout.item_classify_star, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClassifyStarBean item) {
        // Both states set color and background explicitly, so recycled rows drop their earlier
        // styling.
        holder.
                setText(R.id.name, item.getName()).
                setTextColorRes(R.id.name, item.isSelect() ? R.color.color_232323 : R.color.color_626262).
                setBackgroundResource(R.id.name, item.isSelect() ? R.drawable.bg_side_1dp_a4001_8dp : R.drawable.bg_f6f7f9_8dp);
    }
}
