/*
 * Binds the pop_version_updata layout to five typed children: the content and hu text views, sure,
 * a NestedScrollView, and a NumberProgressBar from the app's own widgets package. inflate feeds
 * bind, and bind builds the instance only after every child lookup succeeds. Code holding the
 * binding can therefore use progress or scroll without null checks.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.main.widgets.NumberProgressBar;

/**
 * 更新弹窗
 */
public final class PopVersionUpdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView hu;

  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView sure;

  private PopVersionUpdataBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView hu, @NonNull NumberProgressBar progress, @NonNull NestedScrollView scroll,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.content = content;
    this.hu = hu;
    this.progress = progress;
    this.scroll = scroll;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVersionUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVersionUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root rather than the parent, so ids are searched only within this
    // layout, even when it is attached to a parent that holds other views with the same ids.
    View root = inflater.inflate(R.layout.pop_version_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVersionUpdataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hu;
      TextView hu = rootView.findViewById(id);
      if (hu == null) {
        break missingId;
      }

      id = R.id.progress;
      // R.id.progress is one id constant shared by name across layouts; here it must resolve to a
      // NumberProgressBar, while the cover layout binds the same id as a SeekBar.
      NumberProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new PopVersionUpdataBinding((LinearLayout) rootView, content, hu, progress, scroll,
          sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
