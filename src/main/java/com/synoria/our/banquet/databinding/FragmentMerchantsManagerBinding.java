/*
 * Turns the merchant-management screen layout into one object that holds direct references to
 * twenty-nine of its views. These include two Banner views, two RecyclerViews, a
 * SmartRefreshLayout, and a RatingStarView. Both inflate methods build the view tree and hand its
 * root to bind. bind looks up every view by id in a fixed order and builds the instance only when
 * all are present. The root must be a RelativeLayout. The first id that cannot be found is turned
 * into its resource name and thrown inside a NullPointerException. Because every field is final
 * and set once, a binding keeps pointing at the same views for its whole life.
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
import com.synoria.our.banquet.ui.common.widgets.RatingStarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding class for layout file R.layout.fragment_merchants_manager
 */
public final class FragmentMerchantsManagerBinding implements ViewBinding {
  /**
   * The root RelativeLayout view of this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Id resolved: <b>@+id/attraction_more</b>
   */
  @NonNull
  public final TextView attractionMore;

  /**
   * Id resolved: <b>@+id/banner</b>
   */
  @NonNull
  public final Banner banner;

  /**
   * Id resolved: <b>@+id/banner_indicator</b>
   */
  @NonNull
  public final TextView bannerIndicator;

  /**
   * Id resolved: <b>@+id/dish_more</b>
   */
  @NonNull
  public final TextView dishMore;

  /**
   * Id resolved: <b>@+id/edit</b>
   */
  @NonNull
  public final ImageView edit;

  /**
   * Id resolved: <b>@+id/environment_desk</b>
   */
  @NonNull
  public final TextView environmentDesk;

  /**
   * Id resolved: <b>@+id/environment_edit</b>
   */
  @NonNull
  public final TextView environmentEdit;

  /**
   * Id resolved: <b>@+id/environment_img</b>
   */
  @NonNull
  public final Banner environmentImg;

  /**
   * Id resolved: <b>@+id/environment_people</b>
   */
  @NonNull
  public final TextView environmentPeople;

  /**
   * Id resolved: <b>@+id/environment_room</b>
   */
  @NonNull
  public final TextView environmentRoom;

  /**
   * Id resolved: <b>@+id/environment_room_people</b>
   */
  @NonNull
  public final TextView environmentRoomPeople;

  /**
   * Id resolved: <b>@+id/head</b>
   */
  @NonNull
  public final LinearLayout head;

  /**
   * Id resolved: <b>@+id/ll_normal</b>
   */
  @NonNull
  public final LinearLayout llNormal;

  /**
   * Id resolved: <b>@+id/merchant_card</b>
   */
  @NonNull
  public final TextView merchantCard;

  /**
   * Id resolved: <b>@+id/merchant_name</b>
   */
  @NonNull
  public final TextView merchantName;

  /**
   * Id resolved: <b>@+id/merchant_place</b>
   */
  @NonNull
  public final TextView merchantPlace;

  /**
   * Id resolved: <b>@+id/merchant_star</b>
   */
  @NonNull
  public final RatingStarView merchantStar;

  /**
   * Id resolved: <b>@+id/merchant_status</b>
   */
  @NonNull
  public final TextView merchantStatus;

  /**
   * Id resolved: <b>@+id/month_edit</b>
   */
  @NonNull
  public final TextView monthEdit;

  /**
   * Id resolved: <b>@+id/month_memo</b>
   */
  @NonNull
  public final TextView monthMemo;

  /**
   * Id resolved: <b>@+id/page_two_desk_number</b>
   */
  @NonNull
  public final LinearLayout pageTwoDeskNumber;

  /**
   * Id resolved: <b>@+id/page_two_room_number</b>
   */
  @NonNull
  public final LinearLayout pageTwoRoomNumber;

  /**
   * Id resolved: <b>@+id/recycle_attractions</b>
   */
  @NonNull
  public final RecyclerView recycleAttractions;

  /**
   * Id resolved: <b>@+id/recycle_dish</b>
   */
  @NonNull
  public final RecyclerView recycleDish;

  /**
   * Id resolved: <b>@+id/refresh</b>
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Id resolved: <b>@+id/rl_head</b>
   */
  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Id resolved: <b>@+id/service_edit</b>
   */
  @NonNull
  public final TextView serviceEdit;

