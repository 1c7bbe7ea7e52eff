/*
 * Holds typed references to the item_order_evaluate layout, a RelativeLayout root with two
 * ImageViews and a rounded image. bind looks up the three children by id and throws a
 * NullPointerException naming the first one missing. The root is exposed twice: privately as root,
 * which getRoot returns, and publicly as the rootView field, both holding the same object.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView play;

  /**
   * Same object as root; it is not a separate child view, so bind does no id lookup for it.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemOrderEvaluateBinding(@NonNull RelativeLayout root, @NonNull ImageView del,
      @NonNull RoundedImageView img, @NonNull ImageView play,
      @NonNull RelativeLayout rootView) {
    this.root = root;
    this.del = del;
    this.img = img;
    this.play = play;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderEvaluateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // The root itself fills the rootView field, which is why this step has no null check; the
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemOrderEvaluateBinding((RelativeLayout) rootView, del, img, play, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
