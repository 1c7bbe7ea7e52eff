/*
 * Wraps the activity_merchants_index layout, exposing its CommonTabLayout named bottom and its
 * RelativeLayout named fragment under a LinearLayout root. Callers either inflate through one of
 * the two inflate methods or bind a view that already exists. Either way, bind checks both ids
 * before construction, so both public fields are set for the object's whole life.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.synoria.our.banquet.R;

public final class ActivityMerchantsIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout bottom;

  @NonNull
  public final RelativeLayout fragment;

  private ActivityMerchantsIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout bottom, @NonNull RelativeLayout fragment) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchants_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in declaration order and stop at the first miss: if both views are absent,
      // the exception names bottom and fragment is never searched.
      id = R.id.bottom;
      CommonTabLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fragment;
      // R.id values are shared across layouts, but findViewById searches only rootView and its
      // descendants, so the same id used in another layout has no effect here.
      RelativeLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      return new ActivityMerchantsIndexBinding((LinearLayout) rootView, bottom, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
