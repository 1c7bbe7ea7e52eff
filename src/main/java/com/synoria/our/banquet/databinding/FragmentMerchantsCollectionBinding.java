/*
 * Binds a layout whose root is a SmartRefreshLayout wrapping a RecyclerView. Both inflate methods
 * build the tree and pass its root to bind. bind finds the list by id and reuses the root as the
 * refresh view, so only the list can be reported missing. A missing list ends in a
 * NullPointerException naming its resource.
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

/**
 * Binding class for layout file R.layout.fragment_merchants_collection
 */
public final class FragmentMerchantsCollectionBinding implements ViewBinding {
  /**
   * The root SmartRefreshLayout view of this layout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Id resolved: <b>@+id/recycle</b>
   */
  @NonNull
  public final RecyclerView recycle;

  /**
   * Id resolved: <b>@+id/refresh</b>
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private, so only bind creates instances, after confirming that recycle was found.
   */
  private FragmentMerchantsCollectionBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentMerchantsCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated SmartRefreshLayout itself. When
    // attaching is requested, addView does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_merchants_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantsCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only lookup that can fail. The recycle view may be the root or any descendant,
      // since findViewById also checks the view it is called on.
      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      // No lookup is done for refresh: it is the root itself, so refresh and getRoot() always
      // return the same object. A root of any other class throws ClassCastException here, not the
      // missing-view exception.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentMerchantsCollectionBinding((SmartRefreshLayout) rootView, recycle,
          refresh);
    }
    // The only id that can reach this point is R.id.recycle, so the message always ends with that
    // resource's name, for example one ending in id/recycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
