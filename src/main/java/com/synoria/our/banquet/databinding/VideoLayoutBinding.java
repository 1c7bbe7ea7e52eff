/*
 * Binds the video_layout layout, whose root is a FrameLayout, to its single child hackVideoView of
 * the app's EmptyControlVideo type. inflate creates the tree, and bind checks for that one child,
 * returning a binding or throwing a NullPointerException that names the missing id.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.synoria.our.banquet.ui.common.widgets.EmptyControlVideo;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyControlVideo hackVideoView;

  private VideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyControlVideo hackVideoView) {
    this.rootView = rootView;
    this.hackVideoView = hackVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the pop bindings, the root here is a FrameLayout, so the cast in bind succeeds only
    // when the layout's top element is a FrameLayout or a subclass of it.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hackVideoView;
      EmptyControlVideo hackVideoView = rootView.findViewById(id);
      if (hackVideoView == null) {
        break missingId;
      }

      return new VideoLayoutBinding((FrameLayout) rootView, hackVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
