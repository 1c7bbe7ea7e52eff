/*
 * Binds one merchant order per row of the shared order item layout. The text, amount and action
 * button depend on two things: whether the order type is 1, and which Chinese status string the
 * order carries. Type 1 orders follow a booked, then in-service, then ended flow with time labels.
 * Other orders show the user name, the remaining count and a deduct button. The type given to the
 * constructor is stored but never read by convert.
 */
package com.synoria.our.banquet.ui.merchant.workbench.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.merchant.workbench.model.MerchantOrderBean;

import java.util.List;

public class MerchantsWorkbenchOrderAdapter extends BaseQuickAdapter<MerchantOrderBean.ListDTO, BaseViewHolder> {

    private int type;
    public MerchantsWorkbenchOrderAdapter(int type,@Nullable List<MerchantOrderBean.ListDTO> data) {
        super(R.layout.item_merchants_workbench_order, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantOrderBean.ListDTO item) {
        // A missing category type counts as 1, which for a type 1 order that is neither booked nor
        // in service picks the overtime-fee text over the end time.
        int cateType = item.getCateType()==null?1:item.getCateType();
        // For a type 1 order, a booked status shows the make time, and in service shows the serve
        // time until an end time exists. The price adds base, food and overtime amounts; for
        // example 100 + 20.5 + 15 gives "135.50". For a type 1 order the button is hidden once the
        // order is ended or is in service with an end time. Any other order hides it unless it is
        // in service.
        helper.setText(R.id.no,item.getOrderNo())
                .setText(R.id.month_status,item.getOrderType()==1?"":item.getStatus())
                .setText(R.id.time,item.getCreateTime())
                .setText(R.id.status,item.getOrderType()==1?"已预约".equals(item.getStatus())?"预约时间:":"服务中".equals(item.getStatus())&&TextUtils.isEmpty(item.getEndTime())?"开始时间:":"结束时间:":item.getUserName())
                .setText(R.id.memo,item.getOrderType()==1?"已预约".equals(item.getStatus())?item.getMakeTime():"服务中".equals(item.getStatus())?TextUtils.isEmpty(item.getEndTime())?item.getUpGoodsTime():item.getEndTime():cateType == 1?"超时费用: ¥"+String.format("%.2f",item.getBusOvertimeAmount()):item.getEndTime():"剩余: "+item.getMonthNum()+"次")
                .setText(R.id.price,item.getOrderType()==1?String.format("%.2f",item.getBusAmount()+item.getAddFood()+item.getOvertimeAmount()):String.format("%.2f",item.getBusAmount()))
                .setText(R.id.btn,item.getOrderType()==1?"已预约".equals(item.getStatus())?TextUtils.isEmpty(item.getUpGoodsTime())?"上菜":"已上菜":"服务中".equals(item.getStatus())?"结束":"":"减扣")
                .setGone(R.id.btn,item.getOrderType()==1?"已结束".equals(item.getStatus())||"服务中".equals(item.getStatus())&&!TextUtils.isEmpty(item.getEndTime())?true:false:"服务中".equals(item.getStatus())?false:true);
    }
}
