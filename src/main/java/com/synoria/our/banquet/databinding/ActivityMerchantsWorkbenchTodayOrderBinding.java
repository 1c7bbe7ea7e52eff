/*
 * Holds the views of the activity_merchants_workbench_today_order layout under a LinearLayout
 * root: a back ImageView, a SlidingTabLayout named tab and a ViewPager2 named viewpager. inflate
 * produces the view tree and passes it to bind. bind resolves the three ids in order and builds
 * the binding through the private constructor only when all three are present. Nothing here links
 * the tab strip to the pager; the binding only hands out the references.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.synoria.our.banquet.R;

public final class ActivityMerchantsWorkbenchTodayOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMerchantsWorkbenchTodayOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull SlidingTabLayout tab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsWorkbenchTodayOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the result is a detached root that the
    // caller must place itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsWorkbenchTodayOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_merchants_workbench_today_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsWorkbenchTodayOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      // Reached only if back, tab and viewpager were all found; the LinearLayout cast requires the
      // layout's top element to be that class.
      return new ActivityMerchantsWorkbenchTodayOrderBinding((LinearLayout) rootView, back, tab,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
