/*
 * Bottom popup that shows a five-column grid of license entries, lets the user pick one, and
 * reports the pick and the closing through OnLicenseCallback. The constructor inflates the content
 * view, and onViewCreated then binds it and wires the adapter, so the grid shows the list passed
 * to the constructor. The overridden dismiss sends onLicenseClose after closing, both after a pick
 * and on any other dismiss call.
 */
package com.synoria.our.banquet.ui.home.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.GridLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopLicenseBinding;
import com.synoria.our.banquet.ui.home.adapter.LicenseAdapter;
import com.synoria.our.banquet.ui.home.callback.OnLicenseCallback;
import com.synoria.our.banquet.ui.home.model.LicenseBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class LicensePop extends BasePopupWindow {
    private PopLicenseBinding binding;
    private LicenseAdapter licenseAdapter;
    private final List<LicenseBean> licenseList;
    private final OnLicenseCallback onLicenseCallback;

    public LicensePop(Context context, List<LicenseBean> licenseList, OnLicenseCallback onLicenseCallback) {
        super(context);
        this.licenseList = licenseList;
        this.onLicenseCallback = onLicenseCallback;
        setContentView(createPopupById(R.layout.pop_license));
        setPopupGravity(Gravity.BOTTOM);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.TOP);
    }

    @Override
    public void onViewCreated(View view) {
        binding = PopLicenseBinding.bind(view);
        licenseAdapter = new LicenseAdapter(licenseList);
        binding.recycle.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.recycle.setAdapter(licenseAdapter);
        // Single selection: every item is cleared first and then the tapped one is marked, so
        // exactly one entry stays selected, and a full refresh redraws them all.
        licenseAdapter.setOnItemClickListener((adapter, view1, position) -> {
            for (LicenseBean licenseBean : licenseAdapter.getData()) {
                licenseBean.setSelect(false);
            }
            licenseAdapter.getItem(position).setSelect(true);
            licenseAdapter.notifyDataSetChanged();
            // The callback receives the picked name before the popup closes, so onLicenseSelect
            // comes before the onLicenseClose sent by dismiss.
            if (onLicenseCallback != null){
                onLicenseCallback.onLicenseSelect(licenseAdapter.getItem(position).getName());
            }
            LicensePop.this.dismiss();
        });
    }

    @Override
    public void dismiss() {
        // This runs for every dismiss call, so the callback hears of the close whether or not an
        // entry was picked.
        super.dismiss();
        if (onLicenseCallback != null){
            onLicenseCallback.onLicenseClose();
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper
                .asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper
                .asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped so this popup no longer holds the destroyed view.
        binding = null;
    }
}
