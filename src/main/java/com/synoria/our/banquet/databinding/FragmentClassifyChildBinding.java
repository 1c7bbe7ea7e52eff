/*
 * Binds the fragment_classify_child layout to a LinearLayout root and three child views: two
 * RecyclerViews and a SmartRefreshLayout. inflate produces the tree and always ends in bind. bind
 * resolves the IDs in turn and builds the binding only when all three are found. Otherwise it
 * throws, naming the first view that is missing.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClassifyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleProduct;

  @NonNull
  public final RecyclerView recycleStar;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentClassifyChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleProduct, @NonNull RecyclerView recycleStar,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycleProduct = recycleProduct;
    this.recycleStar = recycleStar;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, so the root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which runs only for a true attachToParent and fails
    // with a NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_classify_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyChildBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // The lookups run recycle_product, recycle_star, refresh. For example, if both recycle_star
    // and refresh are absent, the break at recycle_star means only that ID is reported.
    missingId: {
      id = R.id.recycle_product;
      RecyclerView recycleProduct = rootView.findViewById(id);
      if (recycleProduct == null) {
        break missingId;
      }

      id = R.id.recycle_star;
      RecyclerView recycleStar = rootView.findViewById(id);
      if (recycleStar == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // This is reached only with all three views present. The root must be a LinearLayout, or the
      // cast throws.
      return new FragmentClassifyChildBinding((LinearLayout) rootView, recycleProduct, recycleStar,
          refresh);
    }
    // This resolves the ID left by the failed lookup to its resource name, so the exception points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
