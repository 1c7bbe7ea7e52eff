/*
 * Wraps the activity_attraction_detail layout. Its root is a LinearLayout holding a back
 * ImageView, three TextViews and a RecyclerView. The inflate methods build the tree and hand it to
 * bind. bind resolves all five ids in a fixed order and returns a binding whose fields are all
 * non-null, or throws if any id is missing.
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

public final class ActivityAttractionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView time;

  private ActivityAttractionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView content, @NonNull TextView name, @NonNull RecyclerView recycle,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.name = name;
    this.recycle = recycle;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttractionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root element are not applied until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttractionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, which is what bind
    // expects. Attaching is done by hand afterwards, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_attraction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttractionDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block and skips the constructor; the return
    // inside runs only when all five lookups succeed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle;
      // findViewById is generic, so a view with this id but of another class fails with a
      // ClassCastException on assignment rather than a null.
      RecyclerView recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityAttractionDetailBinding((LinearLayout) rootView, back, content, name,
          recycle, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
