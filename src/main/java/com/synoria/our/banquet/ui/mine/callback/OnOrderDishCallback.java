/*
 * Single callback that hands over a dish list with its order id and order number.
 */
package com.synoria.our.banquet.ui.mine.callback;

import com.synoria.our.banquet.ui.mine.model.DishBean;

import java.util.List;

public interface OnOrderDishCallback {
    void onOrderDishAdd(List<DishBean> dishBeanList, int orderId, String orderNo);
}
