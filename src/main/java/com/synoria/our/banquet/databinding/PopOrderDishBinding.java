/*
 * Binds pop_order_dish, a LinearLayout root with a commit text view and a RecyclerView. inflate
 * builds the tree, optionally attaches it, then calls bind. bind looks up commit and recycle and
 * returns an instance holding both, or throws NullPointerException naming the one missing.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class PopOrderDishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * Found by id under the root, unlike the license binding, whose RecyclerView is the root itself.
   */
  @NonNull
  public final RecyclerView recycle;

  private PopOrderDishBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.commit = commit;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderDishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.pop_order_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderDishBinding bind(@NonNull View rootView) {
    // Records each view's id before looking it up, so a missing one can be reported.
    int id;
    missingId: {
      // commit is checked first, so with both views absent the error names commit.
      id = R.id.commit;
      TextView commit = rootView.findViewById(R.id.commit);
      if (commit == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      // Cast to LinearLayout happens only after both lookups pass.
      return new PopOrderDishBinding((LinearLayout) rootView, commit, recycle);
    }
    // id holds the lookup that failed, since each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
