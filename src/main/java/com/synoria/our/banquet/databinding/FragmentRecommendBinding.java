/*
 * Binds a layout with a RelativeLayout root holding a SlidingTabLayout and a ViewPager2, both
 * required. inflate builds the tree and passes it to bind. bind looks up the tab strip first and
 * then the pager, and stops at the first one missing. Wiring the tabs to the pager is not done
 * here.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.synoria.our.banquet.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the return value the layout root that bind needs. The
    // parent argument only lets the root get matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. If both views are absent, only tab is reported, because the
      // break happens before viewpager is searched.
      id = R.id.tab;
      SlidingTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The result is cast to ViewPager2, so a different widget under this id throws
      // ClassCastException instead of the missing-id error.
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The unchecked root cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentRecommendBinding((RelativeLayout) rootView, tab, viewpager);
    }
    // Worked case: tab is found but viewpager is absent. Then id equals R.id.viewpager and the
    // message ends with its package:id/viewpager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
