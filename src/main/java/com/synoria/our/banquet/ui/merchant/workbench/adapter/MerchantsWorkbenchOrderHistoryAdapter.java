/*
 * Binds finished merchant orders into the same item layout as the live workbench list, with the
 * action button always hidden. The price rule matches the live list: type 1 orders add base, food
 * and overtime amounts, and other orders show only the base amount.
 */
package com.synoria.our.banquet.ui.merchant.workbench.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.merchant.workbench.model.MerchantOrderBean;

import java.util.List;

public class MerchantsWorkbenchOrderHistoryAdapter extends BaseQuickAdapter<MerchantOrderBean.ListDTO, BaseViewHolder> {
    public MerchantsWorkbenchOrderHistoryAdapter(@Nullable List<MerchantOrderBean.ListDTO> data) {
        super(R.layout.item_merchants_workbench_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrderBean.ListDTO item) {
        // A null category type counts as 1, which sends the order to the overtime-fee text.
        int cateType = item.getCateType()==null?1:item.getCateType();
        helper.setText(R.id.no,item.getOrderNo())
                .setText(R.id.time,item.getCreateTime())
                .setText(R.id.status,item.getOrderType()==1?"结束时间:":item.getUserName())
                .setText(R.id.memo,item.getOrderType()==1&&cateType != 1?"结束时间: "+item.getEndTime():"超时费用: ¥"+String.format("%.2f",item.getBusOvertimeAmount()))
                .setText(R.id.price,item.getOrderType()==1?String.format("%.2f",item.getBusAmount()+item.getAddFood()+item.getOvertimeAmount()):String.format("%.2f",item.getBusAmount()))
                .setGone(R.id.btn,true);
    }
}
