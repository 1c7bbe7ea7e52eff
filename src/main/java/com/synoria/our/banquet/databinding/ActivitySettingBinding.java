/*
 * Binds the activity_setting layout to typed view fields. inflate builds the view tree from the
 * layout resource, can add it to a parent, and then passes it to bind. bind looks up nine child
 * views by ID and throws as soon as one is absent. The fields are final and set once in the
 * private constructor, so bind is the only way to get an instance. Callers read the views straight
 * from the fields, and getRoot returns the top RelativeLayout.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final View linePrivacy;

  @NonNull
  public final View lineUser;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView signOut;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout head, @NonNull View linePrivacy, @NonNull View lineUser,
      @NonNull TextView logOut, @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlUser, @NonNull TextView signOut) {
    this.rootView = rootView;
    this.back = back;
    this.head = head;
    this.linePrivacy = linePrivacy;
    this.lineUser = lineUser;
    this.logOut = logOut;
    this.rlChange = rlChange;
    this.rlPrivacy = rlPrivacy;
    this.rlUser = rlUser;
    this.signOut = signOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent only supplies layout
    // params, and the attach is done by hand below. Passing true for attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // The lookups run in this fixed order, and the first null result jumps past the return. If
    // both back and head are absent, only back is reported.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its descendants. If a view has this ID but another
      // type, the assignment throws ClassCastException instead of the missing-view error.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.line_privacy;
      View linePrivacy = rootView.findViewById(id);
      if (linePrivacy == null) {
        break missingId;
      }

      id = R.id.line_user;
      View lineUser = rootView.findViewById(id);
      if (lineUser == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logOut = rootView.findViewById(id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = rootView.findViewById(id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = rootView.findViewById(id);
      if (signOut == null) {
        break missingId;
      }

      // The root view itself must be a RelativeLayout; any other type throws ClassCastException
      // here even when every child was found.
      return new ActivitySettingBinding((RelativeLayout) rootView, back, head, linePrivacy,
          lineUser, logOut, rlChange, rlPrivacy, rlUser, signOut);
    }
    // This line is reached only through a break, so id holds the first missing ID, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
