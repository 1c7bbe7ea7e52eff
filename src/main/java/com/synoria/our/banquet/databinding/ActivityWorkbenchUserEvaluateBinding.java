/*
 * Binds the activity_workbench_user_evaluate layout to a LinearLayout root and four child views.
 * Among them are a RecyclerView and a SmartRefreshLayout from the scwang refresh library. inflate
 * produces the tree and passes it to bind. bind checks each ID in order, and only when every view
 * is found does it build the binding, whose public final fields are then read directly by callers.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWorkbenchUserEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityWorkbenchUserEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RelativeLayout head, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.back = back;
    this.head = head;
    this.recycle = recycle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkbenchUserEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkbenchUserEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below runs only for a true attachToParent and
    // throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.activity_workbench_user_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkbenchUserEvaluateBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Each id assignment precedes its lookup, so breaking out at any step leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The view under refresh must be a SmartRefreshLayout or a subclass, or the assignment
      // throws ClassCastException.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed. The root must itself be a
      // LinearLayout for this cast.
      return new ActivityWorkbenchUserEvaluateBinding((LinearLayout) rootView, back, head, recycle,
          refresh);
    }
    // The message carries the resource name of the first absent ID, resolved through the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
