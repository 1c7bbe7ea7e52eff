/*
 * Binds a layout whose root is itself a RecyclerView, so the root and the one public view field
 * hold the same object. inflate builds the tree and hands it to bind, which only checks the root
 * and casts it, with no child lookups.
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

public final class FragmentMerchantsMineChildBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycle;

  private FragmentMerchantsMineChildBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantsMineChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantsMineChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so bind always gets the layout's own root; passing
    // parent only lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.fragment_merchants_mine_child, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantsMineChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException, not with the
    // missing-id error the other bindings throw.
    RecyclerView recycle = (RecyclerView) rootView;

    return new FragmentMerchantsMineChildBinding((RecyclerView) rootView, recycle);
  }
}
