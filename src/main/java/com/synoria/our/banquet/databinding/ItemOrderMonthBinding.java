/*
 * Holds typed references to the item_order_month layout: a RelativeLayout root with two TextViews,
 * num and time. The inflate overloads funnel into bind, which finds both by id and throws a
 * NullPointerException naming the first absent one.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ItemOrderMonthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  private ItemOrderMonthBinding(@NonNull RelativeLayout rootView, @NonNull TextView num,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.num = num;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root parent-based layout params, while attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.item_order_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMonthBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if both num and time are absent, only num is
    // named, because the break happens on the first failure.
    missingId: {
      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemOrderMonthBinding((RelativeLayout) rootView, num, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
