/*
 * Wraps the activity_forget layout. Its root is a LinearLayout holding a back ImageView, an
 * account AppCompatEditText and a getCode TextView. The inflate methods create the tree and pass
 * it to bind. bind finds the three views and throws a NullPointerException naming the first absent
 * one.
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

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final TextView getCode;

  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText etAccount, @NonNull TextView getCode) {
    this.rootView = rootView;
    this.back = back;
    this.etAccount = etAccount;
    this.getCode = getCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout_ attributes on the root element are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If back is found but et_account is not, the break leaves id as et_account and get_code is
    // never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = rootView.findViewById(R.id.et_account);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(R.id.get_code);
      if (getCode == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws a ClassCastException otherwise.
      return new ActivityForgetBinding((LinearLayout) rootView, back, etAccount, getCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
