/*
 * Renders review rows on the merchant detail screen, each with author, time, text and a horizontal
 * strip of attached media. Every bind builds a fresh MerchantsDetailEvaluateImgAdapter for the
 * row's media list plus a parallel list of source URLs, and a tap on a media item passes that URL
 * list and the tapped position to MojitoShow.
 */
package com.synoria.our.banquet.ui.home.adapter;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.utils.MojitoShow;
import com.synoria.our.banquet.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class MerchantsDetailEvaluateAdapter
        extends BaseQuickAdapter<MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO, BaseViewHolder> {
    public MerchantsDetailEvaluateAdapter(@Nullable List<MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO> data) {
        super(R.layout.item_merchants_detail_evaluate, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO evaluationBean) {
        RelativeLayout mContentView = holder.getView(R.id.rootView);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mContentView.getLayoutParams();
        // The first row gets a 12dp top margin and every later row 24dp, and the params are set
        // back on the view so recycled rows pick up the change.
        layoutParams.setMargins(0, SizeUtils.dp2px(0 == holder.getLayoutPosition() ? 12 : 24), 0, 0);
        mContentView.setLayoutParams(layoutParams);
        // The media strip is hidden when the review has no media, though its adapter is still
        // created and attached below.
        holder.setText(R.id.name, evaluationBean.getNickName())
                .setText(R.id.time, evaluationBean.getCreateTime())
                .setText(R.id.content, evaluationBean.getContent())
                .setGone(R.id.recycle, 0 == evaluationBean.getEvaluationImgList().size());
        MerchantsDetailEvaluateImgAdapter merchantsDetailEvaluateImgAdapter = new MerchantsDetailEvaluateImgAdapter(evaluationBean.getEvaluationImgList());
        RecyclerView recyclerView = holder.getView(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(merchantsDetailEvaluateImgAdapter);
        // URLs are collected in the same order as the inner adapter's data, so the click position
        // indexes both lists alike.
        List<String> imgList = new ArrayList<>();
        for (MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO img : evaluationBean.getEvaluationImgList()) {
            imgList.add(img.getSrc());
        }
        // Each bind sets a new listener on the new inner adapter, capturing this row's URL list
        // and RecyclerView.
        merchantsDetailEvaluateImgAdapter.setOnItemClickListener((adapter, view, position) ->
                MojitoShow.recyclerViewWithImgAndVideo(getContext(), imgList, recyclerView, R.id.rootView, position));
    }
}
