/*
 * Binds each key string into item_forget_verify, treating positions as rows of three. It sets 1dp
 * margins on key_bg so neighbouring keys show thin gaps. Empty strings get a transparent
 * background and no number, and only the last position shows the img view instead of the number.
 */
package com.synoria.our.banquet.ui.main.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.utils.SizeUtils;

import java.util.List;

public class ForgetVerifyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ForgetVerifyAdapter(List<String> datas) {
        super(R.layout.item_forget_verify, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((RelativeLayout) helper.getView(R.id.key_bg)).getLayoutParams();
        // Third column, e.g. position 5: (5+1)%3==0, so there is no right margin; the top margin
        // is 1dp only at position 2, and the bottom margin is 1dp except at position 11.
        if ((helper.getLayoutPosition() + 1) % 3 == 0) {
            layoutParams.setMargins(0, helper.getLayoutPosition() == 2 ? SizeUtils.dp2px(1) : 0, 0, helper.getLayoutPosition() == 11 ? 0 :SizeUtils.dp2px(1));
        } else {
            // Other columns keep a 1dp right gap; e.g. position 4 gets right and bottom 1dp, while
            // positions 9 and 10 lose the bottom margin and positions 0 and 1 gain a top one.
            layoutParams.setMargins(0, helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 1 ? SizeUtils.dp2px(1) : 0, SizeUtils.dp2px(1), helper.getLayoutPosition() == 9 || helper.getLayoutPosition() == 10 ? 0 : SizeUtils.dp2px(1));
        }
        helper.setText(R.id.number, s)
                .setBackgroundResource(R.id.key_bg, TextUtils.isEmpty(s) ? android.R.color.transparent : R.drawable.bg_dddddd_white_select)
                .setGone(R.id.number, TextUtils.isEmpty(s) || helper.getLayoutPosition() == getData().size() - 1)
                .setGone(R.id.img, helper.getLayoutPosition() != getData().size() - 1);
    }
}
