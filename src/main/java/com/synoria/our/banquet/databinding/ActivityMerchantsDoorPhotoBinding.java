/*
 * Inflates the activity_merchants_door_photo layout and holds typed references to three of its
 * views under the LinearLayout root: a back ImageView, a RecyclerView named recycle and a save
 * TextView. Both inflate overloads end in bind. bind finds each view by id in a fixed order and
 * calls the private constructor only after all three are found, so a constructed binding never has
 * a null field. A layout missing any of those ids makes bind throw rather than return a partial
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ActivityMerchantsDoorPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView save;

  private ActivityMerchantsDoorPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView recycle, @NonNull TextView save) {
    this.rootView = rootView;
    this.back = back;
    this.recycle = recycle;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsDoorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsDoorPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build the root's layout
    // params from it, while the actual attaching is left to addView below; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merchants_door_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsDoorPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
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

      return new ActivityMerchantsDoorPhotoBinding((LinearLayout) rootView, back, recycle, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
