/*
 * Binds each order row of a list: convert picks a display type, then fills the status, payment
 * countdown text, memo label and value, item count, price and action button, and toggles which of
 * them show. The type is the typeTab field fixed at construction, except that 0 makes it derived
 * per order from its order type and status. Each row hosts two nested lists, goods images and
 * month entries, whose item taps open OrderDetailActivity with the same type, order id and
 * business id. For unpaid orders, a live countdown starts when a row attaches to the window and is
 * cancelled when it detaches, kept as a tag on the time_left view.
 */
package com.synoria.our.banquet.ui.mine.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.common.widgets.PayTimerView;
import com.synoria.our.banquet.ui.mine.activity.OrderDetailActivity;
import com.synoria.our.banquet.ui.mine.model.OrderBean;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.TimeDateUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.ListDTO, BaseViewHolder> {

    /**
     * Display type shared by every row; 0 means each row's type is derived in convert instead.
     */
    private final int typeTab;

    public OrderAdapter(@Nullable List<OrderBean.ListDTO> data, int typeTab) {
        super(R.layout.item_order, data);
        this.typeTab = typeTab;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean.ListDTO orderBean) {
        // Copied to a local so per-row derivation never changes the field; the status visibility
        // check below still reads this.typeTab and sees the original 0.
        int typeTab = this.typeTab;
        // On the "all" tab, derive the display type from the order itself
        if (typeTab == 0) {
            // An order type of 2 overrides the status and maps to type 1; otherwise the status
            // string picks types 2 to 6, and an unknown status leaves the type at 0, which falls
            // to the last branch of each choice below.
            if (orderBean.getOrderType() == 2) {
                typeTab = 1;
            } else {
                switch (orderBean.getStatus()) {
                    case "待支付":
                        typeTab = 2;
                        break;
                    case "已预约":
                        typeTab = 3;
                        break;
                    case "服务中":
                        typeTab = 4;
                        break;
                    case "已结束":
                        typeTab = 5;
                        break;
                    case "已取消":
                        typeTab = 6;
                        break;
                    default:
                        break;
                }
            }
        }

        GlideUtils.loadImage(getContext(), orderBean.getBusinessImg(), baseViewHolder.getView(R.id.img));
        // Each timing check computes the same remaining payment window: creation time parsed with
        // the pattern, plus 30 * 60 * 1000 ms, minus now; for an order created 10 minutes ago that
        // is 1,200,000 ms, so time_left shows clockToString of it in color_a40001, while at 0 or
        // below it shows the timeout text in color_232323. The memo_content visibility check reads
        // back the text set earlier in this chain, so it must stay after that setText. The button
        // hides only when the payment window is closed or not pending, type 4 has an end time and
        // no overtime amount, and type 5 has a nonzero evaluation id.
        baseViewHolder.setText(R.id.name, orderBean.getBusinessName())
                .setText(R.id.status, typeTab == 1 ? "包月单" : orderBean.getStatus())
                .setText(R.id.time_left, (TimeDateUtils.getStringToDate(orderBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 30 * 60 * 1000 - TimeDateUtils.getCurTimeLong()) <= 0 ?
                        "已超时，未支付" : TimeDateUtils.clockToString(TimeDateUtils.getStringToDate(orderBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 30 * 60 * 1000 - TimeDateUtils.getCurTimeLong()))
                .setText(R.id.time, orderBean.getCreateTime())
                .setText(R.id.memo, typeTab == 1 ? "剩余： " :
                        typeTab == 3 ? "预约时间: " :
                                typeTab == 4 ? (TextUtils.isEmpty(orderBean.getEndTime()) ? "开始时间: " : "结束时间: ") :
                                        typeTab == 5 ? (orderBean.getOvertimeAmount() > 0 ? "超时费用: " : "结束时间: ") :
                                                "订单已取消")
                .setText(R.id.memo_content, typeTab == 1 ? orderBean.getMonthNum() + "次" :
                        typeTab == 3 ? orderBean.getMakeTime() :
                                typeTab == 4 ? (TextUtils.isEmpty(orderBean.getEndTime()) ? orderBean.getUpGoodsTime() : orderBean.getEndTime()) :
                                        typeTab == 5 ? (orderBean.getOvertimeAmount() > 0 ? "¥" + String.format("%.2f", orderBean.getOvertimeAmount()) : orderBean.getEndTime()) :
                                                "")
                .setText(R.id.product_num, orderBean.getOrderGoodsList().size() > 0 ? "共" + orderBean.getOrderGoodsList().size() + "件" : "")
                .setText(R.id.number, "订单编号: " + orderBean.getOrderNo())
                .setText(R.id.price, String.format("%.2f", orderBean.getOrderAmount()))
                .setText(R.id.btn, orderBean.getStatus().equals("待支付") ? "立即支付" :
                        typeTab == 4 ? (TextUtils.isEmpty(orderBean.getEndTime()) ? "加菜" : orderBean.getOvertimeAmount() > 0 ? "支付尾款" : "") :
                                typeTab == 5 ? (orderBean.getEvalId() <= 0 ? "评价" : "") : "")
                .setTextColorRes(R.id.time_left, (TimeDateUtils.getStringToDate(orderBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 30 * 60 * 1000 - TimeDateUtils.getCurTimeLong()) <= 0 ? R.color.color_232323 : R.color.color_a40001)
                .setTextColorRes(R.id.btn, typeTab == 5 ? R.color.color_232323 : R.color.color_a40001)
                .setBackgroundResource(R.id.btn, typeTab == 5 ? R.drawable.bg_side_05dp_cdcdcd_20dp : R.drawable.bg_side_05dp_a40001_20dp)
                .setGone(R.id.status, this.typeTab != 0 || (orderBean.getStatus().equals("待支付") && (TimeDateUtils.getStringToDate(orderBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 30 * 60 * 1000 - TimeDateUtils.getCurTimeLong()) <= 0))
                .setGone(R.id.time_left, !orderBean.getStatus().equals("待支付"))
                .setGone(R.id.ll_memo, typeTab != 1 && orderBean.getStatus().equals("待支付"))
                .setGone(R.id.memo_content, TextUtils.isEmpty(((TextView) baseViewHolder.getView(R.id.memo_content)).getText().toString()))
                .setGone(R.id.rl_product, typeTab == 1 || !orderBean.getStatus().equals("待支付"))
                .setGone(R.id.btn, (!orderBean.getStatus().equals("待支付") || (TimeDateUtils.getStringToDate(orderBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss") + 30 * 60 * 1000 - TimeDateUtils.getCurTimeLong()) <= 0)
                        && (typeTab != 4 || !(orderBean.getOvertimeAmount() > 0) && !TextUtils.isEmpty(orderBean.getEndTime()))
                        && (typeTab != 5 || orderBean.getEvalId() != 0))
                .setGone(R.id.line, (typeTab != 1 || orderBean.getOrderMonthList().size() <= 0))
                .setGone(R.id.recycle_month, !(typeTab == 1 && orderBean.getOrderMonthList().size() > 0));

        // Effectively final copy so both click lambdas can capture the derived type.
        int finalTypeTab = typeTab;

        // A new nested adapter is built on every bind, so a recycled holder shows this row's
        // goods, not a previous row's.
        OrderImgAdapter orderImgAdapter = new OrderImgAdapter(orderBean.getOrderGoodsList());
        RecyclerView img_recycle = baseViewHolder.getView(R.id.recycle_product);
        // Goods images are laid out as a horizontal strip.
        img_recycle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        img_recycle.setAdapter(orderImgAdapter);
        // Tapping any goods image opens the order detail; businessId is passed as a string by
        // appending an empty string.
        orderImgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("type", finalTypeTab);
            intent.putExtra("oid", orderBean.getOid());
            intent.putExtra("businessId", orderBean.getBusinessId() + "");
            getContext().startActivity(intent);
        });

        OrderMonthAdapter orderMonthAdapter = new OrderMonthAdapter(orderBean.getOrderMonthList());
        RecyclerView recycle_month = baseViewHolder.getView(R.id.recycle_month);
        // Both scroll directions are disabled so the month list does not scroll by itself inside
        // the row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recycle_month.setLayoutManager(linearLayoutManager);
        recycle_month.setAdapter(orderMonthAdapter);
        // Same detail launch as the goods list, so a tap on either nested list leads to the same
        // screen.
        orderMonthAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("type", finalTypeTab);
            intent.putExtra("oid", orderBean.getOid());
            intent.putExtra("businessId", orderBean.getBusinessId() + "");
            getContext().startActivity(intent);
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Any timer from an earlier attach is cancelled first, so a reattached view does not run
        // two countdowns.
        cancelTimer(holder);
        // Guards against a layout position past the end of the data, such as after items are
        // removed.
        if (getData().size() > holder.getLayoutPosition()) {
            // A timer starts only for a "待支付" order whose window is still open; convert has
            // already written the static remaining time or timeout text.
            if (getData().get(holder.getLayoutPosition()).getStatus().equals("待支付") && (TimeDateUtils.getStringToDate(getData().get(holder.getLayoutPosition()).getCreateTime(),
                    "yyyy-MM-dd HH:mm:ss") + 30 * 60 * 1000 - TimeDateUtils.getCurTimeLong()) > 0) {
                // Given the remaining milliseconds, a 1000 ms tick and the time_left view.
                PayTimerView timerView = new PayTimerView(TimeDateUtils.getStringToDate(getData().get(holder.getLayoutPosition()).getCreateTime(),
                        "yyyy-MM-dd HH:mm:ss") + 30 * 60 * 1000 - TimeDateUtils.getCurTimeLong(), 1000, holder.getView(R.id.time_left));
                timerView.start();
                // Stored as a tag under the view's own id so cancelTimer can find it later.
                holder.getView(R.id.time_left).setTag(R.id.time_left, timerView);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the countdown once the row leaves the window.
        cancelTimer(holder);
    }

    private void cancelTimer(BaseViewHolder holder) {
        // getViewOrNull lets this return quietly for a layout with no time_left view.
        TextView timeLeft = holder.getViewOrNull(R.id.time_left);
        if (timeLeft == null) {
            return;
        }
        Object timer = timeLeft.getTag(R.id.time_left);
        // Only a CountDownTimer tag is cancelled, but the tag is cleared in every case so a stale
        // object is not picked up again.
        if (timer instanceof CountDownTimer) {
            ((CountDownTimer) timer).cancel();
        }
        timeLeft.setTag(R.id.time_left, null);
    }
}
