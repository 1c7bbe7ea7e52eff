/*
 * Binds the views of the activity_order_detail layout to typed final fields, so callers reach each
 * widget without their own findViewById calls. Callers either inflate the layout through one of
 * the inflate methods or pass an already inflated root to bind. Both routes end in bind, which
 * finds all fifty required child views by id in a fixed order and hands them to the private
 * constructor. If any of them is absent, bind throws rather than return a partly filled binding,
 * so every field of a returned instance is non-null. The root itself must be a LinearLayout,
 * because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds view references and no other state. Calling bind again on the same root simply builds a
 * second, equivalent instance pointing at the same views.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and reachable only through getRoot, which is the view
   * the ViewBinding interface exposes.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is one child view found by its id under the root. Fields are final and set
   * once in the constructor, so a view swapped into the hierarchy later is not reflected here.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final TextView bottomPrice;

  @NonNull
  public final TextView bottomPriceEnd;

  @NonNull
  public final TextView bottomPriceEndTx;

  @NonNull
  public final TextView bottomPriceEndUnit;

  @NonNull
  public final TextView bottomPriceTx;

  @NonNull
  public final TextView bottomPriceUnit;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contentEvaluate;

  @NonNull
  public final TextView depositMoney;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final RoundedImageView imgEvaluate;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final LinearLayout llTimeStart;

  @NonNull
  public final LinearLayout llTimeYue;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RoundedImageView monthImg;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameEvaluate;

  @NonNull
  public final TextView oldMoney;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView overPrice;

  @NonNull
  public final TextView overTotal;

  @NonNull
  public final TextView place;

  /**
   * The three RecyclerViews are handed out as found, with no adapter or layout manager set in this
   * class, so configuring them is up to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recycleDish;

  @NonNull
  public final RecyclerView recycleDishOld;

  @NonNull
  public final RecyclerView recycleEvaluate;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlDeposit;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlOverTip;

  @NonNull
  public final RelativeLayout rlWei;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeEvaluate;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView timeStart;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView yueTime;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every argument has
   * already passed the null checks there.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView bottomBtn, @NonNull TextView bottomPrice, @NonNull TextView bottomPriceEnd,
      @NonNull TextView bottomPriceEndTx, @NonNull TextView bottomPriceEndUnit,
      @NonNull TextView bottomPriceTx, @NonNull TextView bottomPriceUnit, @NonNull ImageView call,
      @NonNull TextView cancel, @NonNull TextView contentEvaluate, @NonNull TextView depositMoney,
      @NonNull TextView high, @NonNull TextView highPrice, @NonNull RoundedImageView imgEvaluate,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDeposit, @NonNull LinearLayout llOld,
      @NonNull LinearLayout llTimeStart, @NonNull LinearLayout llTimeYue,
      @NonNull ImageView location, @NonNull RoundedImageView monthImg,
      @NonNull TextView monthPrice, @NonNull TextView name, @NonNull TextView nameEvaluate,
      @NonNull TextView oldMoney, @NonNull TextView orderNumber, @NonNull TextView orderTime,
      @NonNull TextView overPrice, @NonNull TextView overTotal, @NonNull TextView place,
      @NonNull RecyclerView recycleDish, @NonNull RecyclerView recycleDishOld,
      @NonNull RecyclerView recycleEvaluate, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlDeposit, @NonNull RelativeLayout rlEvaluate,
      @NonNull RelativeLayout rlHigh, @NonNull RelativeLayout rlMonth,
      @NonNull RelativeLayout rlOverTip, @NonNull RelativeLayout rlWei, @NonNull TextView time,
      @NonNull TextView timeEvaluate, @NonNull TextView timeLeft, @NonNull TextView timeStart,
      @NonNull TextView title, @NonNull TextView totalMoney, @NonNull TextView totalTitle,
      @NonNull TextView userName, @NonNull TextView yueTime) {
    // Plain field assignments in parameter order; no view is read or changed, so building a
    // binding has no effect on the layout.
    this.rootView = rootView;
    this.back = back;
    this.bottomBtn = bottomBtn;
    this.bottomPrice = bottomPrice;
    this.bottomPriceEnd = bottomPriceEnd;
    this.bottomPriceEndTx = bottomPriceEndTx;
    this.bottomPriceEndUnit = bottomPriceEndUnit;
    this.bottomPriceTx = bottomPriceTx;
    this.bottomPriceUnit = bottomPriceUnit;
    this.call = call;
    this.cancel = cancel;
    this.contentEvaluate = contentEvaluate;
    this.depositMoney = depositMoney;
    this.high = high;
    this.highPrice = highPrice;
    this.imgEvaluate = imgEvaluate;
    this.llBottom = llBottom;
    this.llDeposit = llDeposit;
    this.llOld = llOld;
    this.llTimeStart = llTimeStart;
    this.llTimeYue = llTimeYue;
    this.location = location;
    this.monthImg = monthImg;
    this.monthPrice = monthPrice;
    this.name = name;
    this.nameEvaluate = nameEvaluate;
    this.oldMoney = oldMoney;
    this.orderNumber = orderNumber;
    this.orderTime = orderTime;
    this.overPrice = overPrice;
    this.overTotal = overTotal;
    this.place = place;
    this.recycleDish = recycleDish;
    this.recycleDishOld = recycleDishOld;
    this.recycleEvaluate = recycleEvaluate;
    this.refresh = refresh;
    this.rlDeposit = rlDeposit;
    this.rlEvaluate = rlEvaluate;
    this.rlHigh = rlHigh;
    this.rlMonth = rlMonth;
    this.rlOverTip = rlOverTip;
    this.rlWei = rlWei;
    this.time = time;
    this.timeEvaluate = timeEvaluate;
    this.timeLeft = timeLeft;
    this.timeStart = timeStart;
    this.title = title;
    this.totalMoney = totalMoney;
    this.totalTitle = totalTitle;
    this.userName = userName;
    this.yueTime = yueTime;
  }

  /**
   * Returns the same LinearLayout that bind received, with a narrower return type than the View
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to generate layout parameters from, so the root's
   * layout_ attributes are dropped. Use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When
   * false, parent may be null and only serves inflation.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent, which bind
    // needs. Attaching is done separately below, while a non-null parent still supplies layout
    // parameters for the root here.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached and detached roots go through the same checks in bind.
    return bind(root);
  }

  /**
   * Works on any root built from this layout, not only one from inflate; findViewById searches the
   * root and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    // The labeled block lets every failed lookup jump straight to the throw below, skipping the
    // return, with id still holding the id that was being looked up.
    missingId: {
      // Lookups run in alphabetical order of the id names, so when several views are missing only
      // the first in that order is reported. For example, if both call and cancel were absent, the
      // message names call.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      TextView bottomBtn = rootView.findViewById(id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottom_price;
      TextView bottomPrice = rootView.findViewById(id);
      if (bottomPrice == null) {
        break missingId;
      }

      id = R.id.bottom_price_end;
      TextView bottomPriceEnd = rootView.findViewById(id);
      if (bottomPriceEnd == null) {
        break missingId;
      }

      id = R.id.bottom_price_end_tx;
      TextView bottomPriceEndTx = rootView.findViewById(id);
      if (bottomPriceEndTx == null) {
        break missingId;
      }

      id = R.id.bottom_price_end_unit;
      TextView bottomPriceEndUnit = rootView.findViewById(id);
      if (bottomPriceEndUnit == null) {
        break missingId;
      }

      id = R.id.bottom_price_tx;
      TextView bottomPriceTx = rootView.findViewById(id);
      if (bottomPriceTx == null) {
        break missingId;
      }

      id = R.id.bottom_price_unit;
      TextView bottomPriceUnit = rootView.findViewById(id);
      if (bottomPriceUnit == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_evaluate;
      TextView contentEvaluate = rootView.findViewById(id);
      if (contentEvaluate == null) {
        break missingId;
      }

      id = R.id.deposit_money;
      TextView depositMoney = rootView.findViewById(id);
      if (depositMoney == null) {
        break missingId;
      }

      id = R.id.high;
      TextView high = rootView.findViewById(id);
      if (high == null) {
        break missingId;
      }

      id = R.id.high_price;
      TextView highPrice = rootView.findViewById(id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.img_evaluate;
      // findViewById is generic, so the cast to RoundedImageView happens at this assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      RoundedImageView imgEvaluate = rootView.findViewById(id);
      if (imgEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_deposit;
      LinearLayout llDeposit = rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_old;
      LinearLayout llOld = rootView.findViewById(id);
      if (llOld == null) {
        break missingId;
      }

      id = R.id.ll_time_start;
      LinearLayout llTimeStart = rootView.findViewById(id);
      if (llTimeStart == null) {
        break missingId;
      }

      id = R.id.ll_time_yue;
      LinearLayout llTimeYue = rootView.findViewById(id);
      if (llTimeYue == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.month_img;
      RoundedImageView monthImg = rootView.findViewById(id);
      if (monthImg == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = rootView.findViewById(id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_evaluate;
      TextView nameEvaluate = rootView.findViewById(id);
      if (nameEvaluate == null) {
        break missingId;
      }

      id = R.id.old_money;
      TextView oldMoney = rootView.findViewById(id);
      if (oldMoney == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.over_price;
      TextView overPrice = rootView.findViewById(id);
      if (overPrice == null) {
        break missingId;
      }

      id = R.id.over_total;
      TextView overTotal = rootView.findViewById(id);
      if (overTotal == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      id = R.id.recycle_dish;
      RecyclerView recycleDish = rootView.findViewById(id);
      if (recycleDish == null) {
        break missingId;
      }

      id = R.id.recycle_dish_old;
      RecyclerView recycleDishOld = rootView.findViewById(id);
      if (recycleDishOld == null) {
        break missingId;
      }

      id = R.id.recycle_evaluate;
      RecyclerView recycleEvaluate = rootView.findViewById(id);
      if (recycleEvaluate == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The same holds for the SmartRefreshLayout: a view with this id that is not of that class
      // fails here with a ClassCastException, not with the missing-view exception below.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_deposit;
      RelativeLayout rlDeposit = rootView.findViewById(id);
      if (rlDeposit == null) {
        break missingId;
      }

      id = R.id.rl_evaluate;
      RelativeLayout rlEvaluate = rootView.findViewById(id);
      if (rlEvaluate == null) {
        break missingId;
      }

      id = R.id.rl_high;
      RelativeLayout rlHigh = rootView.findViewById(id);
      if (rlHigh == null) {
        break missingId;
      }

      id = R.id.rl_month;
      RelativeLayout rlMonth = rootView.findViewById(id);
      if (rlMonth == null) {
        break missingId;
      }

      id = R.id.rl_over_tip;
      RelativeLayout rlOverTip = rootView.findViewById(id);
      if (rlOverTip == null) {
        break missingId;
      }

      id = R.id.rl_wei;
      RelativeLayout rlWei = rootView.findViewById(id);
      if (rlWei == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_evaluate;
      TextView timeEvaluate = rootView.findViewById(id);
      if (timeEvaluate == null) {
        break missingId;
      }

      id = R.id.time_left;
      TextView timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.time_start;
      TextView timeStart = rootView.findViewById(id);
      if (timeStart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Last of the fifty lookups, so reaching the return below means none of them came back null.
      id = R.id.yue_time;
      TextView yueTime = rootView.findViewById(id);
      if (yueTime == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A different root type throws
      // ClassCastException here, even after all children were found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, back, bottomBtn, bottomPrice,
          bottomPriceEnd, bottomPriceEndTx, bottomPriceEndUnit, bottomPriceTx, bottomPriceUnit,
          call, cancel, contentEvaluate, depositMoney, high, highPrice, imgEvaluate, llBottom,
          llDeposit, llOld, llTimeStart, llTimeYue, location, monthImg, monthPrice, name,
          nameEvaluate, oldMoney, orderNumber, orderTime, overPrice, overTotal, place, recycleDish,
          recycleDishOld, recycleEvaluate, refresh, rlDeposit, rlEvaluate, rlHigh, rlMonth,
          rlOverTip, rlWei, time, timeEvaluate, timeLeft, timeStart, title, totalMoney, totalTitle,
          userName, yueTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and itself throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so handlers for other exception types will not catch it,
    // and no binding object exists for the caller afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
