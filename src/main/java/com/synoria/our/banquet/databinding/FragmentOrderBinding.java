/*
 * Binds an order-list layout whose root is a SmartRefreshLayout containing a RecyclerView with the
 * id recycle. inflate builds the tree and passes it to bind. bind verifies the one required child
 * and then wraps the root. An instance keeps only these view references.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentOrderBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than the parent. A true
    // attachToParent adds the root here and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // This is the only child lookup. A missing recycle throws NullPointerException with its
    // resource name before the root cast is attempted.
    RecyclerView recycle = rootView.findViewById(R.id.recycle);
    if (recycle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view doubles as the refresh layout.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;
    // The same object fills both rootView and refresh, so getRoot() == refresh. A root of any
    // other type has already thrown ClassCastException at the cast above.
    return new FragmentOrderBinding(refresh, recycle, refresh);
  }
}
