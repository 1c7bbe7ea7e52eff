/*
 * Wraps the activity_forget_reset layout. Its root is a LinearLayout holding a back ImageView, two
 * AppCompatEditText password fields and a reset TextView. The inflate methods produce the tree and
 * delegate to bind. bind resolves the four ids once, so callers use the public fields directly. It
 * throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ActivityForgetResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etPwdAgain;

  @NonNull
  public final TextView reset;

  private ActivityForgetResetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText etPwd, @NonNull AppCompatEditText etPwdAgain,
      @NonNull TextView reset) {
    this.rootView = rootView;
    this.back = back;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout params are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and bound. The parent is attached to
    // only by the explicit addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_forget_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetResetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is back, et_pwd, et_pwd_again, reset. A null result at any step breaks straight
    // to the throw, so the constructor below only ever receives non-null views.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      // The assignment sets the expected class. A view with this id of another type throws a
      // ClassCastException instead of being reported as missing.
      AppCompatEditText etPwdAgain = rootView.findViewById(R.id.et_pwd_again);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(R.id.reset);
      if (reset == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout.
      return new ActivityForgetResetBinding((LinearLayout) rootView, back, etPwd, etPwdAgain,
          reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
