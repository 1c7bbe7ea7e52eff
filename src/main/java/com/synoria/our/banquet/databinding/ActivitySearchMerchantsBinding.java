/*
 * Binds the eight views of the merchant-search layout: a text input, a search action, a license
 * text, a result list, and a history area with a TagFlowLayout and a delete icon. inflate builds
 * R.layout.activity_search_merchants and passes the tree to bind. bind checks each id in turn and
 * returns a binding only when every view exists. Otherwise it throws for the first absent view.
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

public final class ActivitySearchMerchantsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts the given view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final ImageView historyDel;

  /**
   * A plain TextView found by R.id.license; this class only holds it and sets no text.
   */
  @NonNull
  public final TextView license;

  @NonNull
  public final LinearLayout llHistory;

  /**
   * Held without an adapter or layout manager; the caller must supply both before items can
   * appear.
   */
  @NonNull
  public final RecyclerView recycle;

  /**
   * Must be a TagFlowLayout or subclass at R.id.recycle_history, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TagFlowLayout recycleHistory;

  @NonNull
  public final TextView search;

  private ActivitySearchMerchantsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText et, @NonNull ImageView historyDel, @NonNull TextView license,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView recycle,
      @NonNull TagFlowLayout recycleHistory, @NonNull TextView search) {
    this.rootView = rootView;
    this.back = back;
    this.et = et;
    this.historyDel = historyDel;
    this.license = license;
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
  public static ActivitySearchMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. addView attaches afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * license is checked between history_del and ll_history. If it is missing, the error names
   * license and the last four views are not looked up.
   */
  @NonNull
  public static ActivitySearchMerchantsBinding bind(@NonNull View rootView) {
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

      id = R.id.license;
      TextView license = rootView.findViewById(id);
      if (license == null) {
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

      // Every argument has passed its null check by this point.
      return new ActivitySearchMerchantsBinding((LinearLayout) rootView, back, et, historyDel,
          license, llHistory, recycle, recycleHistory, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved resource name of the failing id is appended to the message, so the log shows
    // which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
