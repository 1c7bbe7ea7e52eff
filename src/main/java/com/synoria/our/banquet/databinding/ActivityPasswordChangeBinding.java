/*
 * Holds the six views that the password-change layout must contain, each typed as the layout
 * declares it. inflate builds R.layout.activity_password_change and passes the tree to bind. bind
 * either returns a binding with every field set or throws, naming the first view it could not
 * find.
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

public final class ActivityPasswordChangeBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root to that type; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The three text inputs are only held here; nothing in this class reads or checks their
   * contents.
   */
  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etPwdNew;

  @NonNull
  public final AppCompatEditText etPwdNewAgain;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final TextView save;

  private ActivityPasswordChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText etPwd, @NonNull AppCompatEditText etPwdNew,
      @NonNull AppCompatEditText etPwdNewAgain, @NonNull RelativeLayout head,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.back = back;
    this.etPwd = etPwd;
    this.etPwdNew = etPwdNew;
    this.etPwdNewAgain = etPwdNewAgain;
    this.head = head;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-derived layout parameters are set on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens separately, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_password_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order back, et_pwd, et_pwd_new, et_pwd_new_again, head, save. If
   * et_pwd_new is absent, the error names it and the two views after it are not looked up.
   */
  @NonNull
  public static ActivityPasswordChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_new;
      AppCompatEditText etPwdNew = rootView.findViewById(id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.et_pwd_new_again;
      AppCompatEditText etPwdNewAgain = rootView.findViewById(id);
      if (etPwdNewAgain == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Every argument here passed its null check above.
      return new ActivityPasswordChangeBinding((LinearLayout) rootView, back, etPwd, etPwdNew,
          etPwdNewAgain, head, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name found for the failing id, not the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
