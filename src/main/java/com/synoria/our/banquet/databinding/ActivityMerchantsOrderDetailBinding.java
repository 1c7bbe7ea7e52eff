/*
 * Binds the activity_merchants_order_detail layout, holding 37 typed view references under a
 * LinearLayout root: 21 TextViews, 4 RecyclerViews, 4 RelativeLayouts, 3 LinearLayouts, 2
 * ImageViews, 2 RoundedImageViews and a SmartRefreshLayout. inflate builds the view tree from the
 * resource and hands it to bind. bind looks up every id in turn and builds the object through the
 * private constructor only after all 37 lookups succeed. Because each field is final and non-null,
 * screen code can use any of them without checks, but every variant of the layout resource must
 * keep all 37 ids.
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

public final class ActivityMerchantsOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * back and call are plain ImageViews, while monthImg and userPhoto below are RoundedImageViews;
   * each field's declared type is what bind casts the found view to.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView call;

  @NonNull
  public final TextView depositMoney;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView highPrice;

  /**
   * The ll fields are LinearLayouts and the rl fields are RelativeLayouts, matching the classes
   * the layout declares for those ids; changing a container's class in the layout means changing
   * its field type here too.
   */
  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final RoundedImageView monthImg;

  @NonNull
  public final TextView monthMore;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView oldMoney;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView overPrice;

  @NonNull
  public final TextView overTotal;

  /**
   * Four separate RecyclerViews are held here; each shows nothing until it gets its own adapter
   * and layout manager, and this class sets neither.
   */
  @NonNull
  public final RecyclerView recycleDish;

  @NonNull
  public final RecyclerView recycleDishOld;

  @NonNull
  public final RecyclerView recycleEvaluate;

  @NonNull
  public final RecyclerView recycleMonth;

  /**
   * refresh is the only SmartRefreshLayout; the binding only exposes it and attaches no refresh or
   * load listeners.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlMonth;

  @NonNull
  public final RelativeLayout rlOverTip;

  @NonNull
  public final TextView startTime;

  /**
   * time, startTime, orderTime, userTime and yueTime are all plain TextViews; bind checks only
   * that each exists, not what text it holds.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBtn;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView totalTitle;

  @NonNull
  public final TextView userContent;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundedImageView userPhoto;

  @NonNull
  public final TextView userTime;

  @NonNull
  public final TextView yueTime;

  /**
   * Only bind calls this constructor. With 21 TextView parameters, swapping two of them in the
   * call still compiles but puts views under the wrong field names, so the argument order must
   * track the parameter order exactly.
   */
  private ActivityMerchantsOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ImageView call, @NonNull TextView depositMoney,
      @NonNull TextView high, @NonNull TextView highPrice, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llOld,
      @NonNull RoundedImageView monthImg, @NonNull TextView monthMore,
      @NonNull TextView monthPrice, @NonNull TextView name, @NonNull TextView no,
      @NonNull TextView oldMoney, @NonNull TextView orderTime, @NonNull TextView overPrice,
      @NonNull TextView overTotal, @NonNull RecyclerView recycleDish,
      @NonNull RecyclerView recycleDishOld, @NonNull RecyclerView recycleEvaluate,
      @NonNull RecyclerView recycleMonth, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlEvaluate, @NonNull RelativeLayout rlHigh,
      @NonNull RelativeLayout rlMonth, @NonNull RelativeLayout rlOverTip,
      @NonNull TextView startTime, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView titleBtn, @NonNull TextView totalMoney, @NonNull TextView totalTitle,
      @NonNull TextView userContent, @NonNull TextView userName,
      @NonNull RoundedImageView userPhoto, @NonNull TextView userTime,
      @NonNull TextView yueTime) {
    // These assignments only store references; the views remain part of the tree under rootView
    // and stay usable as long as that tree is.
    this.rootView = rootView;
    this.back = back;
    this.call = call;
    this.depositMoney = depositMoney;
    this.high = high;
    this.highPrice = highPrice;
    this.llDeposit = llDeposit;
    this.llMonth = llMonth;
    this.llOld = llOld;
    this.monthImg = monthImg;
    this.monthMore = monthMore;
    this.monthPrice = monthPrice;
    this.name = name;
    this.no = no;
    this.oldMoney = oldMoney;
    this.orderTime = orderTime;
    this.overPrice = overPrice;
    this.overTotal = overTotal;
    this.recycleDish = recycleDish;
    this.recycleDishOld = recycleDishOld;
    this.recycleEvaluate = recycleEvaluate;
    this.recycleMonth = recycleMonth;
    this.refresh = refresh;
    this.rlEvaluate = rlEvaluate;
    this.rlHigh = rlHigh;
    this.rlMonth = rlMonth;
    this.rlOverTip = rlOverTip;
    this.startTime = startTime;
    this.time = time;
    this.title = title;
    this.titleBtn = titleBtn;
    this.totalMoney = totalMoney;
    this.totalTitle = totalTitle;
    this.userContent = userContent;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userTime = userTime;
    this.yueTime = yueTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false: the root comes back detached, and layout_ attributes on its
    // top element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from it without
    // attaching; addView then attaches separately, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchants_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The 37 lookups run in field order, and the first null stops the block, so later ids are
      // not searched; restoring one missing view can expose the next missing one on the following
      // run.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.call;
      ImageView call = rootView.findViewById(id);
      if (call == null) {
        break missingId;
      }

      // Field names are the ids with underscores dropped and the next letter upper-cased:
      // deposit_money becomes depositMoney, and recycle_dish_old becomes recycleDishOld.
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

      id = R.id.ll_deposit;
      LinearLayout llDeposit = rootView.findViewById(id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.ll_month;
      LinearLayout llMonth = rootView.findViewById(id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_old;
      LinearLayout llOld = rootView.findViewById(id);
      if (llOld == null) {
        break missingId;
      }

      id = R.id.month_img;
      // findViewById returns a generic type, so this assignment compiles for any view; if the
      // layout puts a different class under month_img, the implicit cast throws ClassCastException
      // here instead of the missing-view exception.
      RoundedImageView monthImg = rootView.findViewById(id);
      if (monthImg == null) {
        break missingId;
      }

      id = R.id.month_more;
      TextView monthMore = rootView.findViewById(id);
      if (monthMore == null) {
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

      // no is the view under R.id.no; like every other id in this binding it is required, and none
      // of the views is optional.
      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.old_money;
      TextView oldMoney = rootView.findViewById(id);
      if (oldMoney == null) {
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

      id = R.id.recycle_month;
      RecyclerView recycleMonth = rootView.findViewById(id);
      if (recycleMonth == null) {
        break missingId;
      }

      // The refresh id is also used by other layouts in this package, but the search is confined
      // to rootView and its descendants, so only this tree matters.
      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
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

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_btn;
      TextView titleBtn = rootView.findViewById(id);
      if (titleBtn == null) {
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

      id = R.id.user_content;
      TextView userContent = rootView.findViewById(id);
      if (userContent == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      RoundedImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = rootView.findViewById(id);
      if (userTime == null) {
        break missingId;
      }

      id = R.id.yue_time;
      TextView yueTime = rootView.findViewById(id);
      if (yueTime == null) {
        break missingId;
      }

      // Reached only when all 37 views were found; the LinearLayout cast then requires the
      // layout's top element to be a LinearLayout.
      return new ActivityMerchantsOrderDetailBinding((LinearLayout) rootView, back, call,
          depositMoney, high, highPrice, llDeposit, llMonth, llOld, monthImg, monthMore,
          monthPrice, name, no, oldMoney, orderTime, overPrice, overTotal, recycleDish,
          recycleDishOld, recycleEvaluate, recycleMonth, refresh, rlEvaluate, rlHigh, rlMonth,
          rlOverTip, startTime, time, title, titleBtn, totalMoney, totalTitle, userContent,
          userName, userPhoto, userTime, yueTime);
    }
    // Worked case: if call and title are both missing, bind stops at call, id holds R.id.call, and
    // the message is the prefix followed by that id's full package:id/call name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
