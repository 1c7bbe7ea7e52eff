/*
 * Wraps item_forget_verify, a RelativeLayout root containing an ImageView and a TextView named
 * number. bind, reached from both inflate overloads, looks up img and number by id and reuses the
 * root as keyBg. It throws a NullPointerException with the resource name when either child is
 * missing.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ItemForgetVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout keyBg;

  @NonNull
  public final TextView number;

  private ItemForgetVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout keyBg, @NonNull TextView number) {
    this.rootView = rootView;
    this.img = img;
    this.keyBg = keyBg;
    this.number = number;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForgetVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForgetVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the parent only shapes layout params and the
    // addView below attaches.
    View root = inflater.inflate(R.layout.item_forget_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForgetVerifyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // If img is found but number is not, id ends as R.id.number and the message names that
    // resource.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // keyBg is the root itself, not a child lookup, so it can never be the missing view; a root
      // of another type throws ClassCastException here.
      RelativeLayout keyBg = (RelativeLayout) rootView;

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      return new ItemForgetVerifyBinding((RelativeLayout) rootView, img, keyBg, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
