/*
 * Binds the views of the activity_merchants_data_apply_result layout to typed final fields under a
 * LinearLayout root. The inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up each child by id and throws NullPointerException naming the first missing
 * one; otherwise the private constructor stores the references unchanged.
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
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ActivityMerchantsDataApplyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView reson;

  @NonNull
  public final TextView title;

  private ActivityMerchantsDataApplyResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView btn, @NonNull ImageView img,
      @NonNull TextView reson, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btn = btn;
    this.img = img;
    this.reson = reson;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsDataApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsDataApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, comes back. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_merchants_data_apply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsDataApplyResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it holds the failing id. Lookups run in
    // alphabetical order, so a layout lacking both reson and title reports reson. The root is cast
    // to LinearLayout only after all children are found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.reson;
      TextView reson = rootView.findViewById(id);
      if (reson == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMerchantsDataApplyResultBinding((LinearLayout) rootView, back, btn, img,
          reson, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
