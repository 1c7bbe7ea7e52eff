/*
 * Gives typed access to the nineteen child views of the activity_order_confirm layout plus its
 * LinearLayout root. Callers either use an inflate overload, which inflates the layout and hands
 * the new root to bind, or call bind on a root they already hold. bind searches for each view by
 * ID in the same order the constructor takes them and stops at the first absent one, throwing
 * NullPointerException with its resource name. Otherwise it builds the binding, so no field of a
 * returned instance is null. Only view references are held, never data.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * A view binding for the XML layout {@code R.layout.activity_order_confirm}.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View: bind only confirms the ID exists and does not cast it.
   */
  @NonNull
  public final View dishLine;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final ImageView merchantLocation;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantPlace;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView payUnit;

  @NonNull
  public final RecyclerView recycleDish;

  /**
   * bind casts the view with R.id.refresh to SmartRefreshLayout; a different widget under that ID
   * raises ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final TextView time;

  /**
   * bind casts the found view to HtmlTextView, so the layout must declare that class, or a
   * subclass, for this ID.
   */
  @NonNull
  public final HtmlTextView tip;

  @NonNull
  public final TextView totalMoney;

  /**
   * Private, so instances exist only through bind, which supplies every argument after all lookups
   * succeed; each field is assigned once here.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View dishLine, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPhone, @NonNull TextView high, @NonNull TextView highPrice,
      @NonNull ImageView merchantLocation, @NonNull TextView merchantName,
      @NonNull TextView merchantPlace, @NonNull TextView pay, @NonNull TextView payMoney,
      @NonNull TextView payTitle, @NonNull TextView payUnit, @NonNull RecyclerView recycleDish,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlHigh, @NonNull TextView time,
      @NonNull HtmlTextView tip, @NonNull TextView totalMoney) {
    this.rootView = rootView;
    this.back = back;
    this.dishLine = dishLine;
    this.etName = etName;
    this.etPhone = etPhone;
    this.high = high;
    this.highPrice = highPrice;
    this.merchantLocation = merchantLocation;
    this.merchantName = merchantName;
    this.merchantPlace = merchantPlace;
    this.pay = pay;
    this.payMoney = payMoney;
    this.payTitle = payTitle;
    this.payUnit = payUnit;
    this.recycleDish = recycleDish;
    this.refresh = refresh;
    this.rlHigh = rlHigh;
    this.time = time;
    this.tip = tip;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container supplies layout parameters and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only provides layout parameters, and the
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is the single path to failure: each step sets id first, so a break leaves
    // it naming the first absent view. A layout missing both pay and tip breaks at pay and reports
    // only that ID.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dish_line;
      View dishLine = rootView.findViewById(id);
      if (dishLine == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = (AppCompatEditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = (AppCompatEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.high;
      TextView high = (TextView) rootView.findViewById(id);
      if (high == null) {
        break missingId;
      }

      id = R.id.high_price;
      TextView highPrice = (TextView) rootView.findViewById(id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.merchant_location;
      ImageView merchantLocation = (ImageView) rootView.findViewById(id);
      if (merchantLocation == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = (TextView) rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_place;
      TextView merchantPlace = (TextView) rootView.findViewById(id);
      if (merchantPlace == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = (TextView) rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_money;
      TextView payMoney = (TextView) rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = (TextView) rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_unit;
      TextView payUnit = (TextView) rootView.findViewById(id);
      if (payUnit == null) {
        break missingId;
      }

      id = R.id.recycle_dish;
      RecyclerView recycleDish = (RecyclerView) rootView.findViewById(id);
      if (recycleDish == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_high;
      RelativeLayout rlHigh = (RelativeLayout) rootView.findViewById(id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tip;
      HtmlTextView tip = (HtmlTextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = (TextView) rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root itself is cast to LinearLayout,
      // so a different root type throws ClassCastException here.
      return new ActivityOrderConfirmBinding((LinearLayout) rootView, back, dishLine, etName,
          etPhone, high, highPrice, merchantLocation, merchantName, merchantPlace, pay, payMoney,
          payTitle, payUnit, recycleDish, refresh, rlHigh, time, tip, totalMoney);
    }
    // getResourceName turns the saved int into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
