/*
 * Binds pop_category, a LinearLayout root with two text views, farmhouse and normal. Both inflate
 * overloads end in bind, which looks up the two views and throws NullPointerException naming the
 * first one missing. The one-argument inflate passes a null parent and no attaching, so the root
 * gets no parent-based layout params.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class PopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView farmhouse;

  @NonNull
  public final TextView normal;

  private PopCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView farmhouse,
      @NonNull TextView normal) {
    this.rootView = rootView;
    this.farmhouse = farmhouse;
    this.normal = normal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCategoryBinding bind(@NonNull View rootView) {
    // Records each view's id before looking it up, so a missing one can be reported.
    int id;
    missingId: {
      // farmhouse is checked before normal, so with both absent the error names farmhouse.
      id = R.id.farmhouse;
      TextView farmhouse = rootView.findViewById(R.id.farmhouse);
      if (farmhouse == null) {
        break missingId;
      }

      id = R.id.normal;
      TextView normal = rootView.findViewById(R.id.normal);
      if (normal == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new PopCategoryBinding((LinearLayout) rootView, farmhouse, normal);
    }
    // id still holds the failing lookup's value here, since each break comes right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
