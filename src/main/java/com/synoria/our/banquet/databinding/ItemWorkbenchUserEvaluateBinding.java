/*
 * Binds item_workbench_user_evaluate, whose RelativeLayout root contains text views for content,
 * name and time, a rounded image and a RecyclerView. The same root object is stored twice: in the
 * private root returned by getRoot, and in the public rootView field. bind resolves content, img,
 * name and recycle, takes the root as rootView, then resolves time before building the instance.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWorkbenchUserEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Not looked up by id: bind fills it with the root view cast to RelativeLayout, so it is the
   * same reference as root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView time;

  private ItemWorkbenchUserEvaluateBinding(@NonNull RelativeLayout root, @NonNull TextView content,
      @NonNull RoundedImageView img, @NonNull TextView name, @NonNull RecyclerView recycle,
      @NonNull RelativeLayout rootView, @NonNull TextView time) {
    this.root = root;
    this.content = content;
    this.img = img;
    this.name = name;
    this.recycle = recycle;
    this.rootView = rootView;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWorkbenchUserEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkbenchUserEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps root as the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.item_workbench_user_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkbenchUserEvaluateBinding bind(@NonNull View rootView) {
    // Records each view's id before looking it up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      // This cast comes before the time lookup, so a root of another type throws
      // ClassCastException even when time is missing; the cast in the return below yields the same
      // object.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Argument order matters: the first RelativeLayout parameter becomes root and the sixth
      // becomes rootView, though both hold the same reference here.
      return new ItemWorkbenchUserEvaluateBinding((RelativeLayout) rootView, content, img, name,
          recycle, rootView_, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
