package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ItemMerchantsDetailReserveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemMerchantsDetailReserveBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantsDetailReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantsDetailReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchants_detail_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantsDetailReserveBinding bind(@NonNull View rootView) {
    // There are no child lookups, so nothing else would fail on a null root; this check throws
    // NullPointerException with the parameter name instead of building a binding over null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as name, so no findViewById is needed; a root of any other type fails the
    // cast.
    TextView name = (TextView) rootView;

    return new ItemMerchantsDetailReserveBinding((TextView) rootView, name);
  }
}
