/*
 * Binds the activity_user_info layout, whose root is a LinearLayout, to five child views, one of
 * them a RoundedImageView from the roundedimageview library. inflate turns the layout resource
 * into views, can add them to a parent, and delegates to bind. bind looks up each ID in turn,
 * builds the binding only when all are present, and otherwise throws naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlName;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RoundedImageView img, @NonNull TextView name, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlName) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
    this.name = name;
    this.rlImg = rlImg;
    this.rlName = rlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root keeps only the layout params it can make without
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. A true attachToParent makes addView run below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out, skipping every later lookup as well as the
    // constructor call.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      // The view found under img must be a RoundedImageView or a subclass of it; a plain ImageView
      // there throws ClassCastException.
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      // The cast succeeds only when the root view passed in is a LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, back, img, name, rlImg, rlName);
    }
    // Because id was last set just before the failing lookup, the reported name is that of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