  /**
   * Id resolved: <b>@+id/service_memo</b>
   */
  @NonNull
  public final TextView serviceMemo;

  /**
   * Id resolved: <b>@+id/status_bar</b>
   */
  @NonNull
  public final TextView statusBar;

  /**
   * Private and reachable only through bind. The argument order must match the call at the end of
   * bind exactly, because several neighbouring parameters share a type (many TextViews, two
   * Banners, two RecyclerViews). A swapped argument would still compile but would wire the wrong
   * view to a field.
   */
  private FragmentMerchantsManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attractionMore, @NonNull Banner banner, @NonNull TextView bannerIndicator,
      @NonNull TextView dishMore, @NonNull ImageView edit, @NonNull TextView environmentDesk,
      @NonNull TextView environmentEdit, @NonNull Banner environmentImg,
      @NonNull TextView environmentPeople, @NonNull TextView environmentRoom,
      @NonNull TextView environmentRoomPeople, @NonNull LinearLayout head,
      @NonNull LinearLayout llNormal, @NonNull TextView merchantCard, @NonNull TextView merchantName,
      @NonNull TextView merchantPlace, @NonNull RatingStarView merchantStar,
      @NonNull TextView merchantStatus, @NonNull TextView monthEdit, @NonNull TextView monthMemo,
      @NonNull LinearLayout pageTwoDeskNumber, @NonNull LinearLayout pageTwoRoomNumber,
      @NonNull RecyclerView recycleAttractions, @NonNull RecyclerView recycleDish,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlHead,
      @NonNull TextView serviceEdit, @NonNull TextView serviceMemo, @NonNull TextView statusBar) {
    this.rootView = rootView;
    this.attractionMore = attractionMore;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.dishMore = dishMore;
    this.edit = edit;
    this.environmentDesk = environmentDesk;
    this.environmentEdit = environmentEdit;
    this.environmentImg = environmentImg;
    this.environmentPeople = environmentPeople;
    this.environmentRoom = environmentRoom;
    this.environmentRoomPeople = environmentRoomPeople;
    this.head = head;
    this.llNormal = llNormal;
    this.merchantCard = merchantCard;
    this.merchantName = merchantName;
    this.merchantPlace = merchantPlace;
    this.merchantStar = merchantStar;
    this.merchantStatus = merchantStatus;
    this.monthEdit = monthEdit;
    this.monthMemo = monthMemo;
    this.pageTwoDeskNumber = pageTwoDeskNumber;
    this.pageTwoRoomNumber = pageTwoRoomNumber;
    this.recycleAttractions = recycleAttractions;
    this.recycleDish = recycleDish;
    this.refresh = refresh;
    this.rlHead = rlHead;
    this.serviceEdit = serviceEdit;
    this.serviceMemo = serviceMemo;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind. The refresh field is a separate view found by id
    // inside it, not the root.
    return rootView;
  }

  @NonNull
  public static FragmentMerchantsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout params come only from the
    // layout itself. The caller must insert the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. Attaching
    // is left to addView below, which keeps bind searching and casting the inflated RelativeLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_merchants_manager, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantsManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Success leaves through the return at the end of this labelled block. Each missing view
    // breaks out early with id still naming it, so the two exits never overlap.
    missingId: {
      // Assigning id before each lookup is what makes the final message accurate. The checks run
      // top to bottom, so when several views are missing, attraction_more is reported before any
      // later one.
      id = R.id.attraction_more;
      // The generic findViewById result is cast at this assignment. A view of the wrong class
      // under this id throws ClassCastException, not the missing-view exception.
      TextView attractionMore = rootView.findViewById(id);
      if (attractionMore == null) {
        break missingId;
      }

      id = R.id.banner;
      // The first of two Banner lookups. Each uses its own id, so the fields banner and
      // environmentImg may refer to different Banner instances.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      TextView bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.dish_more;
      TextView dishMore = rootView.findViewById(id);
      if (dishMore == null) {
        break missingId;
      }

      id = R.id.edit;
      // The one ImageView in this layout. Declaring any other class for this id would fail the
      // cast at this assignment.
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.environment_desk;
      TextView environmentDesk = rootView.findViewById(id);
      if (environmentDesk == null) {
        break missingId;
      }

      id = R.id.environment_edit;
      TextView environmentEdit = rootView.findViewById(id);
      if (environmentEdit == null) {
        break missingId;
      }

      id = R.id.environment_img;
      // The second Banner lookup. It must resolve to a Banner, not to a plain image view.
      Banner environmentImg = rootView.findViewById(id);
      if (environmentImg == null) {
        break missingId;
      }

      id = R.id.environment_people;
      TextView environmentPeople = rootView.findViewById(id);
      if (environmentPeople == null) {
        break missingId;
      }

      id = R.id.environment_room;
      TextView environmentRoom = rootView.findViewById(id);
      if (environmentRoom == null) {
        break missingId;
      }

      id = R.id.environment_room_people;
      TextView environmentRoomPeople = rootView.findViewById(id);
      if (environmentRoomPeople == null) {
        break missingId;
      }

      id = R.id.head;
      // head is looked up as a LinearLayout here. The same id name is bound as a RelativeLayout in
      // another layout's binding, so its type depends on which layout was inflated.
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.merchant_card;
      TextView merchantCard = rootView.findViewById(id);
      if (merchantCard == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_place;
      TextView merchantPlace = rootView.findViewById(id);
      if (merchantPlace == null) {
        break missingId;
      }

      id = R.id.merchant_star;
      // The lookup expects the app's own RatingStarView class. A standard rating widget placed
      // under merchant_star would throw ClassCastException here.
      RatingStarView merchantStar = rootView.findViewById(id);
      if (merchantStar == null) {
        break missingId;
      }

      id = R.id.merchant_status;
      TextView merchantStatus = rootView.findViewById(id);
      if (merchantStatus == null) {
        break missingId;
      }

      id = R.id.month_edit;
      TextView monthEdit = rootView.findViewById(id);
      if (monthEdit == null) {
        break missingId;
      }

      id = R.id.month_memo;
      TextView monthMemo = rootView.findViewById(id);
      if (monthMemo == null) {
        break missingId;
      }

      id = R.id.page_two_desk_number;
      LinearLayout pageTwoDeskNumber = rootView.findViewById(id);
      if (pageTwoDeskNumber == null) {
        break missingId;
      }

      id = R.id.page_two_room_number;
      LinearLayout pageTwoRoomNumber = rootView.findViewById(id);
      if (pageTwoRoomNumber == null) {
        break missingId;
      }

      id = R.id.recycle_attractions;
      // The first of two RecyclerView lookups. Each list has its own id, so the two fields point
      // to separate views.
      RecyclerView recycleAttractions = rootView.findViewById(id);
      if (recycleAttractions == null) {
        break missingId;
      }

      id = R.id.recycle_dish;
      RecyclerView recycleDish = rootView.findViewById(id);
      if (recycleDish == null) {
        break missingId;
      }

      id = R.id.refresh;
      // Unlike layouts whose root is the refresh view, here refresh is found by id inside the
      // RelativeLayout root. It can therefore be reported missing like any other child.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.service_edit;
      TextView serviceEdit = rootView.findViewById(id);
      if (serviceEdit == null) {
        break missingId;
      }

      id = R.id.service_memo;
      TextView serviceMemo = rootView.findViewById(id);
      if (serviceMemo == null) {
        break missingId;
      }

      id = R.id.status_bar;
      // This is the last check. Reaching the return below means all twenty-nine lookups produced
      // non-null views.
      TextView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the bound view to be that class. Passing a
      // view from another layout fails here with ClassCastException unless an earlier lookup has
      // already broken out.
      return new FragmentMerchantsManagerBinding((RelativeLayout) rootView, attractionMore, banner,
          bannerIndicator, dishMore, edit, environmentDesk, environmentEdit, environmentImg,
          environmentPeople, environmentRoom, environmentRoomPeople, head, llNormal, merchantCard,
          merchantName, merchantPlace, merchantStar, merchantStatus, monthEdit, monthMemo,
          pageTwoDeskNumber, pageTwoRoomNumber, recycleAttractions, recycleDish, refresh, rlHead,
          serviceEdit, serviceMemo, statusBar);
    }
    // For example, if every view up to month_edit is found but month_memo is absent, id holds
    // R.id.month_memo. getResourceName then gives a name ending in id/month_memo, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
