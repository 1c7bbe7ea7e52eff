/*
 * Binds the six views of the recommendation-detail layout: navigation and action images, an
 * HTML-capable content view, and two text fields. inflate builds
 * R.layout.activity_recommend_detail and passes it to bind. bind returns a fully populated binding
 * or throws for the first missing view.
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
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityRecommendDetailBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this type must match the layout's outermost element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collection;

  /**
   * Typed as HtmlTextView from the htmltextview library. The view at R.id.content must be of that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView content;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ActivityRecommendDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView collection, @NonNull HtmlTextView content, @NonNull ImageView share,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.collection = collection;
    this.content = content;
    this.share = share;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the view is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recommend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id ends the search. For example, a missing R.id.share leaves time and title
   * unchecked, and the error names share.
   */
  @NonNull
  public static ActivityRecommendDetailBinding bind(@NonNull View rootView) {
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

      id = R.id.content;
      HtmlTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new ActivityRecommendDetailBinding((LinearLayout) rootView, back, collection, content,
          share, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resolved id name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
