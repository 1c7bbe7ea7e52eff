/*
 * Binds the eight views of the registration layout: three text inputs, several images and text
 * views, and one view typed only as View. inflate builds R.layout.activity_register and hands the
 * tree to bind. bind finds every view by id or throws, naming the first one that is absent. The
 * class holds references only and reads no input values.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The three AppCompatEditText fields are the layout's inputs; this class does not read or
   * validate their text.
   */
  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final TextView getCode;

  /**
   * Declared as plain View, so any widget type at R.id.line passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView register;

  @NonNull
  public final ImageView see;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText etAccount, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatEditText etPwd, @NonNull TextView getCode, @NonNull View line,
      @NonNull TextView register, @NonNull ImageView see) {
    this.rootView = rootView;
    this.back = back;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.getCode = getCode;
    this.line = line;
    this.register = register;
    this.see = see;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root's layout parameters stay unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; addView does that afterwards, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null result. If get_code is missing, id holds R.id.get_code at the
   * break, and line, register and see are never searched.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      AppCompatEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.see;
      ImageView see = rootView.findViewById(id);
      if (see == null) {
        break missingId;
      }

      // All eight arguments are non-null here.
      return new ActivityRegisterBinding((LinearLayout) rootView, back, etAccount, etCode, etPwd,
          getCode, line, register, see);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the failing id to its resource name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
