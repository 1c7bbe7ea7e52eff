/*
 * Holds typed references to the item_recommend_child layout, a LinearLayout root with a rounded
 * image and two TextViews. Either inflate overload produces a view and passes it to bind. bind
 * checks img, name and time in that order and throws a NullPointerException naming the first
 * missing id, so fields are never null on a returned instance.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRecommendChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind, once all lookups succeed, is the only way to create an instance.
   */
  private ItemRecommendChildBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ItemRecommendChildBinding((LinearLayout) rootView, img, name, time);
    }
    // id still holds the id of the failed lookup here, so getResourceName yields that view's full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
