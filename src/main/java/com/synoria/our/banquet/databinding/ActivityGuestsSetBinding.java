/*
 * Holds typed references to the views of the activity_guests_set layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind finds
 * back, et_memo, et_price and save under the root and hands them to the private constructor. If
 * any of them is missing, bind throws instead of returning a partial binding.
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

public final class ActivityGuestsSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText etMemo;

  @NonNull
  public final AppCompatEditText etPrice;

  @NonNull
  public final TextView save;

  /**
   * Only bind calls this private constructor, and only after all four lookups succeed, so no field
   * of a binding is ever null.
   */
  private ActivityGuestsSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText etMemo, @NonNull AppCompatEditText etPrice,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.back = back;
    this.etMemo = etMemo;
    this.etPrice = etPrice;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuestsSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuestsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added below only when requested;
    // parent is still passed so the root's layout params are resolved against it. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_guests_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuestsSetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_memo;
      AppCompatEditText etMemo = rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.et_price;
      AppCompatEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityGuestsSetBinding((LinearLayout) rootView, back, etMemo, etPrice, save);
    }
    // id still holds the ID of the lookup that failed, so if only et_price is absent the message
    // names et_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
