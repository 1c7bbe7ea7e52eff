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

public final class ItemMerchantsDetailDishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reduce;

  @NonNull
  public final TextView unit;

  /**
   * Private so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ItemMerchantsDetailDishBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull RoundedImageView img, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView price, @NonNull TextView reduce, @NonNull TextView unit) {
    this.rootView = rootView;
    this.add = add;
    this.img = img;
    this.name = name;
    this.number = number;
    this.price = price;
    this.reduce = reduce;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantsDetailDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantsDetailDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type for the root, while
    // false keeps the returned view the item root.
    View root = inflater.inflate(R.layout.item_merchants_detail_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantsDetailDishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With seven lookups, the reported id is the earliest one not found in this order; if number
    // and unit are both absent, the message names number.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduce = rootView.findViewById(id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast rather than looked up because it is the view passed in; a root that is
      // not a RelativeLayout fails here with ClassCastException.
      return new ItemMerchantsDetailDishBinding((RelativeLayout) rootView, add, img, name, number,
          price, reduce, unit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
