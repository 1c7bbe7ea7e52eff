/*
 * Turns the home-screen layout into one object that holds direct references to eleven of its
 * views. Both inflate methods build the view tree and pass its root to bind. bind looks up each
 * view by id in a fixed order. If every view is found, it wraps them, together with the
 * RelativeLayout root, in a new instance. If any view is missing, it stops at the first one and
 * throws a NullPointerException that names that view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.synoria.our.banquet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding class for layout file R.layout.fragment_home
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root RelativeLayout view of this layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Id resolved: <b>@+id/action_farmhouse</b>
   */
  @NonNull
  public final TextView actionFarmhouse;

  /**
   * Id resolved: <b>@+id/action_normal</b>
   */
  @NonNull
  public final TextView actionNormal;

  /**
   * Id resolved: <b>@+id/banner</b>
   */
  @NonNull
  public final Banner banner;

  /**
   * Id resolved: <b>@+id/head</b>
   */
  @NonNull
  public final LinearLayout head;

  /**
   * Id resolved: <b>@+id/location_name</b>
   */
  @NonNull
  public final TextView locationName;

  /**
   * Id resolved: <b>@+id/refresh</b>
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Id resolved: <b>@+id/rl_search</b>
   */
  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Id resolved: <b>@+id/search</b>
   */
  @NonNull
  public final TextView search;

  /**
   * Id resolved: <b>@+id/search_line</b>
   */
  @NonNull
  public final View searchLine;

  /**
   * Id resolved: <b>@+id/tab</b>
   */
  @NonNull
  public final SlidingTabLayout tab;

  /**
   * Id resolved: <b>@+id/viewpager</b>
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The constructor is private, so instances come only from bind. By then every argument has
   * passed its null check, which is why each public field can be read without a null test.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionFarmhouse,
      @NonNull TextView actionNormal, @NonNull Banner banner, @NonNull LinearLayout head,
      @NonNull TextView locationName, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlSearch, @NonNull TextView search, @NonNull View searchLine,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.actionFarmhouse = actionFarmhouse;
    this.actionNormal = actionNormal;
    this.banner = banner;
    this.head = head;
    this.locationName = locationName;
    this.refresh = refresh;
    this.rlSearch = rlSearch;
    this.search = search;
    this.searchLine = searchLine;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, cast to RelativeLayout. For inflate
    // callers, that is the root of the freshly inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-derived
    // layout params. The caller must add it to a hierarchy, or hand it to a fragment or activity
    // that does.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. The parent, if any,
    // only supplies layout params here. If attachToRoot were true, LayoutInflater would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this labelled block, and full success returns from inside
    // it. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id of the view that
      // failed. The lookup order decides which view is reported when several are missing, and
      // action_farmhouse is checked first.
      id = R.id.action_farmhouse;
      // findViewById searches rootView itself and its descendants. Its generic result is cast at
      // this assignment, so a view of another class under this id throws ClassCastException
      // instead of being treated as missing.
      TextView actionFarmhouse = rootView.findViewById(id);
      if (actionFarmhouse == null) {
        break missingId;
      }

      id = R.id.action_normal;
      TextView actionNormal = rootView.findViewById(id);
      if (actionNormal == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_line;
      View searchLine = rootView.findViewById(id);
      if (searchLine == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // This cast requires the bound view to be a RelativeLayout. Any other root type, for example
      // one from a different layout passed to bind, throws ClassCastException here.
      return new FragmentHomeBinding((RelativeLayout) rootView, actionFarmhouse, actionNormal,
          banner, head, locationName, refresh, rlSearch, search, searchLine, tab, viewpager);
    }
    // For example, if the first seven views are found but search is absent, id holds R.id.search.
    // The exception message then reads "Missing required view with ID: " followed by that
    // resource's full name, ending in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
