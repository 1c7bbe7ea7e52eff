/*
 * Binds the views of the activity_merchants_data_apply layout to typed final fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds each required child by id and hands them all to
 * the private constructor, and it can also be called alone on a tree inflated elsewhere. The
 * object holds only references into the view tree and never reassigns them. A missing child aborts
 * the whole bind with a NullPointerException, so a half-filled binding is never returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMerchantsDataApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a tree with another
   * root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cateType;

  @NonNull
  public final TextView commit;

  /**
   * RoundedImageView comes from the makeramen library; the binding only finds it and sets no image
   * on it.
   */
  @NonNull
  public final RoundedImageView doorImg;

  /**
   * The AppCompatEditText fields are the live editors in the tree; reading their text is left to
   * the caller, and the binding keeps no copy of it.
   */
  @NonNull
  public final AppCompatEditText etBankCard;

  @NonNull
  public final AppCompatEditText etIdCard;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final RoundedImageView healthyImg;

  @NonNull
  public final RoundedImageView licenseImg;

  @NonNull
  public final LinearLayout llDoor;

  @NonNull
  public final LinearLayout llHealthy;

  @NonNull
  public final LinearLayout llLicense;

  @NonNull
  public final LinearLayout llNormal;

  private ActivityMerchantsDataApplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView cateType, @NonNull TextView commit, @NonNull RoundedImageView doorImg,
      @NonNull AppCompatEditText etBankCard, @NonNull AppCompatEditText etIdCard,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etPhone,
      @NonNull RoundedImageView healthyImg, @NonNull RoundedImageView licenseImg,
      @NonNull LinearLayout llDoor, @NonNull LinearLayout llHealthy,
      @NonNull LinearLayout llLicense, @NonNull LinearLayout llNormal) {
    this.rootView = rootView;
    this.back = back;
    this.cateType = cateType;
    this.commit = commit;
    this.doorImg = doorImg;
    this.etBankCard = etBankCard;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.healthyImg = healthyImg;
    this.licenseImg = licenseImg;
    this.llDoor = llDoor;
    this.llHealthy = llHealthy;
    this.llLicense = llLicense;
    this.llNormal = llNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantsDataApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantsDataApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so LayoutInflater
    // returns the layout's own root rather than parent, while parent still supplies layout params.
    // Attaching is then done by hand. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_merchants_data_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantsDataApplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // not found. Lookups run in alphabetical order of id name, so when several views are missing,
    // the first in that order is reported. A view with the right id but another class throws
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cate_type;
      TextView cateType = rootView.findViewById(id);
      if (cateType == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.door_img;
      RoundedImageView doorImg = rootView.findViewById(id);
      if (doorImg == null) {
        break missingId;
      }

      id = R.id.et_bank_card;
      AppCompatEditText etBankCard = rootView.findViewById(id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      AppCompatEditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.healthy_img;
      RoundedImageView healthyImg = rootView.findViewById(id);
      if (healthyImg == null) {
        break missingId;
      }

      id = R.id.license_img;
      RoundedImageView licenseImg = rootView.findViewById(id);
      if (licenseImg == null) {
        break missingId;
      }

      id = R.id.ll_door;
      LinearLayout llDoor = rootView.findViewById(id);
      if (llDoor == null) {
        break missingId;
      }

      id = R.id.ll_healthy;
      LinearLayout llHealthy = rootView.findViewById(id);
      if (llHealthy == null) {
        break missingId;
      }

      id = R.id.ll_license;
      LinearLayout llLicense = rootView.findViewById(id);
      if (llLicense == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the root cast happens only after all children
      // were found.
      return new ActivityMerchantsDataApplyBinding((LinearLayout) rootView, back, cateType, commit,
          doorImg, etBankCard, etIdCard, etName, etPhone, healthyImg, licenseImg, llDoor, llHealthy,
          llLicense, llNormal);
    }
    // getResourceName turns the int id into package:type/entry text; a tree without cate_type, for
    // example, gives a message ending in id/cate_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
