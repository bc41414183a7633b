/*
 * Binds the drive_type_item layout, which has no root of its own. inflate() adds its views
 * directly into the given parent and binds the parent, so getRoot() returns that parent. bind()
 * requires a single TextView with the driveTypeLine ID and throws, naming that ID, when it is
 * absent.
 */
package com.cysanex.fid.android.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.service.R;

public final class DriveTypeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView driveTypeLine;

  private DriveTypeItemBinding(@NonNull View rootView, @NonNull TextView driveTypeLine) {
    this.rootView = rootView;
    this.driveTypeLine = driveTypeLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DriveTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since it would be both the attachment target and the
    // bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.drive_type_item, parent);
    return bind(parent);
  }

  @NonNull
  public static DriveTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.driveTypeLine;
      TextView driveTypeLine = ViewBindings.findChildViewById(rootView, id);
      if (driveTypeLine == null) {
        break missingId;
      }

      return new DriveTypeItemBinding(rootView, driveTypeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
