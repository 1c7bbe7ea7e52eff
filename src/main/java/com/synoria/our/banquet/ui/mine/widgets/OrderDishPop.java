/*
 * Shows a bottom sheet that lists one merchant's dishes, fetched by businessId when the view is
 * created. The user sets a count per dish with the reduce and add buttons. Commit collects every
 * dish with a count above zero into DishBean objects and passes them, with oid and businessId, to
 * the callback. The two constructors set up the same popup from a Context or from a Fragment host.
 */
package com.synoria.our.banquet.ui.mine.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopOrderDishBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailDishAdapter;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.mine.callback.OnOrderDishCallback;
import com.synoria.our.banquet.ui.mine.model.DishBean;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class OrderDishPop extends BasePopupWindow {
    private PopOrderDishBinding binding;
    private final int oid;
    private final String businessId;
    private final OnOrderDishCallback onOrderDishCallback;

    public OrderDishPop(Context context, int oid, String businessId, OnOrderDishCallback onOrderDishCallback) {
        super(context);
        this.onOrderDishCallback = onOrderDishCallback;
        this.oid = oid;
        this.businessId = businessId;
        setContentView(createPopupById(R.layout.pop_order_dish));
        setPopupGravity(Gravity.BOTTOM);
        // The dimmed background is aligned to the popup and anchored at the bottom, matching the
        // bottom gravity.
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.BOTTOM);
    }

    public OrderDishPop(Fragment fragment, int oid, String businessId, OnOrderDishCallback onOrderDishCallback) {
        super(fragment);
        this.oid = oid;
        this.businessId = businessId;
        this.onOrderDishCallback = onOrderDishCallback;
        setContentView(createPopupById(R.layout.pop_order_dish));
        setPopupGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.BOTTOM);
    }


    private MerchantsDetailDishAdapter merchantsDetailDishAdapter;
    @Override
    public void onViewCreated(View contentView) {
        binding = PopOrderDishBinding.bind(contentView);
        merchantsDetailDishAdapter = new MerchantsDetailDishAdapter(new ArrayList<>());
        binding.recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycle.setAdapter(merchantsDetailDishAdapter);

        // The request needs the popup's context to be a LifecycleOwner, such as a
        // FragmentActivity; any other context makes this cast throw.
        HttpRequest.getMerchantsDetail((LifecycleOwner) getContext(), businessId, new HttpCallBack<MerchantsDetailBean>() {
            @Override
            public void onSuccess(MerchantsDetailBean merchantsDetailBean, String msg) {
                List<MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO> dishList = new ArrayList<>();
                for (MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO dto : merchantsDetailBean.getBusinessDetail().getBusinessGoodsList()) {
                    // Every dish starts at zero whatever cart count the server data carried, so
                    // only taps made in this popup count.
                    dto.setCartNum(0);
                    dishList.add(dto);
                }
                merchantsDetailDishAdapter.setList(dishList);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });

        // Only the reduce and add views get child-click events; the listener reads the dish from
        // the adapter's data by position and changes it in place.
        merchantsDetailDishAdapter.addChildClickViewIds(R.id.reduce, R.id.add);
        merchantsDetailDishAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO dto =
                    (MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO) adapter.getData().get(position);
            if (view.getId() == R.id.reduce) {
                // Counts never go below zero; a reduce tap at zero changes nothing and does not
                // redraw the row.
                if (dto.getCartNum() > 0) {
                    dto.setCartNum(dto.getCartNum() - 1);
                    merchantsDetailDishAdapter.notifyItemChanged(position);
                }
            } else if (view.getId() == R.id.add) {
                dto.setCartNum(dto.getCartNum() + 1);
                merchantsDetailDishAdapter.notifyItemChanged(position);
            }
        });

        binding.commit.setOnClickListener(v -> {
            List<DishBean> dishBeanList = new ArrayList<>();
            int count = 0;
            // For counts 2, 0 and 1 the total is 3 and the list holds two DishBeans; dishes left
            // at zero are skipped.
            for (MerchantsDetailBean.BusinessDetailDTO.BusinessGoodsListDTO dto : merchantsDetailDishAdapter.getData()) {
                count += dto.getCartNum();
                if (dto.getCartNum() > 0) {
                    DishBean dishBean = new DishBean();
                    dishBean.setGoodsId(dto.getGoodsId());
                    dishBean.setNum(dto.getCartNum());
                    dishBeanList.add(dishBean);
                }
            }
            // The popup is dismissed before the callback runs. With nothing selected it stays open
            // and shows a toast.
            if (count > 0) {
                dismiss();
                if (onOrderDishCallback != null) {
                    onOrderDishCallback.onOrderDishAdd(dishBeanList, oid, businessId);
                }
            } else {
                ToastUtils.show("请选择菜品！");
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The sheet slides in from the bottom and, in onCreateDismissAnimation, slides back out to
        // it.
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so the popup stops holding its views.
        binding = null;
    }
}
