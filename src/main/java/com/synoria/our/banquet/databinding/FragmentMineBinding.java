/*
 * Wraps a layout with a RelativeLayout root and 18 required descendants: a SlidingTabLayout and a
 * ViewPager2 plus text, image and container views. inflate creates the tree from
 * R.layout.fragment_mine and forwards it to bind. bind resolves each id in declaration order and
 * builds the binding only if none is absent. The first missing id stops the search and is reported
 * by resource name in a NullPointerException. The binding only holds references; nothing here
 * links the tab strip to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to RelativeLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are set once from lookups that bind has already checked for null, so a
   * constructed binding never holds a null view.
   */
  @NonNull
  public final RelativeLayout action;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView merchant;

  @NonNull
  public final TextView name;

  /**
   * The workbench binding casts the same R.id.order_all and R.id.order_month constants to
   * LinearLayout. Each bind's cast must match the view actually present in its own layout, or it
   * throws ClassCastException.
   */
  @NonNull
  public final TextView orderAll;

  @NonNull
  public final TextView orderCancel;

  @NonNull
  public final TextView orderMonth;

  @NonNull
  public final TextView orderOver;

  @NonNull
  public final TextView orderPay;

  @NonNull
  public final TextView orderReserve;

  @NonNull
  public final TextView orderServing;

  @NonNull
  public final ImageView service;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView share;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final RelativeLayout user;

  @NonNull
  public final RoundedImageView userPhoto;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters are positional and many are TextView, so the call in bind must list views in
   * exactly this order. Otherwise a swap compiles and binds the wrong views.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout action,
      @NonNull RelativeLayout head, @NonNull TextView merchant, @NonNull TextView name,
      @NonNull TextView orderAll, @NonNull TextView orderCancel, @NonNull TextView orderMonth,
      @NonNull TextView orderOver, @NonNull TextView orderPay, @NonNull TextView orderReserve,
      @NonNull TextView orderServing, @NonNull ImageView service, @NonNull ImageView setting,
      @NonNull TextView share, @NonNull SlidingTabLayout tab, @NonNull RelativeLayout user,
      @NonNull RoundedImageView userPhoto, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.action = action;
    this.head = head;
    this.merchant = merchant;
    this.name = name;
    this.orderAll = orderAll;
    this.orderCancel = orderCancel;
    this.orderMonth = orderMonth;
    this.orderOver = orderOver;
    this.orderPay = orderPay;
    this.orderReserve = orderReserve;
    this.orderServing = orderServing;
    this.service = service;
    this.setting = setting;
    this.share = share;
    this.tab = tab;
    this.user = user;
    this.userPhoto = userPhoto;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so that bind always gets the layout root. The
    // parent argument only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // Any null lookup jumps past the return to the error path after this block. That path is
    // reached only on failure.
    missingId: {
      id = R.id.action;
      RelativeLayout action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.merchant;
      TextView merchant = rootView.findViewById(id);
      if (merchant == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_all;
      TextView orderAll = rootView.findViewById(id);
      if (orderAll == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      TextView orderCancel = rootView.findViewById(id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_month;
      TextView orderMonth = rootView.findViewById(id);
      if (orderMonth == null) {
        break missingId;
      }

      id = R.id.order_over;
      TextView orderOver = rootView.findViewById(id);
      if (orderOver == null) {
        break missingId;
      }

      id = R.id.order_pay;
      TextView orderPay = rootView.findViewById(id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.order_reserve;
      TextView orderReserve = rootView.findViewById(id);
      if (orderReserve == null) {
        break missingId;
      }

      id = R.id.order_serving;
      TextView orderServing = rootView.findViewById(id);
      if (orderServing == null) {
        break missingId;
      }

      id = R.id.service;
      ImageView service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The result is cast to SlidingTabLayout from the tab library, so any other widget with this
      // id throws ClassCastException.
      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.user;
      RelativeLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_photo;
      RoundedImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The result is cast to ViewPager2, so an older ViewPager or another widget with this id
      // fails the cast rather than the null check.
      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Runs only after all 18 lookups succeed. The root cast is unchecked, so a
      // non-RelativeLayout root throws ClassCastException here.
      return new FragmentMineBinding((RelativeLayout) rootView, action, head, merchant, name,
          orderAll, orderCancel, orderMonth, orderOver, orderPay, orderReserve, orderServing,
          service, setting, share, tab, user, userPhoto, viewpager);
    }
    // Worked case: every view through share is found but tab is absent. Then id equals R.id.tab,
    // the message ends with that id's package:id/tab name, and user, userPhoto and viewpager are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
