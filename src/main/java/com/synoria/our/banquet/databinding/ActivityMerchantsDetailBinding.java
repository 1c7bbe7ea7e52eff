/*
 * Binds the views of the activity_merchants_detail layout, whose root is a RelativeLayout, to
 * typed final fields. Either inflate overload builds that layout and hands the root to bind. bind
 * looks up every listed child by id inside that tree and only then calls the private constructor,
 * so a returned binding never has a null field. The fields mix platform, AndroidX and Material
 * views, library widgets such as Banner, CommonTabLayout and HtmlTextView, and the app's own
 * RatingStarView, ShoppingCar and IndicateScrollView. The binding configures none of them;
 * adapters, data and listeners are left to callers.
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

import com.flyco.tablayout.CommonTabLayout;
import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.common.widgets.RatingStarView;
import com.synoria.our.banquet.ui.common.widgets.ShoppingCar;
import com.synoria.our.banquet.ui.home.widgets.IndicateScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityMerchantsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so a tree whose top view has
   * any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Material AppBarLayout found in the tree; the binding adds no offset or scroll listener to it.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  /**
   * back and back2 are separate views with separate ids, and each is looked up on its own, so
   * either one being absent fails the bind. The same holds for collection and collection2, share
   * and share2, statusBar and statusBar2, head and head2, and search and search2.
   */
  @NonNull
  public final ImageView back2;

  /**
   * Banner is the youth banner widget, used for this field and for environmentImg; neither gets
   * images or an adapter here.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerIndicator;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final ImageView collection2;

  @NonNull
  public final TextView environmentDesk;

  @NonNull
  public final Banner environmentImg;

  @NonNull
  public final TextView environmentPeople;

  @NonNull
  public final TextView environmentRoom;

  @NonNull
  public final TextView environmentRoomPeople;

  @NonNull
  public final TextView evaluateMore;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout head2;

  /**
   * IndicateScrollView is an app widget from the home widgets package; only its reference is held
   * here.
   */
  @NonNull
  public final IndicateScrollView indicateScrollView;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView merchantCard;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantPlace;

  /**
   * RatingStarView is an app widget; the binding holds it without setting any rating.
   */
  @NonNull
  public final RatingStarView merchantStar;

  @NonNull
  public final TextView merchantStatus;

  @NonNull
  public final TextView monthMemo;

  @NonNull
  public final LinearLayout pageFive;

  @NonNull
  public final LinearLayout pageFour;

  @NonNull
  public final LinearLayout pageOne;

  @NonNull
  public final LinearLayout pageSix;

  @NonNull
  public final LinearLayout pageThree;

  /**
   * pageTwo is the only page view typed RelativeLayout; the other page views are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout pageTwo;

  /**
   * pageTwoDeskNumber, pageTwoLine and pageTwoRoomNumber are searched from rootView like every
   * other field, not from inside pageTwo, so where they sit in the tree does not affect bind.
   */
  @NonNull
  public final LinearLayout pageTwoDeskNumber;

  @NonNull
  public final LinearLayout pageTwoLine;

  @NonNull
  public final LinearLayout pageTwoRoomNumber;

  /**
   * The three RecyclerView fields get no adapter or layout manager from the binding; a caller must
   * set both before any items can show.
   */
  @NonNull
  public final RecyclerView recycleAttractions;

  @NonNull
  public final RecyclerView recycleDish;

  @NonNull
  public final RecyclerView recycleEvaluate;

  /**
   * HtmlTextView from the htmltextview library is a TextView subclass that can render HTML text;
   * the binding sets no text on it.
   */
  @NonNull
  public final HtmlTextView reserveTx;

  @NonNull
  public final RelativeLayout rlHead2;

  @NonNull
  public final ImageView search;

  /**
   * search is an ImageView but search2 is a TextView, so code handling the pair must use the type
   * of each field.
   */
  @NonNull
  public final TextView search2;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView share2;

  /**
   * ShoppingCar is an app widget found like the rest. shoppingImg and shoppingNumber are separate
   * lookups from rootView and are not reached through it.
   */
  @NonNull
  public final ShoppingCar shoppingCar;

  @NonNull
  public final ImageView shoppingImg;

  @NonNull
  public final TextView shoppingNumber;

  /**
   * statusBar and statusBar2 are plain TextViews; the binding sets no height or text on them.
   */
  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TextView statusBar2;

  /**
   * CommonTabLayout comes from the FlycoTabLayout library; tabs and selection listeners are left
   * to the caller.
   */
  @NonNull
  public final CommonTabLayout tab;

  private ActivityMerchantsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back, @NonNull ImageView back2,
      @NonNull Banner banner, @NonNull TextView bannerIndicator, @NonNull ImageView collection,
      @NonNull ImageView collection2, @NonNull TextView environmentDesk,
      @NonNull Banner environmentImg, @NonNull TextView environmentPeople,
      @NonNull TextView environmentRoom, @NonNull TextView environmentRoomPeople,
      @NonNull TextView evaluateMore, @NonNull LinearLayout head, @NonNull LinearLayout head2,
      @NonNull IndicateScrollView indicateScrollView, @NonNull ImageView location,
      @NonNull TextView merchantCard, @NonNull TextView merchantName,
      @NonNull TextView merchantPlace, @NonNull RatingStarView merchantStar,
      @NonNull TextView merchantStatus, @NonNull TextView monthMemo, @NonNull LinearLayout pageFive,
      @NonNull LinearLayout pageFour, @NonNull LinearLayout pageOne, @NonNull LinearLayout pageSix,
      @NonNull LinearLayout pageThree, @NonNull RelativeLayout pageTwo,
      @NonNull LinearLayout pageTwoDeskNumber, @NonNull LinearLayout pageTwoLine,
      @NonNull LinearLayout pageTwoRoomNumber, @NonNull RecyclerView recycleAttractions,
      @NonNull RecyclerView recycleDish, @NonNull RecyclerView recycleEvaluate,
      @NonNull HtmlTextView reserveTx, @NonNull RelativeLayout rlHead2, @NonNull ImageView search,
      @NonNull TextView search2, @NonNull ImageView share, @NonNull ImageView share2,
      @NonNull ShoppingCar shoppingCar, @NonNull ImageView shoppingImg,
      @NonNull TextView shoppingNumber, @NonNull TextView statusBar, @NonNull TextView statusBar2,
      @NonNull CommonTabLayout tab) {
    // Plain assignments. The constructor is private and is called only from bind, which has
    // already checked each argument for null.
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.back2 = back2;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.collection = collection;
    this.collection2 = collection2;
    this.environmentDesk = environmentDesk;
    this.environmentImg = environmentImg;
    this.environmentPeople = environmentPeople;
    this.environmentRoom = environmentRoom;
    this.environmentRoomPeople = environmentRoomPeople;
    this.evaluateMore = evaluateMore;
    this.head = head;
    this.head2 = head2;
    this.indicateScrollView = indicateScrollView;
    this.location = location;
    this.merchantCard = merchantCard;
    this.merchantName = merchantName;
    this.merchantPlace = merchantPlace;
    this.merchantStar = merchantStar;
    this.merchantStatus = merchantStatus;
    this.monthMemo = monthMemo;
    this.pageFive = pageFive;
    this.pageFour = pageFour;
    this.pageOne = pageOne;
    this.pageSix = pageSix;
    this.pageThree = pageThree;
    this.pageTwo = pageTwo;
    this.pageTwoDeskNumber = pageTwoDeskNumber;
    this.pageTwoLine = pageTwoLine;
    this.pageTwoRoomNumber = pageTwoRoomNumber;
    this.recycleAttractions = recycleAttractions;
    this.recycleDish = recycleDish;
    this.recycleEvaluate = recycleEvaluate;
    this.reserveTx = reserveTx;
    this.rlHead2 = rlHead2;
    this.search = search;
    this.search2 = search2;
    this.share = share;
    this.share2 = share2;
    this.shoppingCar = shoppingCar;
    this.shoppingImg = shoppingImg;
    this.shoppingNumber = shoppingNumber;
    this.statusBar = statusBar;
    this.statusBar2 = statusBar2;
    this.tab = tab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout instance that was passed to bind, so callers can hand it to
    // setContentView or add it to a container.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that LayoutInflater returns the layout root itself, while parent
    // still supplies layout params. With attachToParent true, parent must be non-null or addView
    // below throws NullPointerException. Attaching before binding does not change which views are
    // found, since bind searches only under root.
    View root = inflater.inflate(R.layout.activity_merchants_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before findViewById, so a break leaves id on the missing view, and the
    // code after the block reports it. findViewById searches rootView and all its descendants, so
    // ids that other layouts also use, such as back, cause no clash. If this tree held two views
    // with one id, the first one found would be used.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back2;
      ImageView back2 = rootView.findViewById(id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order of id name, from app_bar through tab. When several
      // are missing, the message names the first in that order; a tree lacking both
      // banner_indicator and tab reports banner_indicator.
      id = R.id.banner_indicator;
      TextView bannerIndicator = rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.collection;
      ImageView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collection2;
      ImageView collection2 = rootView.findViewById(id);
      if (collection2 == null) {
        break missingId;
      }

      id = R.id.environment_desk;
      TextView environmentDesk = rootView.findViewById(id);
      if (environmentDesk == null) {
        break missingId;
      }

      id = R.id.environment_img;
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

      id = R.id.evaluate_more;
      TextView evaluateMore = rootView.findViewById(id);
      if (evaluateMore == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head2;
      LinearLayout head2 = rootView.findViewById(id);
      if (head2 == null) {
        break missingId;
      }

      id = R.id.indicateScrollView;
      IndicateScrollView indicateScrollView = rootView.findViewById(id);
      if (indicateScrollView == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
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
      RatingStarView merchantStar = rootView.findViewById(id);
      if (merchantStar == null) {
        break missingId;
      }

      id = R.id.merchant_status;
      TextView merchantStatus = rootView.findViewById(id);
      if (merchantStatus == null) {
        break missingId;
      }

      id = R.id.month_memo;
      TextView monthMemo = rootView.findViewById(id);
      if (monthMemo == null) {
        break missingId;
      }

      id = R.id.page_five;
      LinearLayout pageFive = rootView.findViewById(id);
      if (pageFive == null) {
        break missingId;
      }

      id = R.id.page_four;
      LinearLayout pageFour = rootView.findViewById(id);
      if (pageFour == null) {
        break missingId;
      }

      id = R.id.page_one;
      LinearLayout pageOne = rootView.findViewById(id);
      if (pageOne == null) {
        break missingId;
      }

      id = R.id.page_six;
      LinearLayout pageSix = rootView.findViewById(id);
      if (pageSix == null) {
        break missingId;
      }

      id = R.id.page_three;
      LinearLayout pageThree = rootView.findViewById(id);
      if (pageThree == null) {
        break missingId;
      }

      // The declared type must match the view's class in the layout. If page_two were a
      // LinearLayout, this assignment would throw ClassCastException rather than break out of the
      // block.
      id = R.id.page_two;
      RelativeLayout pageTwo = rootView.findViewById(id);
      if (pageTwo == null) {
        break missingId;
      }

      id = R.id.page_two_desk_number;
      LinearLayout pageTwoDeskNumber = rootView.findViewById(id);
      if (pageTwoDeskNumber == null) {
        break missingId;
      }

      id = R.id.page_two_line;
      LinearLayout pageTwoLine = rootView.findViewById(id);
      if (pageTwoLine == null) {
        break missingId;
      }

      id = R.id.page_two_room_number;
      LinearLayout pageTwoRoomNumber = rootView.findViewById(id);
      if (pageTwoRoomNumber == null) {
        break missingId;
      }

      id = R.id.recycle_attractions;
      RecyclerView recycleAttractions = rootView.findViewById(id);
      if (recycleAttractions == null) {
        break missingId;
      }

      id = R.id.recycle_dish;
      RecyclerView recycleDish = rootView.findViewById(id);
      if (recycleDish == null) {
        break missingId;
      }

      id = R.id.recycle_evaluate;
      RecyclerView recycleEvaluate = rootView.findViewById(id);
      if (recycleEvaluate == null) {
        break missingId;
      }

      id = R.id.reserve_tx;
      HtmlTextView reserveTx = rootView.findViewById(id);
      if (reserveTx == null) {
        break missingId;
      }

      id = R.id.rl_head2;
      RelativeLayout rlHead2 = rootView.findViewById(id);
      if (rlHead2 == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search2;
      TextView search2 = rootView.findViewById(id);
      if (search2 == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share2;
      ImageView share2 = rootView.findViewById(id);
      if (share2 == null) {
        break missingId;
      }

      id = R.id.shopping_car;
      ShoppingCar shoppingCar = rootView.findViewById(id);
      if (shoppingCar == null) {
        break missingId;
      }

      id = R.id.shopping_img;
      ImageView shoppingImg = rootView.findViewById(id);
      if (shoppingImg == null) {
        break missingId;
      }

      id = R.id.shopping_number;
      TextView shoppingNumber = rootView.findViewById(id);
      if (shoppingNumber == null) {
        break missingId;
      }

      id = R.id.status_bar;
      TextView statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_bar2;
      TextView statusBar2 = rootView.findViewById(id);
      if (statusBar2 == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast here, after the child lookups,
      // so a wrong root type shows up only once all children were found.
      return new ActivityMerchantsDetailBinding((RelativeLayout) rootView, appBar, back, back2,
          banner, bannerIndicator, collection, collection2, environmentDesk, environmentImg,
          environmentPeople, environmentRoom, environmentRoomPeople, evaluateMore, head, head2,
          indicateScrollView, location, merchantCard, merchantName, merchantPlace, merchantStar,
          merchantStatus, monthMemo, pageFive, pageFour, pageOne, pageSix, pageThree, pageTwo,
          pageTwoDeskNumber, pageTwoLine, pageTwoRoomNumber, recycleAttractions, recycleDish,
          recycleEvaluate, reserveTx, rlHead2, search, search2, share, share2, shoppingCar,
          shoppingImg, shoppingNumber, statusBar, statusBar2, tab);
    }
    // getResourceName converts the int id into package:type/entry form, so a missing tab gives a
    // message ending in id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so any binding that bind or inflate
    // returns is fully populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
