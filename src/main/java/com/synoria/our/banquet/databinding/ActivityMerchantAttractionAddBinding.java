/*
 * Holds typed references to the five views of the activity_merchant_attraction_add layout under a
 * LinearLayout root: two AppCompatEditText inputs, a RecyclerView, an ImageView and a TextView.
 * The inflate overloads build the tree and call bind. bind resolves the views in a fixed order,
 * constructs the binding once all are found, and otherwise throws with the resource name of the
 * first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ActivityMerchantAttractionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText etMemo;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView save;

  /**
   * Private and called only from bind after all five lookups succeed, so every public field is
   * non-null and final.
   */
  private ActivityMerchantAttractionAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull AppCompatEditText etMemo,
      @NonNull AppCompatEditText etName, @NonNull RecyclerView recycle, @NonNull TextView save) {
    this.rootView = rootView;
    this.back = back;
    this.etMemo = etMemo;
    this.etName = etName;
    this.recycle = recycle;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantAttractionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root carries no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantAttractionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; parent here only supplies layout
    // params, and a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_merchant_attraction_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantAttractionAddBinding bind(@NonNull View rootView) {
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

      // Looked up after et_memo, so if both inputs are missing the message names et_memo, not
      // et_name.
      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityMerchantAttractionAddBinding((LinearLayout) rootView, back, etMemo, etName,
          recycle, save);
    }
    // id holds whichever ID was assigned just before the failed lookup, for example R.id.save when
    // the first four views exist but save does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
