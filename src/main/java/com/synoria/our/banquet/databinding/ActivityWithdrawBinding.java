/*
 * Binds the activity_withdraw layout, whose root is a LinearLayout, to four child views: an
 * ImageView, an AppCompatEditText and two TextViews. inflate creates the tree, adds it to a parent
 * only on request, and calls bind. bind finds each view by ID and either returns a binding holding
 * all four or throws for the first one missing.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tip;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText et, @NonNull TextView sure, @NonNull TextView tip) {
    this.rootView = rootView;
    this.back = back;
    this.et = et;
    this.sure = sure;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without the inflater attaching. An attach only
    // happens below, and it requires that parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // The lookups run back, et, sure, tip, and the first null result breaks out with id still set
    // to that ID.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // This line is reached only with all four views found, and it needs the root to be a
      // LinearLayout for the cast.
      return new ActivityWithdrawBinding((LinearLayout) rootView, back, et, sure, tip);
    }
    // For example, a layout lacking tip passes the first three checks, and the message then ends
    // with tip's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
