/*
 * Holds typed references to the views of the activity_month_set layout, so callers reach its back
 * image, edit fields, rows, mode switch, divider views and save label without further lookups.
 * Instances come only from bind, either directly on an inflated root or through an inflate
 * overload that inflates the layout and hands the new root to bind. bind looks each view up by ID
 * and fails on the first absent one, so every field of a returned binding is non-null.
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
import com.kyleduo.switchbutton.SwitchButton;

/**
 * A view binding for the XML layout {@code R.layout.activity_month_set}.
 */
public final class ActivityMonthSetBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to LinearLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText etMemo;

  @NonNull
  public final AppCompatEditText etPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final SwitchButton mode;

  /**
   * Typed as plain View because bind only checks that this ID exists and applies no cast;
   * serviceLine is handled the same way.
   */
  @NonNull
  public final View priceLine;

  @NonNull
  public final TextView save;

  @NonNull
  public final View serviceLine;

  private ActivityMonthSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText etMemo, @NonNull AppCompatEditText etPrice,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llService, @NonNull SwitchButton mode,
      @NonNull View priceLine, @NonNull TextView save, @NonNull View serviceLine) {
    this.rootView = rootView;
    this.back = back;
    this.etMemo = etMemo;
    this.etPrice = etPrice;
    this.llPrice = llPrice;
    this.llService = llService;
    this.mode = mode;
    this.priceLine = priceLine;
    this.save = save;
    this.serviceLine = serviceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout parameters, and
    // attaching is done by addView below. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_month_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthSetBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break out of this labeled block leaves id
    // holding the first missing view, and later views are not checked. If et_price is absent, the
    // lookups stop right after etMemo and id equals R.id.et_price.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_memo;
      AppCompatEditText etMemo = (AppCompatEditText) rootView.findViewById(id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.et_price;
      AppCompatEditText etPrice = (AppCompatEditText) rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = (LinearLayout) rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.mode;
      SwitchButton mode = (SwitchButton) rootView.findViewById(id);
      if (mode == null) {
        break missingId;
      }

      id = R.id.price_line;
      View priceLine = rootView.findViewById(id);
      if (priceLine == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.service_line;
      View serviceLine = rootView.findViewById(id);
      if (serviceLine == null) {
        break missingId;
      }

      return new ActivityMonthSetBinding((LinearLayout) rootView, back, etMemo, etPrice, llPrice,
          llService, mode, priceLine, save, serviceLine);
    }
    // The saved int is turned into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
