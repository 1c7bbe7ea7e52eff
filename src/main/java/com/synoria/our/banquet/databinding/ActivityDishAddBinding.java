/*
 * Wraps the activity_dish_add layout. Its root is a LinearLayout holding a back ImageView, a
 * RoundedImageView, an inner LinearLayout, two AppCompatEditText fields for name and price, and
 * save and title TextViews. inflate builds the view tree and defers to bind. bind checks the seven
 * ids in declaration order and builds the binding only when every one is found. Because a missing
 * view throws before construction, every public field is non-null once an instance exists.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDishAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final AppCompatEditText price;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  private ActivityDishAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RoundedImageView img, @NonNull LinearLayout llImg, @NonNull AppCompatEditText name,
      @NonNull AppCompatEditText price, @NonNull TextView save, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.img = img;
    this.llImg = llImg;
    this.name = name;
    this.price = price;
    this.save = save;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDishAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not resolved until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDishAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root itself. parent is still used
    // to build layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_dish_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDishAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only the first missing id is reported. For example, if back and img are found but ll_img is
    // absent, id holds ll_img when the break happens. The message then reads "Missing required
    // view with ID: com.synoria.our.banquet:id/ll_img".
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(R.id.ll_img);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.name;
      // The assignment fixes the expected class; a view with this id that is not an
      // AppCompatEditText throws a ClassCastException instead of breaking out.
      AppCompatEditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatEditText price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityDishAddBinding((LinearLayout) rootView, back, img, llImg, name, price,
          save, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
