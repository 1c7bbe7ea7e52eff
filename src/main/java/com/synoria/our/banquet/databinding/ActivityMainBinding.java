/*
 * Holds typed references to the two views of the activity_main layout under a LinearLayout root: a
 * CommonTabLayout from the flyco tablayout library and a RelativeLayout. The inflate overloads
 * build the tree and pass it to bind. bind looks both views up and throws, naming the first
 * missing ID, if either is absent.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.synoria.our.banquet.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout bottom;

  @NonNull
  public final RelativeLayout fragment;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout bottom,
      @NonNull RelativeLayout fragment) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom;
      CommonTabLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.fragment;
      RelativeLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bottom, fragment);
    }
    // Worked case: bottom found but fragment missing gives the name of fragment, and if both are
    // missing the message names bottom, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
