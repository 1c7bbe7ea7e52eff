/*
 * Binds the activity_user_name_change layout to its LinearLayout root and five child views, one of
 * which is an AppCompatEditText. Both inflate overloads pass through the same three-argument path
 * into bind. bind resolves each ID in turn, and any absent view aborts binding with an exception
 * naming it. The views are held in public final fields set only by the private constructor, and
 * getRoot returns the LinearLayout root.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ActivityUserNameChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final TextView save;

  private ActivityUserNameChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clear, @NonNull RelativeLayout head, @NonNull AppCompatEditText name,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.head = head;
    this.name = name;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent, so nothing is attached and the inflater gives no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. The parent still shapes layout params
    // when non-null, and the addView call below needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_name_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNameChangeBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups follow a set order of back, clear, head, name, save. With several views absent, only
    // the earliest in that order appears in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.name;
      // The view under this ID must be an AppCompatEditText or a subclass; a plain EditText or
      // another view type fails with ClassCastException here.
      AppCompatEditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another root type throws even with
      // all children present.
      return new ActivityUserNameChangeBinding((LinearLayout) rootView, back, clear, head, name,
          save);
    }
    // The integer ID left by the failed lookup is resolved through the root's resources into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
