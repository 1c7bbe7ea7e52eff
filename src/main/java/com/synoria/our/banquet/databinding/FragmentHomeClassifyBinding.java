/*
 * Wraps a layout whose root view is itself a RecyclerView, so binding needs no id lookups and
 * cannot report a missing child. The root is exposed twice, as getRoot() and as the recycle field.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

/**
 * Binding class for layout file R.layout.fragment_home_classify
 */
public final class FragmentHomeClassifyBinding implements ViewBinding {
  /**
   * The root RecyclerView view of this layout.
   */
  @NonNull
  private final RecyclerView rootView;

  /**
   * Id resolved: <b>@+id/recycle</b>
   */
  @NonNull
  public final RecyclerView recycle;

  private FragmentHomeClassifyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked. This way bind always receives
    // the layout's own RecyclerView rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeClassifyBinding bind(@NonNull View rootView) {
    // This explicit check matters because no lookup runs below. Casting null succeeds in Java, so
    // without it the binding would quietly hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recycle and getRoot() are the same instance. A root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView recycle = (RecyclerView) rootView;

    return new FragmentHomeClassifyBinding((RecyclerView) rootView, recycle);
  }
}
