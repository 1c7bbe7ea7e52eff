/*
 * Gives typed field access to each view that the reserve-order layout must contain, so callers
 * never search by id themselves. Both inflate overloads build R.layout.activity_order_reserve and
 * hand the new tree to bind. bind looks up all seventeen views and throws on the first one it
 * cannot find. An instance exists only after every lookup succeeded, so each public field points
 * at a view inside the tree returned by getRoot.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

/**
 * The constructor is private, so bind is the only source of instances, and the non-null fields
 * rest on its checks.
 */
public final class ActivityOrderReserveBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose outermost element has
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advanceCheck;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llServiceTip;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView memo;

  @NonNull
  public final ImageView monthCheck;

  @NonNull
  public final TextView monthMemo;

  @NonNull
  public final ImageView normalCheck;

  @NonNull
  public final RelativeLayout rlAdvance;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final RelativeLayout rlSingle;

  @NonNull
  public final ImageView singleCheck;

  @NonNull
  public final TextView time;

  /**
   * Only stores the references; the checking has already happened in bind.
   */
  private ActivityOrderReserveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advanceCheck, @NonNull ImageView back, @NonNull TextView commit,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llService,
      @NonNull LinearLayout llServiceTip, @NonNull LinearLayout llTime, @NonNull TextView memo,
      @NonNull ImageView monthCheck, @NonNull TextView monthMemo, @NonNull ImageView normalCheck,
      @NonNull RelativeLayout rlAdvance, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlNormal, @NonNull RelativeLayout rlSingle,
      @NonNull ImageView singleCheck, @NonNull TextView time) {
    this.rootView = rootView;
    this.advanceCheck = advanceCheck;
    this.back = back;
    this.commit = commit;
    this.llMonth = llMonth;
    this.llService = llService;
    this.llServiceTip = llServiceTip;
    this.llTime = llTime;
    this.memo = memo;
    this.monthCheck = monthCheck;
    this.monthMemo = monthMemo;
    this.normalCheck = normalCheck;
    this.rlAdvance = rlAdvance;
    this.rlMonth = rlMonth;
    this.rlNormal = rlNormal;
    this.rlSingle = rlSingle;
    this.singleCheck = singleCheck;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters for the root, so the layout's own
   * layout_ attributes on that element are dropped until a container assigns new ones.
   */
  @NonNull
  public static ActivityOrderReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build the root's layout parameters, and attaching
   * is always left to addView afterwards. A true attachToParent needs a non-null parent. The view
   * is attached before bind runs, so if bind throws, the parent already holds it.
   */
  @NonNull
  public static ActivityOrderReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss, so only one id is ever reported. For
   * example, if every view through ll_service exists but ll_service_tip does not, id holds
   * R.id.ll_service_tip when the block is left, and the later views are never searched.
   */
  @NonNull
  public static ActivityOrderReserveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.advance_check;
      ImageView advanceCheck = rootView.findViewById(id);
      if (advanceCheck == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_service_tip;
      LinearLayout llServiceTip = rootView.findViewById(id);
      if (llServiceTip == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = rootView.findViewById(id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.month_check;
      ImageView monthCheck = rootView.findViewById(id);
      if (monthCheck == null) {
        break missingId;
      }

      id = R.id.month_memo;
      TextView monthMemo = rootView.findViewById(id);
      if (monthMemo == null) {
        break missingId;
      }

      id = R.id.normal_check;
      ImageView normalCheck = rootView.findViewById(id);
      if (normalCheck == null) {
        break missingId;
      }

      id = R.id.rl_advance;
      RelativeLayout rlAdvance = rootView.findViewById(id);
      if (rlAdvance == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_normal;
      RelativeLayout rlNormal = rootView.findViewById(id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.rl_single;
      RelativeLayout rlSingle = rootView.findViewById(id);
      if (rlSingle == null) {
        break missingId;
      }

      id = R.id.single_check;
      ImageView singleCheck = rootView.findViewById(id);
      if (singleCheck == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ActivityOrderReserveBinding((LinearLayout) rootView, advanceCheck, back, commit,
          llMonth, llService, llServiceTip, llTime, memo, monthCheck, monthMemo, normalCheck,
          rlAdvance, rlMonth, rlNormal, rlSingle, singleCheck, time);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
