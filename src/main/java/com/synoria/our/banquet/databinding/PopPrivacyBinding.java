/*
 * Gives typed access to the agree and cancel buttons and the agreement text of the pop_privacy
 * layout. The one-argument inflate delegates with a null parent and no attachment, and the
 * three-argument form inflates and optionally attaches. Both pass the root to bind, which either
 * returns a fully populated instance or throws.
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

/**
 * @Description 隐私弹窗
 */
public final class PopPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agree;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button cancel;

  private PopPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button agree,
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
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agree;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type, so a view with this id whose class is not Button fails with ClassCastException here
      // instead of taking the missing-id path.
      Button agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agreement;
      TextView agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      return new PopPrivacyBinding((LinearLayout) rootView, agree, agreement, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
