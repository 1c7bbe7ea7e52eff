/*
 * Wraps item_dish, a RelativeLayout row with a RoundedImageView and five TextViews named del,
 * down, edit, name and price. inflate delivers the tree to bind, which looks the six children up
 * in declaration order. bind builds the binding only if all six are found. The first absent one
 * stops the search, and its resource name goes into a NullPointerException.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView down;

  @NonNull
  public final TextView edit;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private ItemDishBinding(@NonNull RelativeLayout rootView, @NonNull TextView del,
      @NonNull TextView down, @NonNull TextView edit, @NonNull RoundedImageView img,
      @NonNull TextView name, @NonNull TextView price) {
    this.rootView = rootView;
    this.del = del;
    this.down = down;
    this.edit = edit;
    this.img = img;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The lookups run del, down, edit, img, name, price. For example, if the first three succeed
    // and img is missing, id holds R.id.img and name and price are never searched.
    missingId: {
      id = R.id.del;
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.down;
      TextView down = rootView.findViewById(id);
      if (down == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.img;
      // A view with this id that is not a RoundedImageView throws ClassCastException on
      // assignment, bypassing the missing-view message.
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all six children are found.
      return new ItemDishBinding((RelativeLayout) rootView, del, down, edit, img, name, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
