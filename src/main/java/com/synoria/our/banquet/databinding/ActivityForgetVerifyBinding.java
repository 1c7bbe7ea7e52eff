/*
 * Wraps the activity_forget_verify layout. Its root is a LinearLayout holding a back ImageView,
 * four TextViews numbered 1 to 4, a RecyclerView and a send TextView. The inflate overloads build
 * the tree and pass it to bind. bind resolves all seven ids in declaration order and returns a
 * fully populated binding. If any view is absent it throws a NullPointerException naming the first
 * missing one.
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

public final class ActivityForgetVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  @NonNull
  public final TextView number4;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView send;

  private ActivityForgetVerifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView number1, @NonNull TextView number2, @NonNull TextView number3,
      @NonNull TextView number4, @NonNull RecyclerView recycle, @NonNull TextView send) {
    this.rootView = rootView;
    this.back = back;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.recycle = recycle;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root, so its layout_
    // attributes are ignored at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent.
    // Attaching happens only through addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_forget_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetVerifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching. For example, if back, number1 and number2 exist but
    // number3 does not, the break leaves id as number3. The exception names number3, and number4,
    // recycle and send are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.number1;
      TextView number1 = rootView.findViewById(R.id.number1);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      TextView number2 = rootView.findViewById(R.id.number2);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      TextView number3 = rootView.findViewById(R.id.number3);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number4;
      TextView number4 = rootView.findViewById(R.id.number4);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.recycle;
      // findViewById takes its type from this assignment, so a view with this id that is not a
      // RecyclerView throws a ClassCastException.
      RecyclerView recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(R.id.send);
      if (send == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityForgetVerifyBinding((LinearLayout) rootView, back, number1, number2,
          number3, number4, recycle, send);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
