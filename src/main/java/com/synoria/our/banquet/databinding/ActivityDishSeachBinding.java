/*
 * Wraps the activity_dish_seach layout. Its root is a LinearLayout holding a back ImageView, an
 * AppCompatEditText, a historyDel ImageView, an inner LinearLayout, a RecyclerView, a
 * TagFlowLayout and a search TextView. The inflate methods create the tree and pass it to bind.
 * bind resolves all seven ids once and either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityDishSeachBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TagFlowLayout recycleHistory;

  @NonNull
  public final TextView search;

  private ActivityDishSeachBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityDishSeachBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishSeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs. addView
    // attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_dish_seach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishSeachBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, if back and et are found but history_del is not, id already holds history_del
    // when the break happens. The exception therefore names history_del, and later ids are never
    // checked.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = rootView.findViewById(R.id.et);
      if (et == null) {
        break missingId;
      }

      id = R.id.history_del;
      ImageView historyDel = rootView.findViewById(R.id.history_del);
      if (historyDel == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(R.id.ll_history);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recycle_history;
      // The type comes from the assignment. A view with this id that is not a TagFlowLayout throws
      // a ClassCastException rather than being treated as missing.
      TagFlowLayout recycleHistory = rootView.findViewById(R.id.recycle_history);
      if (recycleHistory == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityDishSeachBinding((LinearLayout) rootView, back, et, historyDel, llHistory,
          recycle, recycleHistory, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
