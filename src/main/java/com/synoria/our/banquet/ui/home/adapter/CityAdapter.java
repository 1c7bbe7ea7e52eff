/*
 * Renders city rows grouped by the first letter of each name's pinyin spelling, with a letter
 * header at the start of a group and a divider between rows of the same group.
 */
package com.synoria.our.banquet.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.CityBean;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityBean.CityDTO, BaseViewHolder> {

    public CityAdapter(@Nullable List<CityBean.CityDTO> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CityBean.CityDTO item) {
        // The header shows only at the first position in the whole data list whose name starts
        // with the same pinyin letter, so groups read correctly only when the list is already
        // ordered by that letter; with names starting B, B, C, rows 0 and 2 show headers and row 1
        // does not. The scan runs over the list on every bind.
        char itemPinyin = Pinyin.toPinyin(item.getAreaName(), "").charAt(0);
        int indexHead = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (itemPinyin == Pinyin.toPinyin(getData().get(i).getAreaName(), "").charAt(0)) {
                indexHead = i;
                break;
            }
        }
        if (helper.getLayoutPosition() == indexHead) {
            helper.setGone(R.id.head, false);
            helper.setText(R.id.head, Pinyin.toPinyin(item.getAreaName(), "").substring(0, 1));
        } else {
            helper.setGone(R.id.head, true);
        }
        // The divider shows only when the next row has the same initial, so it is hidden before a
        // new group and on the last row.
        if (helper.getLayoutPosition() < getData().size() - 1) {
            if (!Pinyin.toPinyin(item.getAreaName(), "").substring(0, 1).equals(Pinyin.toPinyin(getData().get(helper.getLayoutPosition() + 1).getAreaName(), "").substring(0, 1))) {
                helper.setGone(R.id.line, true);
            } else {
                helper.setGone(R.id.line, false);
            }
        } else {
            helper.setGone(R.id.line, true);
        }
        helper.setText(R.id.name, item.getAreaName());
    }
}
