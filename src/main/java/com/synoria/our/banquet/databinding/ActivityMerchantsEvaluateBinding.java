/*
 * Binds the activity_merchants_evaluate layout. inflate turns the resource into views, and bind
 * locates the back ImageView, the RecyclerView and the SmartRefreshLayout under the LinearLayout
 * root, then wraps them in one holder. The fields are final and are set only through the private
 * constructor, which bind reaches only after all three lookups succeed.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMerchantsEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityMerchantsEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.back = back;
    this.recycle = recycle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to build layout params from, so any layout_ attributes
    // on the layout's top element are dropped and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchants_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all three views were found; the LinearLayout cast throws
      // ClassCastException if the layout's top element is some other class.
      return new ActivityMerchantsEvaluateBinding((LinearLayout) rootView, back, recycle, refresh);
    }
    // getResourceName gives the full package:type/entry form, so a layout without the refresh view
    // fails with a message ending in ":id/refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
