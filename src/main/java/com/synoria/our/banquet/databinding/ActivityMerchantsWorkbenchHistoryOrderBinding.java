/*
 * Gives typed access to the activity_merchants_workbench_history_order layout under its
 * LinearLayout root. It holds a back ImageView, an AppCompatEditText named et, a filter TextView,
 * a LinearLayout named llHead, a RecyclerView named recycle and a SmartRefreshLayout named
 * refresh. inflate creates the view tree, and bind checks the six ids in order and then calls the
 * private constructor. getRoot returns that root for the host to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMerchantsWorkbenchHistoryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as AppCompatEditText, so the view under R.id.et must be that class or a subclass; a view
   * of another class makes the implicit cast in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final TextView filter;

  /**
   * Field names are the ids with underscores removed and the next letter capitalised, so
   * R.id.ll_head becomes llHead; renaming the id also changes the lookup in bind.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityMerchantsWorkbenchHistoryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatEditText et, @NonNull TextView filter,
      @NonNull LinearLayout llHead, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.back = back;
    this.et = et;
    this.filter = filter;
    this.llHead = llHead;
    this.recycle = recycle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsWorkbenchHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsWorkbenchHistoryOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it;
    // attachToParent then decides whether addView runs, and it must not be true when parent is
    // null.
    View root = inflater.inflate(R.layout.activity_merchants_workbench_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsWorkbenchHistoryOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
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

      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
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

      return new ActivityMerchantsWorkbenchHistoryOrderBinding((LinearLayout) rootView, back, et,
          filter, llHead, recycle, refresh);
    }
    // Example: a layout lacking the refresh view passes the first five checks, leaves id at
    // R.id.refresh and throws with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
