/*
 * Binds the pop_pay layout, whose root is a LinearLayout, to six typed child fields: two rows, two
 * images, close and sure. Either inflate overload funnels into bind, which looks the children up
 * in a fixed order and constructs the instance only once all six are found. The fields are final
 * and set once, so a binding reflects the view tree as it was when bound and never changes
 * afterwards.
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

/**
 * 支付方式
 */
public final class PopPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayImg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView sure;

  @NonNull
  public final ImageView wechatImg;

  private PopPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayImg,
      @NonNull ImageView close, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat,
      @NonNull TextView sure, @NonNull ImageView wechatImg) {
    this.rootView = rootView;
    this.alipayImg = alipayImg;
    this.close = close;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.sure = sure;
    this.wechatImg = wechatImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root take the parent's
    // layout params, while the addView below decides attachment; passing attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alipay_img;
      ImageView alipayImg = rootView.findViewById(id);
      if (alipayImg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.wechat_img;
      ImageView wechatImg = rootView.findViewById(id);
      if (wechatImg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view whose root is another
      // type fails with ClassCastException even when every child id is found.
      return new PopPayBinding((LinearLayout) rootView, alipayImg, close, llAlipay, llWechat, sure,
          wechatImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
