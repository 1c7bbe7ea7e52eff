package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMerchantsManagerDishBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Same card as root, assigned from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final MaterialCardView rootView;

  private ItemMerchantsManagerDishBinding(@NonNull MaterialCardView root,
      @NonNull RoundedImageView img, @NonNull TextView name, @NonNull TextView price,
      @NonNull MaterialCardView rootView) {
    this.root = root;
    this.img = img;
    this.name = name;
    this.price = price;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemMerchantsManagerDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantsManagerDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the item root needs attachToRoot false; the parent only supplies LayoutParams and,
    // when requested, receives the view through addView.
    View root = inflater.inflate(R.layout.item_merchants_manager_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantsManagerDishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in the order img, name, price; if name alone is absent, id is left at the
    // name id when the block is exited.
    missingId: {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException.
      MaterialCardView rootView_ = (MaterialCardView) rootView;

      return new ItemMerchantsManagerDishBinding((MaterialCardView) rootView, img, name, price,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
