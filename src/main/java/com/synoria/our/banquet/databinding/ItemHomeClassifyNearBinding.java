/*
 * Wraps item_home_classify_near, whose root is a MaterialCardView holding a TextView with id card,
 * a RoundedImageView, and name and place TextViews. inflate passes the new tree to bind, which
 * finds the four children in order. bind returns them with the root, or throws a
 * NullPointerException naming the first resource it could not find.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeClassifyNearBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A TextView found by id, distinct from the MaterialCardView root.
   */
  @NonNull
  public final TextView card;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView place;

  private ItemHomeClassifyNearBinding(@NonNull MaterialCardView rootView, @NonNull TextView card,
      @NonNull RoundedImageView img, @NonNull TextView name, @NonNull TextView place) {
    this.rootView = rootView;
    this.card = card;
    this.img = img;
    this.name = name;
    this.place = place;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassifyNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassifyNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; the addView below attaches, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_classify_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassifyNearBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The order is card, img, name, place. For example, if card and img are found but name is
    // missing, id stays at R.id.name and place is skipped.
    missingId: {
      id = R.id.card;
      TextView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img;
      // findViewById casts to the declared type, so a non-RoundedImageView with this id throws
      // ClassCastException instead of reaching the missing-view path.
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

      return new ItemHomeClassifyNearBinding((MaterialCardView) rootView, card, img, name, place);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
