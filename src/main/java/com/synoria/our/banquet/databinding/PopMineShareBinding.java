/*
 * Binds pop_mine_share, a RelativeLayout root containing two RelativeLayouts (bottom and qrCode),
 * two image views (img and qr), and save and wechat text views. The tree is inflated unattached,
 * optionally added to parent, then passed to bind. bind resolves six ids in order and ends with a
 * NullPointerException naming the first one missing.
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

public final class PopMineShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView qr;

  /**
   * Field name is the camel-case form of the qr_code id that bind looks up.
   */
  @NonNull
  public final RelativeLayout qrCode;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView wechat;

  private PopMineShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull ImageView img, @NonNull ImageView qr, @NonNull RelativeLayout qrCode,
      @NonNull TextView save, @NonNull TextView wechat) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.img = img;
    this.qr = qr;
    this.qrCode = qrCode;
    this.save = save;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMineShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMineShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the layout root; attaching to parent, when asked for, happens
    // below.
    View root = inflater.inflate(R.layout.pop_mine_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMineShareBinding bind(@NonNull View rootView) {
    // Records each view's id before looking it up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.bottom;
      // Typed lookup: a view with id bottom that is not a RelativeLayout throws ClassCastException
      // instead of reaching the missing-view error.
      RelativeLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = rootView.findViewById(R.id.qr);
      if (qr == null) {
        break missingId;
      }

      // The layout id uses the underscore form qr_code; a missing one is reported under that name.
      id = R.id.qr_code;
      RelativeLayout qrCode = rootView.findViewById(R.id.qr_code);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = rootView.findViewById(R.id.wechat);
      if (wechat == null) {
        break missingId;
      }

      // Constructed only when all six lookups succeed; the root cast throws ClassCastException if
      // it is not a RelativeLayout.
      return new PopMineShareBinding((RelativeLayout) rootView, bottom, img, qr, qrCode, save,
          wechat);
    }
    // For example, if save is absent, id holds R.id.save and the message ends in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
