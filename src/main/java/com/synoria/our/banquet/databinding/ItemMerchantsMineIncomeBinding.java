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

public final class ItemMerchantsMineIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Field names are camelCase forms of the layout ids: the dish_price id becomes dishPrice and
   * yong_price becomes yongPrice.
   */
  @NonNull
  public final TextView dishPrice;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView overPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView yongPrice;

  /**
   * Takes the root twice, as root and rootView, each being the same RelativeLayout passed from
   * bind.
   */
  private ItemMerchantsMineIncomeBinding(@NonNull RelativeLayout root,
      @NonNull TextView dishPrice, @NonNull TextView no, @NonNull TextView overPrice,
      @NonNull TextView price, @NonNull RelativeLayout rootView, @NonNull TextView time,
      @NonNull TextView yongPrice) {
    this.root = root;
    this.dishPrice = dishPrice;
    this.no = no;
    this.overPrice = overPrice;
    this.price = price;
    this.rootView = rootView;
    this.time = time;
    this.yongPrice = yongPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMerchantsMineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantsMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams of the parent's type for the root,
    // while false keeps the returned view the item root.
    View root = inflater.inflate(R.layout.item_merchants_mine_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantsMineIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If overPrice and yongPrice are both absent, the break happens at overPrice first, so the
    // message names over_price.
    missingId: {
      id = R.id.dish_price;
      TextView dishPrice = rootView.findViewById(id);
      if (dishPrice == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.over_price;
      TextView overPrice = rootView.findViewById(id);
      if (overPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Placed between lookups but independent of id; it fails only when the root is not a
      // RelativeLayout, by ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.yong_price;
      TextView yongPrice = rootView.findViewById(id);
      if (yongPrice == null) {
        break missingId;
      }

      return new ItemMerchantsMineIncomeBinding((RelativeLayout) rootView, dishPrice, no, overPrice,
          price, rootView_, time, yongPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
