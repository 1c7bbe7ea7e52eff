/*
 * Binds pop_location_tip, a LinearLayout root with agree and cancel buttons and an agreement text
 * view. The inflate overloads build the view tree and hand its root to bind. bind finds agree,
 * agreement and cancel in that order and stops at the first absent one, reporting it by resource
 * name.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class PopLocationTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind's lookup is typed, so a view with id agree that is not a Button fails with
   * ClassCastException at the assignment, not with the missing-view error.
   */
  @NonNull
  public final Button agree;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button cancel;

  private PopLocationTipBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
      @NonNull TextView agreement, @NonNull Button cancel) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreement = agreement;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLocationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLocationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.pop_location_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLocationTipBinding bind(@NonNull View rootView) {
    // Records each view's id before looking it up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.agree;
      Button agree = rootView.findViewById(R.id.agree);
      if (agree == null) {
        break missingId;
      }

      // If agree exists but agreement does not, id already holds R.id.agreement when the break
      // runs, so the message names agreement.
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(R.id.agreement);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed.
      return new PopLocationTipBinding((LinearLayout) rootView, agree, agreement, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
