/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView with the id recycle.
 * inflate builds the tree and passes it to bind. bind checks that the one required child exists,
 * then wraps the root. The finished binding keeps only these two view references.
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

public final class FragmentMerchantsWorkbenchOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentMerchantsWorkbenchOrderBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentMerchantsWorkbenchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantsWorkbenchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root. A true attachToParent
    // then adds the root here and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_merchants_workbench_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantsWorkbenchOrderBinding bind(@NonNull View rootView) {
    // With a single child lookup, no labeled block is needed. A missing recycle throws
    // NullPointerException naming that id before the root cast is tried.
    RecyclerView recycle = rootView.findViewById(R.id.recycle);
    if (recycle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recycle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view doubles as the refresh layout.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;
    // Passing the same object twice makes getRoot() and refresh identical. A root of any other
    // type has already failed the cast just above with ClassCastException.
    return new FragmentMerchantsWorkbenchOrderBinding(refresh, recycle, refresh);
  }
}
