/*
 * Binds pop_mine_service, a LinearLayout root with call and cancel text views. inflate delegates
 * to bind after optionally adding the view to parent. bind looks up call, then cancel, and throws
 * NullPointerException naming the first one missing.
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

public final class PopMineServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView cancel;

  private PopMineServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView call,
      @NonNull TextView cancel) {
    this.rootView = rootView;
    this.call = call;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.pop_mine_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMineServiceBinding bind(@NonNull View rootView) {
    // Records each view's id before looking it up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.call;
      TextView call = rootView.findViewById(R.id.call);
      // break leaves the labeled block, skipping the constructor and jumping to the error with id
      // set to R.id.call.
      if (call == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      // Root type must be LinearLayout, or this cast throws ClassCastException.
      return new PopMineServiceBinding((LinearLayout) rootView, call, cancel);
    }
    // The resource name of whichever id was last assigned goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
