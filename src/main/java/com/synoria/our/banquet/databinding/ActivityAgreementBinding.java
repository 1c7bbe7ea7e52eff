/*
 * Wraps the activity_agreement layout. Its root is a LinearLayout holding a back ImageView, an
 * HtmlTextView, a SmartRefreshLayout, a title TextView and a WebView. Either inflate method builds
 * the view tree and passes it to bind, or a caller can pass an existing tree to bind directly.
 * bind looks up each id once, so callers read the public fields instead of searching the tree
 * again. It fails with a NullPointerException if any of the five views is absent.
 */
package com.synoria.our.banquet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final HtmlTextView content;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull HtmlTextView content, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.refresh = refresh;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params, so layout_ attributes on the
    // root element have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and the parent only
    // supplies layout params. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      HtmlTextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityAgreementBinding((LinearLayout) rootView, back, content, refresh, title,
          webView);
    }
    // Only the first missing id in lookup order is reported, as a name such as
    // "com.synoria.our.banquet:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
