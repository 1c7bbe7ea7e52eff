/*
 * Hosts the two merchant categories: a vertical category list and a pager that holds one
 * ClassifyChildFragment per category. Selecting a category by tap or through changeTab moves the
 * highlight, stores the index in tab and switches the pager page without animation. The search
 * button hides the keyboard and hands the typed text to the child at index tab, and that child
 * reloads its list.
 */
package com.synoria.our.banquet.ui.classify.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentClassifyBinding;
import com.synoria.our.banquet.ui.classify.adapter.ClassifyTotalAdapter;
import com.synoria.our.banquet.ui.classify.model.ClassifyTotalBean;
import com.synoria.our.banquet.ui.common.adapter.CommonPagerAdapter;
import com.synoria.our.banquet.utils.RxKeyboardTool;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends Fragment {
    private FragmentClassifyBinding binding;
    private ClassifyTotalAdapter classifyTotalAdapter;
    /**
     * Order matches the category list: index 0 is tab 0 (普通商家) and index 1 is tab 1 (农家乐).
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index of the category on screen. Search uses it to pick the child from fragmentList, so it
     * must change whenever the pager page changes.
     */
    private int tab = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentClassifyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        classifyTotalAdapter = new ClassifyTotalAdapter(new ArrayList<>());
        binding.recycleTotal.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleTotal.setAdapter(classifyTotalAdapter);

    }

    private void initListener() {
        classifyTotalAdapter.setOnItemClickListener((adapter, view, position) -> {
            tab = position;
            // Every flag is cleared before the tapped one is set, so only one category stays
            // highlighted.
            for (ClassifyTotalBean bean : classifyTotalAdapter.getData()) {
                bean.setSelect(false);
            }
            ((ClassifyTotalBean) adapter.getData().get(position)).setSelect(true);
            classifyTotalAdapter.notifyDataSetChanged();
            binding.child.setCurrentItem(position, false);
        });
        binding.search.setOnClickListener(listener -> {
            RxKeyboardTool.hideSoftInput(binding.edit.getContext(), binding.edit);
            // Only the child on screen receives the keywords; the other keeps its previous search
            // text.
            ClassifyChildFragment classifyChildFragment = (ClassifyChildFragment) fragmentList.get(tab);
            classifyChildFragment.setKeyWords(binding.edit.getText().toString());
        });
    }

    private void initData() {
        List<ClassifyTotalBean> list = new ArrayList<>();
        list.add(new ClassifyTotalBean("普通商家", true));
        list.add(new ClassifyTotalBean("农家乐", false));
        classifyTotalAdapter.setList(list);
        fragmentList.add(ClassifyChildFragment.newInstance(0));
        fragmentList.add(ClassifyChildFragment.newInstance(1));
        // Swiping is off, so the page changes only through the paths that also update tab and the
        // highlight.
        binding.child.setUserInputEnabled(false);
        // The pager builds its pages from fragmentList through the child fragment manager and this
        // fragment's lifecycle.
        binding.child.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), getLifecycle(), fragmentList));
        binding.child.setCurrentItem(0, false);

    }

    /**
     * Selects a category from outside this fragment. The position must be 0 or 1, because getItem
     * reads the two-entry list.
     */
    public void changeTab(int position){
        tab = position;
        for (ClassifyTotalBean bean : classifyTotalAdapter.getData()) {
            bean.setSelect(false);
        }
        classifyTotalAdapter.getItem(position).setSelect(true);
        classifyTotalAdapter.notifyDataSetChanged();
        binding.child.setCurrentItem(position, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time this fragment is shown again after being hidden, it re-applies white status
        // and navigation bars with dark status icons.
        if (!hidden) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true, 0f)
                    .init();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding together with the view hierarchy; onCreateView inflates a new one.
        binding = null;
    }
}
