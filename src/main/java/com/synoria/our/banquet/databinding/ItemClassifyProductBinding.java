/*
 * Wraps item_classify_product, a RelativeLayout with a RoundedImageView and two TextViews named
 * name and place. Both inflate overloads end in bind, which looks up img, name and place in that
 * order. bind builds the binding only when all three are present; otherwise it throws with the
 * first missing resource name.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemClassifyProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView place;

  private ItemClassifyProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView img, @NonNull TextView name, @NonNull TextView place) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.place = place;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the parent sets layout params and the addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.item_classify_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Example: with img present and name absent, the break leaves id at R.id.name, so place is
    // never searched and the message reports name's resource.
    missingId: {
      id = R.id.img;
      // findViewById is generic, so a view with this id that is not a RoundedImageView throws
      // ClassCastException here instead of taking the missing-view path.
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      return new ItemClassifyProductBinding((RelativeLayout) rootView, img, name, place);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
