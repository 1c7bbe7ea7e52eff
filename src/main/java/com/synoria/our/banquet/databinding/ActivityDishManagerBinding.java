/*
 * Wraps the activity_dish_manager layout. Its root is a LinearLayout holding add and back
 * ImageViews, a RecyclerView and a search TextView. The inflate overloads produce the tree and
 * pass it to bind. bind finds each of the four views once and throws if any is absent, so the
 * binding only ever holds a complete set.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ActivityDishManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView search;

  private ActivityDishManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView back, @NonNull RecyclerView recycle, @NonNull TextView search) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.recycle = recycle;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent, so root layout_ attributes are ignored
    // at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and bound. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dish_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run add, back, recycle, search. If both add and search are missing, only add is
    // named in the exception.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(R.id.add);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityDishManagerBinding((LinearLayout) rootView, add, back, recycle, search);
    }
    // Produces a message like "Missing required view with ID: com.synoria.our.banquet:id/add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
