/*
 * Wraps an inflated workbench layout that has a RelativeLayout root and 31 required descendant
 * views, each exposed as a public final field. Callers either call inflate, which builds the tree
 * from R.layout.fragment_merchants_workbench and passes it to bind, or call bind on a tree they
 * already have. bind looks up every id in a fixed order and constructs the binding only when all
 * 31 are found. The first absent id ends the search and becomes the message of a
 * NullPointerException. An instance holds only view references and keeps no other state.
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

public final class FragmentMerchantsWorkbenchBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to RelativeLayout. It is reachable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field from here down is assigned once in the constructor from a lookup that
   * bind has already checked for null. So no field is null in a constructed binding.
   */
  @NonNull
  public final TextView evaluateMore;

  @NonNull
  public final ImageView exit;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newOrderCreatTime;

  @NonNull
  public final TextView newOrderNo;

  @NonNull
  public final TextView newOrderPrice;

  @NonNull
  public final TextView newOrderTime;

  @NonNull
  public final TextView newOrderTimeTx;

  @NonNull
  public final LinearLayout orderAll;

  @NonNull
  public final LinearLayout orderMonth;

  @NonNull
  public final TextView orderMonthNum;

  @NonNull
  public final TextView orderMore;

  @NonNull
  public final LinearLayout orderOver;

  @NonNull
  public final TextView orderOverNum;

  @NonNull
  public final LinearLayout orderReserve;

  @NonNull
  public final TextView orderReserveNum;

  @NonNull
  public final LinearLayout orderServing;

  @NonNull
  public final TextView orderServingNum;

  @NonNull
  public final TextView orderTotalNum;

  @NonNull
  public final RoundedImageView photo;

  /**
   * This list is a descendant of the root that bind finds by id, not the root itself.
   */
  @NonNull
  public final RecyclerView recycleEvaluate;

  /**
   * The refresh container here is found inside the RelativeLayout. In the order bindings below,
   * the root itself is the SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlEvaluate;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView userContent;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RoundedImageView userPhoto;

  @NonNull
  public final TextView userTime;

  /**
   * Only stores references. The parameters are positional and many share a type, so the argument
   * order in bind's constructor call must match this list exactly. Otherwise same-typed views
   * would silently land in the wrong fields.
   */
  private FragmentMerchantsWorkbenchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView evaluateMore, @NonNull ImageView exit, @NonNull TextView history,
      @NonNull LinearLayout llOrder, @NonNull TextView name, @NonNull TextView newOrderCreatTime,
      @NonNull TextView newOrderNo, @NonNull TextView newOrderPrice,
      @NonNull TextView newOrderTime, @NonNull TextView newOrderTimeTx,
      @NonNull LinearLayout orderAll, @NonNull LinearLayout orderMonth,
      @NonNull TextView orderMonthNum, @NonNull TextView orderMore, @NonNull LinearLayout orderOver,
      @NonNull TextView orderOverNum, @NonNull LinearLayout orderReserve,
      @NonNull TextView orderReserveNum, @NonNull LinearLayout orderServing,
      @NonNull TextView orderServingNum, @NonNull TextView orderTotalNum,
      @NonNull RoundedImageView photo, @NonNull RecyclerView recycleEvaluate,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlEvaluate,
      @NonNull RelativeLayout rlOrder, @NonNull TextView status, @NonNull TextView userContent,
      @NonNull TextView userName, @NonNull RoundedImageView userPhoto,
      @NonNull TextView userTime) {
    this.rootView = rootView;
    this.evaluateMore = evaluateMore;
    this.exit = exit;
    this.history = history;
    this.llOrder = llOrder;
    this.name = name;
    this.newOrderCreatTime = newOrderCreatTime;
    this.newOrderNo = newOrderNo;
    this.newOrderPrice = newOrderPrice;
    this.newOrderTime = newOrderTime;
    this.newOrderTimeTx = newOrderTimeTx;
    this.orderAll = orderAll;
    this.orderMonth = orderMonth;
    this.orderMonthNum = orderMonthNum;
    this.orderMore = orderMore;
    this.orderOver = orderOver;
    this.orderOverNum = orderOverNum;
    this.orderReserve = orderReserve;
    this.orderReserveNum = orderReserveNum;
    this.orderServing = orderServing;
    this.orderServingNum = orderServingNum;
    this.orderTotalNum = orderTotalNum;
    this.photo = photo;
    this.recycleEvaluate = recycleEvaluate;
    this.refresh = refresh;
    this.rlEvaluate = rlEvaluate;
    this.rlOrder = rlOrder;
    this.status = status;
    this.userContent = userContent;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userTime = userTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantsWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to turn the root's layout_ attributes into
    // LayoutParams against. That happens only when some container later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantsWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because with attach set it would return the
    // parent rather than the layout root that bind expects. The parent argument still lets the
    // root get matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_merchants_workbench, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantsWorkbenchBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is set before each findViewById, so after a break
    // it names exactly the view that was missing.
    int id;
    // Labeled block: any null lookup breaks out to the error path below and skips the constructor.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.evaluate_more;
      // findViewById searches the root and its descendants. The assignment casts the result, so a
      // view with this id but a different type throws ClassCastException instead of the missing-id
      // error.
      TextView evaluateMore = rootView.findViewById(id);
      if (evaluateMore == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageView exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Lookups follow field declaration order. If several ids are absent, only the first one in
      // this sequence is reported.
      id = R.id.new_order_creat_time;
      TextView newOrderCreatTime = rootView.findViewById(id);
      if (newOrderCreatTime == null) {
        break missingId;
      }

      id = R.id.new_order_no;
      TextView newOrderNo = rootView.findViewById(id);
      if (newOrderNo == null) {
        break missingId;
      }

      id = R.id.new_order_price;
      TextView newOrderPrice = rootView.findViewById(id);
      if (newOrderPrice == null) {
        break missingId;
      }

      id = R.id.new_order_time;
      TextView newOrderTime = rootView.findViewById(id);
      if (newOrderTime == null) {
        break missingId;
      }

      id = R.id.new_order_time_tx;
      TextView newOrderTimeTx = rootView.findViewById(id);
      if (newOrderTimeTx == null) {
        break missingId;
      }

      id = R.id.order_all;
      LinearLayout orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.order_month;
      LinearLayout orderMonth = rootView.findViewById(id);
      if (orderMonth == null) {
        break missingId;
      }

      id = R.id.order_month_num;
      TextView orderMonthNum = rootView.findViewById(id);
      if (orderMonthNum == null) {
        break missingId;
      }

      id = R.id.order_more;
      TextView orderMore = rootView.findViewById(id);
      if (orderMore == null) {
        break missingId;
      }

      id = R.id.order_over;
      LinearLayout orderOver = rootView.findViewById(id);
      if (orderOver == null) {
        break missingId;
      }

      id = R.id.order_over_num;
      TextView orderOverNum = rootView.findViewById(id);
      if (orderOverNum == null) {
        break missingId;
      }

      id = R.id.order_reserve;
      LinearLayout orderReserve = rootView.findViewById(id);
      if (orderReserve == null) {
        break missingId;
      }

      id = R.id.order_reserve_num;
      TextView orderReserveNum = rootView.findViewById(id);
      if (orderReserveNum == null) {
        break missingId;
      }

      id = R.id.order_serving;
      LinearLayout orderServing = rootView.findViewById(id);
      if (orderServing == null) {
        break missingId;
      }

      id = R.id.order_serving_num;
      TextView orderServingNum = rootView.findViewById(id);
      if (orderServingNum == null) {
        break missingId;
      }

      id = R.id.order_total_num;
      TextView orderTotalNum = rootView.findViewById(id);
      if (orderTotalNum == null) {
        break missingId;
      }

      // The cast expects the RoundedImageView type from the rounded-image library; a plain
      // ImageView under this id would fail the cast.
      id = R.id.photo;
      RoundedImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.recycle_evaluate;
      RecyclerView recycleEvaluate = rootView.findViewById(id);
      if (recycleEvaluate == null) {
        break missingId;
      }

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

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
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

      // Reached only when all 31 lookups succeeded. The root cast is unchecked, so a root that is
      // not a RelativeLayout throws ClassCastException even when every child was found.
      return new FragmentMerchantsWorkbenchBinding((RelativeLayout) rootView, evaluateMore, exit,
          history, llOrder, name, newOrderCreatTime, newOrderNo, newOrderPrice, newOrderTime,
          newOrderTimeTx, orderAll, orderMonth, orderMonthNum, orderMore, orderOver, orderOverNum,
          orderReserve, orderReserveNum, orderServing, orderServingNum, orderTotalNum, photo,
          recycleEvaluate, refresh, rlEvaluate, rlOrder, status, userContent, userName, userPhoto,
          userTime);
    }
    // Worked case: evaluate_more and exit are found but history is absent. Then id still equals
    // R.id.history, getResourceName turns it into its package:id/history form, and the exception
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
