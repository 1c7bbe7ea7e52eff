/*
 * Gives typed access to the fragment_recommend_video layout: a SmartRefreshLayout root around a
 * RecyclerView. inflate creates the views and delegates to bind, which requires the RecyclerView
 * by id. bind exposes the root twice, through getRoot and as refresh. A missing RecyclerView ends
 * in a NullPointerException carrying the resource name.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Holds the root view itself, cast in bind, so refresh and getRoot return one object.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentRecommendVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycle, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycle = recycle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only shapes layout params and
    // the manual addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.recycle;
      // Only this lookup can take the missing-view path; for example, a layout without
      // R.id.recycle makes id hold that value and the message show its resource name.
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentRecommendVideoBinding((SmartRefreshLayout) rootView, recycle, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
