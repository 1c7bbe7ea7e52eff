/*
 * Wraps item_license, a layout made of a single TextView exposed both as the root and as name.
 * Both inflate overloads feed bind, which null-checks and casts without any id lookup.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ItemLicenseBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private ItemLicenseBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseBinding bind(@NonNull View rootView) {
    // No findViewById call would dereference rootView, so this explicit check is what rejects null
    // instead of producing null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name and rootView are the same TextView; any other root type throws ClassCastException.
    TextView name = (TextView) rootView;

    return new ItemLicenseBinding((TextView) rootView, name);
  }
}
