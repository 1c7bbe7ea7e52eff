/*
 * Wraps item_home_classify_platform, whose MaterialCardView root holds a card TextView, a
 * RoundedImageView, and name and place TextViews. bind, the common end of both inflate overloads,
 * finds these four children by id and exposes the root a second time as cardview. It throws a
 * NullPointerException with the resource name of the first child it cannot find.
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

public final class ItemHomeClassifyPlatformBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView card;

  /**
   * The same object as rootView, so getRoot and cardview return one MaterialCardView.
   */
  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView place;

  private ItemHomeClassifyPlatformBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView card, @NonNull MaterialCardView cardview, @NonNull RoundedImageView img,
      @NonNull TextView name, @NonNull TextView place) {
    this.rootView = rootView;
    this.card = card;
    this.cardview = cardview;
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
  public static ItemHomeClassifyPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassifyPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only yields layout params, and the addView below
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_classify_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassifyPlatformBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Example: if card is found and img is absent, id stays R.id.img, name and place go
    // unsearched, and the message names img's resource.
    missingId: {
      id = R.id.card;
      TextView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // Taken from the root by cast, between the card and img lookups, so it cannot trigger the
      // missing-view path; a non-MaterialCardView root throws ClassCastException here.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.img;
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

      return new ItemHomeClassifyPlatformBinding((MaterialCardView) rootView, card, cardview, img,
          name, place);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
