/*
 * Binds the views of the drive map bottom sheet layout to typed fields, so callers reach them
 * without their own id lookups. Callers either inflate the layout through inflate or hand an
 * already inflated root to bind, and both paths end in bind. bind looks up each child id in a
 * fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * The root must be a NestedScrollView, because it is cast and also stored as bottomSheet.
 */
package com.cysanex.fid.android.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.service.R;

public final class FragmentDriveMapBottomsheetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the same object as rootView, since bind casts the root into this field instead of
   * looking up a child.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final TextView distance;

  @NonNull
  public final Button selectDriveButton;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeHour;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final View storeTopStroke;

  private FragmentDriveMapBottomsheetBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull TextView distance,
      @NonNull Button selectDriveButton, @NonNull TextView storeAddress,
      @NonNull TextView storeHour, @NonNull TextView storeName, @NonNull View storeTopStroke) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.distance = distance;
    this.selectDriveButton = selectDriveButton;
    this.storeAddress = storeAddress;
    this.storeHour = storeHour;
    this.storeName = storeName;
    this.storeTopStroke = storeTopStroke;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveMapBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveMapBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so the layout params come
    // from parent while bind still gets the root view. Passing true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.fragment_drive_map_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveMapBottomsheetBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException and
    // never reaches the missing-id message.
    NestedScrollView bottomSheet = (NestedScrollView) rootView;

    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that was
    // just tried. The code after the block can then name the culprit: if storeHour is absent, id
    // holds R.id.storeHour and the message names it.
    missingId: {
      id = R.id.distance;
      // findChildViewById searches below rootView, not rootView itself, so the root is never
      // matched here.
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.select_drive_button;
      Button selectDriveButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDriveButton == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeHour;
      TextView storeHour = ViewBindings.findChildViewById(rootView, id);
      if (storeHour == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeTopStroke;
      View storeTopStroke = ViewBindings.findChildViewById(rootView, id);
      if (storeTopStroke == null) {
        break missingId;
      }

      return new FragmentDriveMapBottomsheetBinding((NestedScrollView) rootView, bottomSheet,
          distance, selectDriveButton, storeAddress, storeHour, storeName, storeTopStroke);
    }
    // getResourceName returns the full package:type/entry name, which gives a readable message
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
