/*
 * Binds user reviews: avatar, nickname, time, text and an optional horizontal strip of review
 * images. Each review's image entries are copied into the detail-page image bean type, so the
 * existing detail image adapter can draw them. In step, a parallel list of sources is built.
 * Tapping a thumbnail opens the viewer on that list, using the tapped position and the strip's
 * recycler view.
 */
package com.synoria.our.banquet.ui.merchant.workbench.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.home.adapter.MerchantsDetailEvaluateImgAdapter;
import com.synoria.our.banquet.ui.home.model.MerchantsDetailBean;
import com.synoria.our.banquet.ui.merchant.workbench.model.WorkbenchUserEvaluateBean;
import com.synoria.our.banquet.utils.GlideUtils;
import com.synoria.our.banquet.utils.MojitoShow;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchUserEvaluateAdapter extends BaseQuickAdapter<WorkbenchUserEvaluateBean.ListDTO, BaseViewHolder> {
    public WorkbenchUserEvaluateAdapter(@Nullable List<WorkbenchUserEvaluateBean.ListDTO> data,int type) {
        // A type of 1 uses the merchant review layout, and any other value uses the workbench
        // review layout; both must have the view ids that convert binds.
        super(type == 1?R.layout.item_merchants_evaluate: R.layout.item_workbench_user_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkbenchUserEvaluateBean.ListDTO item) {
        // The avatar loads through the shared Glide helper into the view with id img.
        GlideUtils.loadImage(getContext(),item.getAvatar(),(ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name,item.getNickName())
                .setText(R.id.time,item.getCreateTime())
                .setText(R.id.content,item.getContent())
                .setGone(R.id.recycle,item.getEvaluationImgList().size() == 0);
        // With an empty image list the strip stays hidden and its old adapter is left unchanged.
        if (item.getEvaluationImgList().size() > 0){
            List<MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO> imgUrl = new ArrayList<>();
            List<String> imgUrlString = new ArrayList<>();
            // Both lists are filled in the same order, so a position in the thumbnail adapter
            // indexes the same source in imgUrlString.
            for (WorkbenchUserEvaluateBean.ListDTO.EvaluationImgListDTO s : item.getEvaluationImgList()){
                MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO i = new MerchantsDetailBean.BusinessDetailDTO.EvaluationListDTO.EvaluationImgListDTO();
                i.setCreateTime(s.getCreateTime());
                i.setEvalId(s.getEvalId());
                i.setEvalImgId(s.getEvalImgId());
                i.setSrc(s.getSrc());
                i.setSrcType(s.getSrcType());
                imgUrl.add(i);
                imgUrlString.add(s.getSrc());
            }
            MerchantsDetailEvaluateImgAdapter adapter = new MerchantsDetailEvaluateImgAdapter(imgUrl);
            RecyclerView recyclerView = helper.getView(R.id.recycle);
            // Every bind sets a new layout manager and adapter, so a recycled row never shows
            // images from an earlier review.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
            recyclerView.setAdapter(adapter);
            // The click position goes straight to the viewer as the start index. The viewer gets
            // the same recycler view, so it can find the thumbnail views.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                MojitoShow.recyclerViewWithImgAndVideo(getContext(),
                        imgUrlString,
                        recyclerView,
                        R.id.rootView,
                        position);
            });
        }
    }
}
