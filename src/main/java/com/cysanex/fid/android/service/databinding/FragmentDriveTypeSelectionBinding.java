/*
 * Binds the drive type selection layout to typed fields: a choice button, a header component, an
 * image, a multi-selection list and its title. inflate always routes through bind, which looks up
 * the five children in a fixed order below the root. The first missing id stops the lookups and is
 * reported by resource name in a NullPointerException. When every id is found, the root is cast to
 * ConstraintLayout and stored with the five children.
 */
package com.cysanex.fid.android.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.HeaderComponent;
import com.cysanex.fid.android.service.R;

public final class FragmentDriveTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button driveTypeChoiceButton;

  @NonNull
  public final HeaderComponent header;

  /**
   * The field name mirrors the layout id imageView12 exactly, so renaming the id in the layout
   * renames this field.
   */
  @NonNull
  public final ImageView imageView12;

  /**
   * Exposed as a plain RecyclerView; the adapter and layout manager are set by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView multiSelectionList;

  @NonNull
  public final TextView multiSelectionTitle;

  private FragmentDriveTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button driveTypeChoiceButton, @NonNull HeaderComponent header,
      @NonNull ImageView imageView12, @NonNull RecyclerView multiSelectionList,
      @NonNull TextView multiSelectionTitle) {
    this.rootView = rootView;
    this.driveTypeChoiceButton = driveTypeChoiceButton;
    this.header = header;
    this.imageView12 = imageView12;
    this.multiSelectionList = multiSelectionList;
    this.multiSelectionTitle = multiSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriveTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriveTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens through addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_drive_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriveTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup the same exit. For example, if
    // multiSelectionList is missing, the button, header and image have already been found, id is
    // R.id.multiSelectionList, and multiSelectionTitle is never searched.
    missingId: {
      id = R.id.driveTypeChoiceButton;
      Button driveTypeChoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (driveTypeChoiceButton == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderComponent header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.multiSelectionList;
      RecyclerView multiSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectionList == null) {
        break missingId;
      }

      id = R.id.multiSelectionTitle;
      TextView multiSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectionTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all five lookups succeed, so a missing
      // id is reported before a wrong root type.
      return new FragmentDriveTypeSelectionBinding((ConstraintLayout) rootView,
          driveTypeChoiceButton, header, imageView12, multiSelectionList, multiSelectionTitle);
    }
    // id still names the failed lookup, and getResourceName turns it into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
