/*
 * Centered, non-dismissable update popup showing the new version and release notes. Confirm swaps
 * the buttons for a progress bar and hands the url to the callback; the caller then feeds download
 * percentages into updataProgress, which at 100 restores the buttons and dismisses. When
 * mustUpdata is true the skip button hu stays hidden; otherwise skip records the current time
 * under lasttime and closes.
 */
package com.synoria.our.banquet.ui.main.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.PopVersionUpdataBinding;
import com.synoria.our.banquet.ui.main.callback.OnVersionUpdataCallback;
import com.synoria.our.banquet.utils.SPUtils;
import com.synoria.our.banquet.utils.TimeDateUtils;

import razerdp.basepopup.BasePopupWindow;

public class VersionUpdataPop extends BasePopupWindow {

    private final boolean mustUpdata;
    private final String appVersion;
    private final String content;
    private final String url;
    private final OnVersionUpdataCallback onVersionUpdataCallback;
    private PopVersionUpdataBinding binding;

    public VersionUpdataPop(Context context, boolean mustUpdata, String appVersion, String content, String url, OnVersionUpdataCallback onVersionUpdataCallback) {
        super(context);
        this.mustUpdata = mustUpdata;
        this.appVersion = appVersion;
        this.content = content;
        this.url = url;
        this.onVersionUpdataCallback = onVersionUpdataCallback;
        setContentView(createPopupById(R.layout.pop_version_updata));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopVersionUpdataBinding.bind(contentView);

        binding.sure.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
        binding.hu.setVisibility(mustUpdata ? View.GONE : View.VISIBLE);
        binding.scroll.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // For example, appVersion "2.1" puts v2.1 on the first line with the notes below it; empty
        // notes still get set, but their scroll view is hidden.
        binding.content.setText("新版本v" + appVersion + "\n" + content);

        binding.sure.setOnClickListener(v -> {
            // With no callback, confirm does nothing and the buttons stay visible.
            if (null != onVersionUpdataCallback) {
                binding.hu.setVisibility(View.GONE);
                binding.sure.setVisibility(View.GONE);
                binding.progress.setVisibility(View.VISIBLE);

                onVersionUpdataCallback.onUpVisionNow(url);
            }
        });

        binding.hu.setOnClickListener(v -> {
            SPUtils.set("lasttime", "" +TimeDateUtils.getCurTimeLong());
            dismiss();
        });

    }

    /**
     * Callable only while binding is set, between onViewCreated and onDestroy; it switches to the
     * progress view itself, so it works even if confirm was never tapped.
     */
    public void updataProgress(int persent) {
        binding.hu.setVisibility(View.GONE);
        binding.sure.setVisibility(View.GONE);
        binding.progress.setVisibility(View.VISIBLE);

        binding.progress.setProgress(persent);
        // Only exactly 100 finishes: 99 or 101 leave the bar showing.
        if (persent == 100) {
            binding.hu.setVisibility(mustUpdata ? View.GONE : View.VISIBLE);
            binding.sure.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.GONE);
            // Resetting to 0 and restoring the buttons means the same popup, if shown again,
            // starts from its initial state.
            binding.progress.setProgress(0);
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
