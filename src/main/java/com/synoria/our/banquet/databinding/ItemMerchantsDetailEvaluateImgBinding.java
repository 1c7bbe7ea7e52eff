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

public final class ItemMerchantsDetailEvaluateImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView play;

  /**
   * Same instance as root, so changes made through either reference affect the one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemMerchantsDetailEvaluateImgBinding(@NonNull RelativeLayout root,
      @NonNull RoundedImageView img, @NonNull ImageView play, @NonNull RelativeLayout rootView) {
    this.root = root;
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
  public static ItemMerchantsDetailEvaluateImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantsDetailEvaluateImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the item root; when attachToParent is
    // true, addView below appends it as the parent's last child.
    View root = inflater.inflate(R.layout.item_merchants_detail_evaluate_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantsDetailEvaluateImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Reached only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-id exception.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemMerchantsDetailEvaluateImgBinding((RelativeLayout) rootView, img, play,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
