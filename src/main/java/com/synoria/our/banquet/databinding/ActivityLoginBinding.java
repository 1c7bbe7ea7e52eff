/*
 * Holds typed references to the twelve views of the activity_login layout under a LinearLayout
 * root: text views, image views, two AppCompatEditText inputs and a RelativeLayout. Both inflate
 * overloads create the tree and call bind. bind resolves each view by ID in a fixed order, builds
 * the binding through the private constructor, and throws with the resource name of the first view
 * it cannot find.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot with its LinearLayout type so no cast is
   * needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView change;

  @NonNull
  public final ImageView check;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final TextView forget;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView register;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final ImageView see;

  @NonNull
  public final TextView title;

  /**
   * Only bind reaches this private constructor, after every lookup has succeeded, so all twelve
   * fields are non-null and never change.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView agreement,
      @NonNull ImageView back, @NonNull TextView change, @NonNull ImageView check,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etPwd,
      @NonNull TextView forget, @NonNull TextView login, @NonNull TextView register,
      @NonNull RelativeLayout rlUser, @NonNull ImageView see, @NonNull TextView title) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.back = back;
    this.change = change;
    this.check = check;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.forget = forget;
    this.login = login;
    this.register = register;
    this.rlUser = rlUser;
    this.see = see;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root's layout params are then not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below only when
    // requested. A true attachToParent with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the constructor call and jumps to the throw below,
    // so a binding is built only when every lookup in the block succeeds.
    missingId: {
      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      // The password input is looked up after et_account, so when both are missing the exception
      // names et_account.
      id = R.id.et_pwd;
      AppCompatEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = rootView.findViewById(id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.see;
      ImageView see = rootView.findViewById(id);
      if (see == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; another root type throws ClassCastException before any
      // binding exists.
      return new ActivityLoginBinding((LinearLayout) rootView, agreement, back, change, check,
          etAccount, etPwd, forget, login, register, rlUser, see, title);
    }
    // id was set right before the failing lookup; if only title is missing, the last lookup fails
    // and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
