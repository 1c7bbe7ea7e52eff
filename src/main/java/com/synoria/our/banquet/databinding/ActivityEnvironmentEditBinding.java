/*
 * Wraps the activity_environment_edit layout. Its root is a LinearLayout holding a back ImageView,
 * four AppCompatEditText fields, a RecyclerView and a save TextView. The inflate methods build the
 * tree and pass it to bind. bind looks up the seven ids in a fixed order and constructs the
 * binding only if all are present. A missing id throws a NullPointerException naming it, so an
 * existing binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synoria.our.banquet.R;

public final class ActivityEnvironmentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatEditText etDesk;

  @NonNull
  public final AppCompatEditText etPeople;

  @NonNull
  public final AppCompatEditText etRoom;

  @NonNull
  public final AppCompatEditText etRoomPeople;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView save;

  private ActivityEnvironmentEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatEditText etDesk, @NonNull AppCompatEditText etPeople,
      @NonNull AppCompatEditText etRoom, @NonNull AppCompatEditText etRoomPeople,
      @NonNull RecyclerView recycle, @NonNull TextView save) {
    this.rootView = rootView;
    this.back = back;
    this.etDesk = etDesk;
    this.etPeople = etPeople;
    this.etRoom = etRoom;
    this.etRoomPeople = etRoomPeople;
    this.recycle = recycle;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the root element are not resolved at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view.
    // Attaching is left to the addView below, which throws if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.activity_environment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ids are checked in order: back, et_desk, et_people, et_room, et_room_people, recycle,
    // save. If et_people and save are both absent, the break happens at et_people and only that id
    // is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_desk;
      AppCompatEditText etDesk = rootView.findViewById(R.id.et_desk);
      if (etDesk == null) {
        break missingId;
      }

      id = R.id.et_people;
      AppCompatEditText etPeople = rootView.findViewById(R.id.et_people);
      if (etPeople == null) {
        break missingId;
      }

      id = R.id.et_room;
      AppCompatEditText etRoom = rootView.findViewById(R.id.et_room);
      if (etRoom == null) {
        break missingId;
      }

      id = R.id.et_room_people;
      // A view with this id that is not an AppCompatEditText fails with a ClassCastException on
      // assignment, not with the missing-view exception.
      AppCompatEditText etRoomPeople = rootView.findViewById(R.id.et_room_people);
      if (etRoomPeople == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(R.id.recycle);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the layout's root element is a LinearLayout.
      return new ActivityEnvironmentEditBinding((LinearLayout) rootView, back, etDesk, etPeople,
          etRoom, etRoomPeople, recycle, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
