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

public final class ItemMerchantsDetailEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  /**
   * bind sets neither an adapter nor a layout manager on this RecyclerView; it only stores the
   * reference.
   */
  @NonNull
  public final RecyclerView recycle;

  /**
   * Refers to the same RelativeLayout as root, assigned from the cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView time;

  private ItemMerchantsDetailEvaluateBinding(@NonNull RelativeLayout root,
      @NonNull TextView content, @NonNull RoundedImageView img, @NonNull TextView name,
      @NonNull RecyclerView recycle, @NonNull RelativeLayout rootView, @NonNull TextView time) {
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
  public static ItemMerchantsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantsDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchants_detail_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantsDetailEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If time is the only child not found, id holds the time id when the break fires, because the
    // cast further down leaves id untouched.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      // This casts the passed view itself, not a findViewById result, so it cannot take the
      // missing-id path; it sits between lookups without changing id.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The first and sixth arguments are the same root, once for getRoot and once for the public
      // rootView field.
      return new ItemMerchantsDetailEvaluateBinding((RelativeLayout) rootView, content, img, name,
          recycle, rootView_, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
