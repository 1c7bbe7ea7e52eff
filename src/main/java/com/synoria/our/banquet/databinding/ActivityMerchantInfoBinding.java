/*
 * Holds typed references to the five views of the activity_merchant_info layout under a
 * LinearLayout root: an AppCompatEditText, two ImageViews, a RecyclerView and a TextView. The
 * inflate overloads build the tree and call bind. bind looks each view up in a fixed order, passes
 * them to the private constructor, and throws with the resource name of the first missing view.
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

public final class ActivityMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView save;

  /**
   * Reachable only from bind once all five lookups succeed, so every field is non-null and fixed
   * for the life of the binding.
   */
  private ActivityMerchantInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText address, @NonNull ImageView back, @NonNull ImageView location,
      @NonNull RecyclerView recycle, @NonNull TextView save) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.location = location;
    this.recycle = recycle;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.address;
      AppCompatEditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Here location must be an ImageView; a view of another type with this ID fails with
      // ClassCastException at this assignment instead of the null check.
      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMerchantInfoBinding((LinearLayout) rootView, address, back, location,
          recycle, save);
    }
    // id still names the lookup that failed; if address alone is absent, the very first lookup
    // breaks and the message names address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
