/*
 * Wraps the pop_user_info_photo_change layout, exposing its three TextViews camere, cancel and
 * select beside the LinearLayout root. Callers get an instance only through bind, either directly
 * or via inflate. The instance then just holds the references: it never inflates again or
 * re-queries views, so getRoot and the fields return the same objects for its whole lifetime.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

/**
 * @Description 个人信息中更换头像
 */
public final class PopUserInfoPhotoChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView camere;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView select;

  private PopUserInfoPhotoChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView camere,
      @NonNull TextView cancel, @NonNull TextView select) {
    this.rootView = rootView;
    this.camere = camere;
    this.cancel = cancel;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserInfoPhotoChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserInfoPhotoChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_user_info_photo_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserInfoPhotoChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camere;
      TextView camere = rootView.findViewById(id);
      if (camere == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      return new PopUserInfoPhotoChangeBinding((LinearLayout) rootView, camere, cancel, select);
    }
    // Reached only through a break, when id still holds the first id that was not found;
    // getResourceName turns it into the package:type/name form, so a missing cancel reads as the
    // app package followed by :id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
