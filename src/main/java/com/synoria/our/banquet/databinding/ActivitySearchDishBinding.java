/*
 * Binds the seven views of the dish-search layout: a text input, a search action, a result list,
 * and a history area made of a TagFlowLayout and its delete icon. inflate builds
 * R.layout.activity_search_dish and passes the tree to bind. bind checks every view and returns a
 * binding only when all are present.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchDishBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final ImageView historyDel;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * A RecyclerView held here without any adapter or layout manager; those must be set by the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView recycle;

  /**
   * Typed as TagFlowLayout from the flowlayout library; the view at R.id.recycle_history must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagFlowLayout recycleHistory;

  @NonNull
  public final TextView search;

  private ActivitySearchDishBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText et, @NonNull ImageView historyDel,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView recycle,
      @NonNull TagFlowLayout recycleHistory, @NonNull TextView search) {
    this.rootView = rootView;
    this.back = back;
    this.et = et;
    this.historyDel = historyDel;
    this.llHistory = llHistory;
    this.recycle = recycle;
    this.recycleHistory = recycleHistory;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout parameters are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, a non-null parent is
    // needed for addView.
    View root = inflater.inflate(R.layout.activity_search_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and the first miss ends the search. A missing R.id.recycle,
   * for instance, leaves recycle_history and search unchecked.
   */
  @NonNull
  public static ActivitySearchDishBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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

      id = R.id.history_del;
      ImageView historyDel = rootView.findViewById(id);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recycle_history;
      TagFlowLayout recycleHistory = rootView.findViewById(id);
      if (recycleHistory == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivitySearchDishBinding((LinearLayout) rootView, back, et, historyDel,
          llHistory, recycle, recycleHistory, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing view's resource, not every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
