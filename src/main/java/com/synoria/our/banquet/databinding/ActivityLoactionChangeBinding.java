/*
 * Holds typed references to the eleven views of the activity_loaction_change layout beneath a
 * RelativeLayout root, among them an IndexBar and three RecyclerViews. The inflate overloads
 * create the tree and hand it to bind. bind looks each view up in a fixed order and passes them
 * all to the private constructor. The first view not found stops the lookup, and bind throws with
 * that view's resource name instead of returning a binding.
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
import com.synoria.our.banquet.ui.common.widgets.IndexBar;

public final class ActivityLoactionChangeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot replace the root a binding
   * was built from.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView place;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RecyclerView recycleHot;

  @NonNull
  public final RecyclerView recycleSearch;

  @NonNull
  public final RelativeLayout rlNow;

  /**
   * Only bind calls this private constructor, and only once all eleven lookups have returned
   * non-null views, so every public field is set.
   */
  private ActivityLoactionChangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatEditText et, @NonNull LinearLayout head,
      @NonNull IndexBar indexBar, @NonNull TextView location, @NonNull TextView locationTitle,
      @NonNull TextView place, @NonNull RecyclerView recycle, @NonNull RecyclerView recycleHot,
      @NonNull RecyclerView recycleSearch, @NonNull RelativeLayout rlNow) {
    this.rootView = rootView;
    this.back = back;
    this.et = et;
    this.head = head;
    this.indexBar = indexBar;
    this.location = location;
    this.locationTitle = locationTitle;
    this.place = place;
    this.recycle = recycle;
    this.recycleHot = recycleHot;
    this.recycleSearch = recycleSearch;
    this.rlNow = rlNow;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoactionChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller adds the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoactionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only shapes the root's layout params. Attaching
    // happens below, and it needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_loaction_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoactionChangeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this ID that is not an IndexBar fails with
      // ClassCastException at this assignment rather than at the null check.
      id = R.id.index_bar;
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      // The three lists are looked up as recycle, recycle_hot, recycle_search; if recycle_hot and
      // recycle_search are both absent, only recycle_hot is reported.
      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recycle_hot;
      RecyclerView recycleHot = rootView.findViewById(id);
      if (recycleHot == null) {
        break missingId;
      }

      id = R.id.recycle_search;
      RecyclerView recycleSearch = rootView.findViewById(id);
      if (recycleSearch == null) {
        break missingId;
      }

      id = R.id.rl_now;
      RelativeLayout rlNow = rootView.findViewById(id);
      if (rlNow == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityLoactionChangeBinding((RelativeLayout) rootView, back, et, head, indexBar,
          location, locationTitle, place, recycle, recycleHot, recycleSearch, rlNow);
    }
    // If ten lookups succeed and rl_now fails, id equals R.id.rl_now here, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
