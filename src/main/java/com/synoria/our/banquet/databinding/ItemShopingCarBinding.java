/*
 * Binds the item_shoping_car layout: a RelativeLayout root holding a check image, a rounded image,
 * text views for name, price and number, and add and reduce text views. inflate creates the view
 * tree unattached, optionally adds it to parent, and delegates to bind. bind resolves the seven
 * children in declaration order and returns an instance only when every one is found.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemShopingCarBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot, typed as RelativeLayout by the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView checkImg;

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

  private ItemShopingCarBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull ImageView checkImg, @NonNull RoundedImageView img, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView price, @NonNull TextView reduce) {
    this.rootView = rootView;
    this.add = add;
    this.checkImg = checkImg;
    this.img = img;
    this.name = name;
    this.number = number;
    this.price = price;
    this.reduce = reduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because inflate with true would return
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_shoping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopingCarBinding bind(@NonNull View rootView) {
    // Records each view's id before looking it up, so a missing one can be reported.
    int id;
    missingId: {
      // Order matters only for the error: if both add and price are missing, the message names
      // add, which is checked first.
      id = R.id.add;
      TextView add = rootView.findViewById(R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.check_img;
      ImageView checkImg = rootView.findViewById(R.id.check_img);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(R.id.number);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduce = rootView.findViewById(R.id.reduce);
      if (reduce == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so a root carrying one of these ids would
      // satisfy that lookup; the cast to RelativeLayout runs last and throws ClassCastException
      // for any other root type.
      return new ItemShopingCarBinding((RelativeLayout) rootView, add, checkImg, img, name, number,
          price, reduce);
    }
    // getResourceName turns the recorded int id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
