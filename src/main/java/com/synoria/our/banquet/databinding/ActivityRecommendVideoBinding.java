/*
 * Binds the four views of the recommendation-video layout, whose outermost element is a
 * RelativeLayout rather than a LinearLayout. inflate builds R.layout.activity_recommend_video and
 * passes the tree to bind. bind checks each view and returns a binding only if all are found.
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
import com.synoria.our.banquet.ui.common.widgets.EmptyControlVideo;

public final class ActivityRecommendVideoBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, and getRoot returns that type, so callers get the layout's actual root
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collection;

  @NonNull
  public final TextView title;

  /**
   * The player is the app's own EmptyControlVideo widget; the view at R.id.video_player must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmptyControlVideo videoPlayer;

  private ActivityRecommendVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView collection, @NonNull TextView title,
      @NonNull EmptyControlVideo videoPlayer) {
    this.rootView = rootView;
    this.back = back;
    this.collection = collection;
    this.title = title;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root receives no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done by addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks back, collection, title and video_player in that order and reports only the first one
   * missing.
   */
  @NonNull
  public static ActivityRecommendVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collection;
      ImageView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyControlVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout.
      return new ActivityRecommendVideoBinding((RelativeLayout) rootView, back, collection, title,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
