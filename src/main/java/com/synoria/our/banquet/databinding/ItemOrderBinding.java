/*
 * Holds typed references to the sixteen child views of the item_order layout, whose root is a
 * LinearLayout: text fields, a rounded image, a divider view, a memo row, two RecyclerViews and a
 * product container. Both inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, and hand the result to bind. bind resolves every child by id in a fixed
 * order and throws a NullPointerException naming the first id that is absent, so all public fields
 * are non-null once an instance exists.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances come only from bind, since the constructor is private; the fields are final and keep
 * pointing at the same views for the life of the binding.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMemo;

  @NonNull
  public final TextView memo;

  @NonNull
  public final TextView memoContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final RecyclerView recycleMonth;

  @NonNull
  public final RecyclerView recycleProduct;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeLeft;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull RoundedImageView img, @NonNull View line, @NonNull LinearLayout llMemo,
      @NonNull TextView memo, @NonNull TextView memoContent, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView price, @NonNull TextView productNum,
      @NonNull RecyclerView recycleMonth, @NonNull RecyclerView recycleProduct,
      @NonNull RelativeLayout rlProduct, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView timeLeft) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.line = line;
    this.llMemo = llMemo;
    this.memo = memo;
    this.memoContent = memoContent;
    this.name = name;
    this.number = number;
    this.price = price;
    this.productNum = productNum;
    this.recycleMonth = recycleMonth;
    this.recycleProduct = recycleProduct;
    this.rlProduct = rlProduct;
    this.status = status;
    this.time = time;
    this.timeLeft = timeLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not turned into layout params; use the three-argument form when the
    // view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without adding
    // it yet; addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was not found; a layout lacking only time_left passes fifteen checks and
    // then reports time_left.
    missingId: {
      id = R.id.btn;
      TextView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // with this id but of another class throws ClassCastException here.
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_memo;
      LinearLayout llMemo = rootView.findViewById(id);
      if (llMemo == null) {
        break missingId;
      }

      id = R.id.memo;
      TextView memo = rootView.findViewById(id);
      if (memo == null) {
        break missingId;
      }

      id = R.id.memo_content;
      TextView memoContent = rootView.findViewById(id);
      if (memoContent == null) {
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

      id = R.id.product_num;
      TextView productNum = rootView.findViewById(id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.recycle_month;
      RecyclerView recycleMonth = rootView.findViewById(id);
      if (recycleMonth == null) {
        break missingId;
      }

      id = R.id.recycle_product;
      RecyclerView recycleProduct = rootView.findViewById(id);
      if (recycleProduct == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = rootView.findViewById(id);
      if (rlProduct == null) {
        break missingId;
      }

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

      id = R.id.time_left;
      TextView timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view whose root is another type fails with
      // ClassCastException even when every child is present.
      return new ItemOrderBinding((LinearLayout) rootView, btn, img, line, llMemo, memo,
          memoContent, name, number, price, productNum, recycleMonth, recycleProduct, rlProduct,
          status, time, timeLeft);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, such
    // as a name ending in id/time_left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
