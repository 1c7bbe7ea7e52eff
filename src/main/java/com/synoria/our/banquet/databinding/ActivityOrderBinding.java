/*
 * Binds the back image, SlidingTabLayout and ViewPager2 of the activity_order layout to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind, which looks the
 * three views up in order and throws on the first missing one, so a returned binding never has a
 * null field.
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

/**
 * A view binding for the XML layout {@code R.layout.activity_order}.
 */
public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull SlidingTabLayout tab, @NonNull ViewPager2 viewpager) {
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
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the layout gets no container for layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // The inflater itself never attaches; this step does, and requires a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if only viewpager is missing, the break leaves id equal
    // to R.id.viewpager and the exception reports that name.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = (SlidingTabLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = (ViewPager2) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityOrderBinding((LinearLayout) rootView, back, tab, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
