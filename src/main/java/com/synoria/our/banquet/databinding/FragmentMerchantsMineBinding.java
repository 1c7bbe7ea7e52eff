/*
 * Turns the merchant "mine" screen layout into one object that holds direct references to fourteen
 * of its views. These include a tab strip, a ViewPager2, a rounded photo view, and a
 * SmartRefreshLayout found inside a RelativeLayout root. Both inflate methods build the view tree
 * and pass its root to bind. bind looks up each view by id in a fixed order and builds the
 * instance only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing view's resource.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding class for layout file R.layout.fragment_merchants_mine
 */
public final class FragmentMerchantsMineBinding implements ViewBinding {
  /**
   * The root RelativeLayout view of this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Id resolved: <b>@+id/action</b>
   */
  @NonNull
  public final RelativeLayout action;

  /**
   * Id resolved: <b>@+id/balance</b>
   */
  @NonNull
  public final TextView balance;

  /**
   * Id resolved: <b>@+id/head</b>
   */
  @NonNull
  public final RelativeLayout head;

  /**
   * Id resolved: <b>@+id/merchant</b>
   */
  @NonNull
  public final TextView merchant;

  /**
   * Id resolved: <b>@+id/name</b>
   */
  @NonNull
  public final TextView name;

  /**
   * Id resolved: <b>@+id/photo</b>
   */
  @NonNull
  public final RoundedImageView photo;

  /**
   * Id resolved: <b>@+id/refresh</b>
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Id resolved: <b>@+id/service</b>
   */
  @NonNull
  public final ImageView service;

  /**
   * Id resolved: <b>@+id/setting</b>
   */
  @NonNull
  public final ImageView setting;

  /**
   * Id resolved: <b>@+id/share</b>
   */
  @NonNull
  public final TextView share;

  /**
   * Id resolved: <b>@+id/tab</b>
   */
  @NonNull
  public final SlidingTabLayout tab;

  /**
   * Id resolved: <b>@+id/user</b>
   */
  @NonNull
  public final RelativeLayout user;

  /**
   * Id resolved: <b>@+id/viewpager</b>
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Id resolved: <b>@+id/withdraw</b>
   */
  @NonNull
  public final TextView withdraw;

  /**
   * Private, so only bind constructs it, with every argument already checked non-null. Several
   * neighbouring parameters share types (RelativeLayout, TextView, ImageView), so the call in bind
   * must keep this exact order.
   */
  private FragmentMerchantsMineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout action, @NonNull TextView balance, @NonNull RelativeLayout head,
      @NonNull TextView merchant, @NonNull TextView name, @NonNull RoundedImageView photo,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView service, @NonNull ImageView setting,
      @NonNull TextView share, @NonNull SlidingTabLayout tab, @NonNull RelativeLayout user,
      @NonNull ViewPager2 viewpager, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.action = action;
    this.balance = balance;
    this.head = head;
    this.merchant = merchant;
    this.name = name;
    this.photo = photo;
    this.refresh = refresh;
    this.service = service;
    this.setting = setting;
    this.share = share;
    this.tab = tab;
    this.user = user;
    this.viewpager = viewpager;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind. It is the outer container that holds refresh,
    // user, head, and the other views.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantsMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller owns adding the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root, which bind
    // needs to cast. Attaching is then done separately by addView when requested.
    View root = inflater.inflate(R.layout.fragment_merchants_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantsMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break carries the last assigned id out of the block. Full success returns from inside,
    // so the throw after the block runs only for a missing view.
    missingId: {
      // The lookup order fixes which view is named when several are missing, and action is checked
      // first. It is expected to be a RelativeLayout, and a different class under this id throws
      // ClassCastException at this assignment.
      id = R.id.action;
      RelativeLayout action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.head;
      // head is bound as a RelativeLayout in this layout, so code that reads this field must treat
      // it as one.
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

      id = R.id.photo;
      // Requires the rounded image view class from the imported library. A plain ImageView under
      // the photo id would fail the cast here.
      RoundedImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.refresh;
      // refresh is a child found by id, not the root. It can therefore be reported missing.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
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

      id = R.id.tab;
      // The tab strip and the ViewPager2 looked up below are separate views. Both must be present
      // for the binding to be built.
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.user;
      RelativeLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // Casting rootView requires a RelativeLayout root. A view from a different layout fails here
      // if all the lookups happen to succeed.
      return new FragmentMerchantsMineBinding((RelativeLayout) rootView, action, balance, head,
          merchant, name, photo, refresh, service, setting, share, tab, user, viewpager, withdraw);
    }
    // For example, if every view through user is found but viewpager is absent, id holds
    // R.id.viewpager. The exception message then ends with a resource name ending in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
