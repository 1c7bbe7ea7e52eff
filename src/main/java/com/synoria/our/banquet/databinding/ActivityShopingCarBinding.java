/*
 * Binds the activity_shoping_car layout, whose root is a LinearLayout, to nine typed child views,
 * including a RecyclerView and several TextViews. Either inflate overload ends in bind, and bind
 * either resolves every ID or throws. On success the private constructor stores each view once in
 * a public final field. After that, the binding is only a holder: it keeps no other state and does
 * not change the views.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ActivityShopingCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allCheck;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView payUnit;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView reserve;

  private ActivityShopingCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView allCheck,
      @NonNull ImageView back, @NonNull TextView edit, @NonNull LinearLayout llAll,
      @NonNull TextView payMoney, @NonNull TextView payTitle, @NonNull TextView payUnit,
      @NonNull RecyclerView recycle, @NonNull TextView reserve) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.back = back;
    this.edit = edit;
    this.llAll = llAll;
    this.payMoney = payMoney;
    this.payTitle = payTitle;
    this.payUnit = payUnit;
    this.recycle = recycle;
    this.reserve = reserve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still saying false lets the parent size the root's layout params
    // without adding it. addView below performs the attach only when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_shoping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopingCarBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before it runs. When a break leaves this block, id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.all_check;
      // The result is cast to the declared type on assignment, so a mismatch such as a TextView
      // under all_check throws ClassCastException rather than being reported as missing.
      ImageView allCheck = rootView.findViewById(id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_unit;
      TextView payUnit = rootView.findViewById(id);
      if (payUnit == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.reserve;
      TextView reserve = rootView.findViewById(id);
      if (reserve == null) {
        break missingId;
      }

      // This return is reached only after all nine lookups succeed. The cast requires the passed
      // root to be a LinearLayout.
      return new ActivityShopingCarBinding((LinearLayout) rootView, allCheck, back, edit, llAll,
          payMoney, payTitle, payUnit, recycle, reserve);
    }
    // For example, a layout without pay_unit gets through the first six lookups, breaks at
    // pay_unit, and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
