/*
 * Shows one page of business rows in a RecyclerView, shaped by the tab index it is created with:
 * tab 0 uses a two-column grid of RecoBusinessDTO rows, and any other tab uses a single-column
 * list of NearbyBusinessDTO rows. The owning fragment pushes data in through the two list setters,
 * which only take effect once onViewCreated has built the adapter. On every resume the page posts
 * the EventBus event for its tab so the owner re-sends its cached list. A tapped row opens
 * MerchantsDetailActivity with that row's type, id and month flag.
 */
package com.synoria.our.banquet.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.databinding.FragmentHomeClassifyBinding;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.synoria.our.banquet.ui.home.adapter.HomeClassifyAdapter;
import com.synoria.our.banquet.ui.home.event.HomeNearEvent;
import com.synoria.our.banquet.ui.home.event.HomePlatformEvent;
import com.synoria.our.banquet.ui.home.model.HomeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeClassifyFragment extends Fragment {

    /**
     * Read from the "tab" argument in initView; it decides the layout, the event posted on resume
     * and which row class the click handler casts to.
     */
    private int tab;
    private FragmentHomeClassifyBinding binding;
    private HomeClassifyAdapter homeClassifyAdapter;

    public static HomeClassifyFragment newInstance(int tab) {
        HomeClassifyFragment fragment = new HomeClassifyFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeClassifyFragment() {
        // Required empty public constructor
    }

    /**
     * Does nothing for a null list or before onViewCreated has created the adapter; the resume
     * event later gives the owner another chance to push the list.
     */
    public void setHomeNearList(List<HomeBean.NearbyBusinessDTO> nearList) {
        if (nearList != null) {
            if (homeClassifyAdapter != null) {
                homeClassifyAdapter.setList(nearList);
            }
        }
    }

    /**
     * Same guards as the nearby setter; the click handler casts rows by tab, so this list only
     * fits the tab-0 instance.
     */
    public void setHomePlatformList(List<HomeBean.RecoBusinessDTO> platformList) {
        if (platformList != null) {
            if (homeClassifyAdapter != null) {
                homeClassifyAdapter.setList(platformList);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeClassifyBinding.inflate(inflater, container, false);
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
        // Missing arguments fall back to tab 0.
        tab = getArguments() != null ? getArguments().getInt("tab") : 0;
        homeClassifyAdapter = new HomeClassifyAdapter(tab, new ArrayList<>());
        binding.recycle.setLayoutManager(tab == 0 ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
        binding.recycle.setAdapter(homeClassifyAdapter);
    }

    private void initListener() {
        homeClassifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), MerchantsDetailActivity.class);
            // The row's category type is shifted down by one, e.g. a cateType of 1 is sent as type
            // 0.
            intent.putExtra("type", (tab == 0 ? ((HomeBean.RecoBusinessDTO) adapter.getData().get(position)).getCateType() :
                    ((HomeBean.NearbyBusinessDTO) adapter.getData().get(position)).getCateType()) - 1);
            // The numeric id is turned into a string by concatenation, e.g. 42 becomes "42".
            intent.putExtra("businessId", tab == 0 ? "" + ((HomeBean.RecoBusinessDTO) adapter.getData().get(position)).getBusinessId() :
                    "" + ((HomeBean.NearbyBusinessDTO) adapter.getData().get(position)).getBusinessId());
            intent.putExtra("isMonth", tab == 0 ? ((HomeBean.RecoBusinessDTO) adapter.getData().get(position)).getIsMonth() :
                    ((HomeBean.NearbyBusinessDTO) adapter.getData().get(position)).getIsMonth());
            startActivity(intent);
        });
    }

    private void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume too, so the owner can fill this page from its cache even if the
        // data arrived before the adapter existed.
        if (tab == 0) {
            EventBus.getDefault().post(new HomePlatformEvent());
        } else {
            EventBus.getDefault().post(new HomeNearEvent());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy; the adapter field stays and is replaced by the next
        // initView.
        binding = null;
    }
}
