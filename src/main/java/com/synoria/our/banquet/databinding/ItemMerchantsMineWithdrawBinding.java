package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ItemMerchantsMineWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The ll_price id must belong to a LinearLayout or a subclass in the layout; otherwise the typed
   * findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reson;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemMerchantsMineWithdrawBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llPrice, @NonNull TextView price, @NonNull TextView reson,
      @NonNull RelativeLayout rootView, @NonNull TextView status, @NonNull TextView time) {
    this.root = root;
    this.llPrice = llPrice;
    this.price = price;
    this.reson = reson;
    this.rootView = rootView;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMerchantsMineWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantsMineWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; when attachToParent is true,
    // the root is appended to the parent afterwards.
    View root = inflater.inflate(R.layout.item_merchants_mine_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantsMineWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first check is ll_price; if it and status are both absent, the message names ll_price.
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.reson;
      TextView reson = rootView.findViewById(id);
      if (reson == null) {
        break missingId;
      }

      // Casting here leaves id as set by the reson lookup, so only the lookups that follow can
      // change what a failure reports.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root reaches the constructor twice, cast once here and once as rootView_ above; the
      // two become root and rootView.
      return new ItemMerchantsMineWithdrawBinding((RelativeLayout) rootView, llPrice, price, reson,
          rootView_, status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
