/*
 * Binds the fragment_classify layout, whose root is a RelativeLayout, to six child views,
 * including a ViewPager2, a RecyclerView, an AppCompatEditText and a plain View. inflate creates
 * the tree, optionally adds it to a parent, and passes it to bind. bind looks up each ID in a
 * fixed order, stops at the first missing view and throws with its name, and otherwise stores
 * every view once in a public final field.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.synoria.our.banquet.R;

public final class FragmentClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 child;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final RecyclerView recycleTotal;

  @NonNull
  public final TextView search;

  @NonNull
  public final View searchLine;

  private FragmentClassifyBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 child,
      @NonNull AppCompatEditText edit, @NonNull LinearLayout head,
      @NonNull RecyclerView recycleTotal, @NonNull TextView search, @NonNull View searchLine) {
    this.rootView = rootView;
    this.child = child;
    this.edit = edit;
    this.head = head;
    this.recycleTotal = recycleTotal;
    this.search = search;
    this.searchLine = searchLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the full form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, a given parent only supplies layout params. Adding the root happens
    // in the next step, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // The order is child, edit, head, recycle_total, search, search_line. The earliest missing
    // view in that order is the one named in the exception.
    missingId: {
      id = R.id.child;
      ViewPager2 child = rootView.findViewById(id);
      if (child == null) {
        break missingId;
      }

      id = R.id.edit;
      // The view under this ID must be an AppCompatEditText or a subclass, or the assignment
      // throws ClassCastException rather than reporting a missing view.
      AppCompatEditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.recycle_total;
      RecyclerView recycleTotal = rootView.findViewById(id);
      if (recycleTotal == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_line;
      // Declared as View, so any view type under search_line is accepted; only its absence causes
      // a failure.
      View searchLine = rootView.findViewById(id);
      if (searchLine == null) {
        break missingId;
      }

      // Construction runs only when all six lookups succeed, and the root must be a RelativeLayout
      // for the cast.
      return new FragmentClassifyBinding((RelativeLayout) rootView, child, edit, head, recycleTotal,
          search, searchLine);
    }
    // id still holds the ID whose lookup returned null, and it is resolved to a full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
