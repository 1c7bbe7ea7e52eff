/*
 * Holds the views of the pop_warning layout under a LinearLayout root: the cancel, sure and sure2
 * text views, a content text view and an llTip LinearLayout. inflate creates the view tree and
 * passes it to bind. bind checks the five children in the order cancel, content, ll_tip, sure,
 * sure2 before building the instance.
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

/**
 * 警示
 */
public final class PopWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView sure2;

  private PopWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView content, @NonNull LinearLayout llTip, @NonNull TextView sure,
      @NonNull TextView sure2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.llTip = llTip;
    this.sure = sure;
    this.sure2 = sure2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads end here; the one-argument form passes a null parent and false, so its root
    // stays detached and gets no layout params derived from a parent.
    View root = inflater.inflate(R.layout.pop_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWarningBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing child is reported: if both ll_tip and sure2 are absent, the break at
    // ll_tip ends the block and the message names ll_tip alone.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.sure2;
      TextView sure2 = rootView.findViewById(id);
      if (sure2 == null) {
        break missingId;
      }

      return new PopWarningBinding((LinearLayout) rootView, cancel, content, llTip, sure, sure2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
