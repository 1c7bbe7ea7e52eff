/*
 * Shows one merchant category as a paged, pull-to-refresh list filtered by star level and search
 * text. The selected star chip yields a level string, the tab argument yields the category
 * parameter, and both go with the page number into HttpRequest.getClassifyList. loadData restarts
 * at page 1 and replaces the list, while loadDataMore appends the page held in mPage; each
 * advances mPage only while the reported total is at least 20. The isRefresh and isLoadMore flags
 * tie each response to the gesture that started it, so only gesture-started loads close the header
 * or footer.
 */
package com.synoria.our.banquet.ui.classify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.databinding.FragmentClassifyChildBinding;
import com.synoria.our.banquet.http.HttpCallBack;
import com.synoria.our.banquet.http.HttpRequest;
import com.synoria.our.banquet.ui.classify.adapter.ClassifyProductAdapter;
import com.synoria.our.banquet.ui.classify.adapter.ClassifyStarAdapter;
import com.synoria.our.banquet.ui.classify.model.ClassifyMerchantsBean;
import com.synoria.our.banquet.ui.classify.model.ClassifyStarBean;
import com.synoria.our.banquet.ui.home.activity.MerchantsDetailActivity;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ClassifyChildFragment extends Fragment {
    private FragmentClassifyChildBinding binding;
    /**
     * Read from the arguments in initView; requests send tab + 1, and the detail screen receives
     * it unchanged as its type extra.
     */
    private int tab;//0 普通商家 1 农家乐
    private ClassifyStarAdapter classifyStarAdapter;
    private ClassifyProductAdapter classifyProductAdapter;
    /**
     * Page to request next. A value of 1 means no further page is known, and loadDataMore then
     * stops without sending a request.
     */
    private int mPage = 1;
    /**
     * Set only by the pull gestures, so loads started from onResume, a search or a star tap leave
     * the header and footer alone.
     */
    private boolean isRefresh = false, isLoadMore = false;
    private String keyWords = "";
    /**
     * Inflated once and reused; it is attached when a first page comes back empty.
     */
    private View emptyView;

    /**
     * The tab travels in the arguments Bundle, so it is restored when the fragment is re-created.
     */
    public static ClassifyChildFragment newInstance(int tab) {
        ClassifyChildFragment fragment = new ClassifyChildFragment();
        Bundle args = new Bundle();
        args.putInt("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called by the parent's search button. The new text applies to every later request, including
     * load-more pages, and the list reloads from page 1 at once.
     */
    public void setKeyWords(String text) {
        keyWords = text;
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentClassifyChildBinding.inflate(inflater, container, false);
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
        binding.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        classifyStarAdapter = new ClassifyStarAdapter(new ArrayList<>());
        binding.recycleStar.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recycleStar.setAdapter(classifyStarAdapter);

        // Inflated without a parent; setEmptyView in loadData attaches it when needed.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        ((ImageView) emptyView.findViewById(R.id.img)).setImageResource(R.mipmap.icon_merchant_empty);
        ((TextView) emptyView.findViewById(R.id.title)).setText("暂无商家");

        classifyProductAdapter = new ClassifyProductAdapter(new ArrayList<>());
        binding.recycleProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleProduct.setAdapter(classifyProductAdapter);

    }

    private void initListener() {
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                loadDataMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData();
            }
        });
        // Tapping 全部 selects only 全部, and tapping any other level selects only that level, so
        // exactly one chip stays selected before the list reloads from page 1.
        classifyStarAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (((ClassifyStarBean) adapter.getData().get(position)).getName().equals("全部")) {
                for (ClassifyStarBean bean : classifyStarAdapter.getData()) {
                    bean.setSelect("全部".equals(bean.getName()));
                }
            } else {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (i == position) {
                        ((ClassifyStarBean) adapter.getData().get(i)).setSelect(true);
                    } else {
                        ((ClassifyStarBean) adapter.getData().get(i)).setSelect(false);
                    }
                }
            }
            classifyStarAdapter.notifyDataSetChanged();
            loadData();

        });
        classifyProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The business id is sent as a string, tab as the type extra, and the entry's isMonth
            // value alongside.
            startActivity(new Intent(getActivity(), MerchantsDetailActivity.class).putExtra("type", tab).putExtra("businessId", classifyProductAdapter.getData().get(position).getBusinessId()+"").putExtra("isMonth",classifyProductAdapter.getData().get(position).getIsMonth()));
        });
    }

    /**
     * Index order matters. loadData turns index i into level i + 2, so 三星 at index 1 becomes level
     * 3 and 七星 at index 5 becomes 7, and 全部 must stay at index 0.
     */
    private void initData() {
        List<ClassifyStarBean> list = new ArrayList<>();
        list.add(new ClassifyStarBean("全部", true));
        list.add(new ClassifyStarBean("三星", false));
        list.add(new ClassifyStarBean("四星", false));
        list.add(new ClassifyStarBean("五星", false));
        list.add(new ClassifyStarBean("六星", false));
        list.add(new ClassifyStarBean("七星", false));
        classifyStarAdapter.setList(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, which also performs the first load after onViewCreated.
        loadData();
    }

    private void loadData() {
        // Resetting the page and re-arming the footer lets load-more work again after an earlier
        // end-of-data.
        mPage = 1;
        binding.refresh.setNoMoreData(false);
        String level = "";
        // With 全部 selected the level stays empty. Otherwise each selected index i adds i + 2,
        // comma separated, so selecting 四星 at index 2 gives "4".
        if (!classifyStarAdapter.getData().get(0).isSelect()) {
            for (int i = 0; i < classifyStarAdapter.getData().size(); i++) {
                if (classifyStarAdapter.getData().get(i).isSelect()) {
                    if (TextUtils.isEmpty(level)) {
                        level += "" + (i + 2);
                    } else {
                        level += "," + (i + 2);
                    }
                }
            }
        }
        // The category is sent as tab + 1, so tab 0 requests "1" and tab 1 requests "2".
        HttpRequest.getClassifyList(this, mPage, keyWords, level, "" + (tab + 1), new HttpCallBack<ClassifyMerchantsBean>() {
            @Override
            public void onSuccess(ClassifyMerchantsBean response,String msg) {
                if (isRefresh) {
                    binding.refresh.finishRefresh();
                    isRefresh = false;
                }
                // setList replaces every row and drops pages appended earlier.
                classifyProductAdapter.setList(response.getList());
                // The empty view is added only when missing and removed only when present, which
                // avoids resetting it on every response.
                if (response.getList().size() == 0) {
                    if (!classifyProductAdapter.hasEmptyView()) {
                        classifyProductAdapter.setEmptyView(emptyView);
                    }
                } else {
                    if (classifyProductAdapter.hasEmptyView()) {
                        classifyProductAdapter.removeEmptyView();
                    }
                }
                // A total of 20 or more means another page may exist, so mPage becomes 2. With a
                // smaller total mPage stays 1, and the next load-more ends at once.
                if (response.getTotal() >= 20) {
                    mPage++;
                }

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (isRefresh) {
                    // finishRefresh(false) closes the header in its failed state.
                    binding.refresh.finishRefresh(false);
                    isRefresh = false;
                }
                ToastUtils.show(errMsg);
            }
        });
    }

    private void loadDataMore() {
        // mPage is still 1 when the last first-page load did not report a total of 20 or more, so
        // the footer closes as finished and no request is sent.
        if (mPage <= 1) {
            binding.refresh.finishLoadMoreWithNoMoreData();
            isLoadMore = false;
            return;
        }
        // Built the same way as in loadData, so an appended page follows the current star filter.
        String level = "";
        if (!classifyStarAdapter.getData().get(0).isSelect()) {
            for (int i = 0; i < classifyStarAdapter.getData().size(); i++) {
                if (classifyStarAdapter.getData().get(i).isSelect()) {
                    if (TextUtils.isEmpty(level)) {
                        level += "" + (i + 2);
                    } else {
                        level += "," + (i + 2);
                    }
                }
            }
        }
        HttpRequest.getClassifyList(this, mPage, keyWords, level, "" + (tab + 1), new HttpCallBack<ClassifyMerchantsBean>() {
            @Override
            public void onSuccess(ClassifyMerchantsBean response,String msg) {
                if (isLoadMore) {
                    binding.refresh.finishLoadMore();
                    isLoadMore = false;
                }
                // Appends to the list. mPage rises while total stays at 20 or more and the page
                // is not empty. An empty page ends load-more with "no more data".
                classifyProductAdapter.addData(response.getList());
                if (response.getTotal() >= 20 && response.getList().size() > 0) {
                    mPage++;
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                if (isLoadMore) {
                    // mPage is not advanced on failure, so the next pull asks for the same page
                    // again.
                    binding.refresh.finishLoadMore(false);
                    isLoadMore = false;
                }
                ToastUtils.show(errMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding together with the view hierarchy; onCreateView inflates a new one.
        binding = null;
    }
}
