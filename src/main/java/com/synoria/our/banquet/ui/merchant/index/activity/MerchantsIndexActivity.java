/*
 * Hosts the merchant's main screen, with a bottom tab bar that switches among three fragments: the
 * workbench, shop management, and the merchant's own profile area. initView creates the fragments,
 * builds one TabEntity per tab from three parallel arrays, and passes both lists to the tab
 * layout. The tab layout places the fragments in the R.id.fragment container.
 */
package com.synoria.our.banquet.ui.merchant.index.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.ActivityMerchantsIndexBinding;
import com.synoria.our.banquet.ui.merchant.manager.fragment.MerchantsManagerFragment;
import com.synoria.our.banquet.ui.merchant.mine.fragment.MerchantsMineFragment;
import com.synoria.our.banquet.ui.merchant.workbench.fragment.MerchantsWorkbenchFragment;
import com.synoria.our.banquet.utils.ActivityManager;
import com.synoria.our.banquet.utils.TabEntity;

import java.util.ArrayList;

public class MerchantsIndexActivity extends AppCompatActivity {
    ActivityMerchantsIndexBinding binding;

    /**
     * tabText, normalIcon, selectIcon and fragments are matched by index, so adding or reordering
     * a tab means changing all four in the same order.
     */
    private final String[] tabText = {"工作台", "店铺管理", "个人中心"};
    private final int[] normalIcon = {R.mipmap.icon_merchants_bottom_work, R.mipmap.icon_merchants_bottom_manager, R.mipmap.icon_merchants_bottom_mine};
    private final int[] selectIcon = {R.mipmap.icon_merchants_bottom_work_sel, R.mipmap.icon_merchants_bottom_manager_sel, R.mipmap.icon_merchants_bottom_mine_sel};

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMerchantsIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActivityManager.getAppInstance().addActivity(this);
        initView();
    }

    private void initView() {
        fragments.add(new MerchantsWorkbenchFragment());
        fragments.add(new MerchantsManagerFragment());
        fragments.add(new MerchantsMineFragment());
        // The loop length comes from tabText, so every other array must be at least as long. Each
        // TabEntity receives the selected icon before the normal icon.
        for (int i = 0; i < tabText.length; i++) {
            mTabEntities.add(new TabEntity(tabText[i], selectIcon[i], normalIcon[i]));
        }
        binding.bottom.setTabData(mTabEntities, this, R.id.fragment, fragments);
    }
}
