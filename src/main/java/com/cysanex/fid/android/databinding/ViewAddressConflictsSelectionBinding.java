/*
 * Exposes the views of the view_address_conflicts_selection layout, a ConstraintLayout root with a
 * RadioButton and two TextViews, through typed fields. inflate creates the layout and hands its
 * root to bind; bind looks up the three children by id in order, then reuses the root as
 * viewAddressConflictsSelection. If a child is absent, bind throws with that child's resource name
 * and no binding is created.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAddressConflictsSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public field viewAddressConflictsSelection refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RadioButton: bind casts the view with this id, so the layout must use a RadioButton
   * or subclass there, or ClassCastException is thrown.
   */
  @NonNull
  public final RadioButton textCheckoutAddressSelectionCheck;

  @NonNull
  public final TextView textCheckoutAddressSelectionName;

  @NonNull
  public final TextView textCheckoutAddressSelectionType;

  /**
   * Not found by id; bind stores the root itself, so this and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout viewAddressConflictsSelection;

  private ViewAddressConflictsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton textCheckoutAddressSelectionCheck,
      @NonNull TextView textCheckoutAddressSelectionName,
      @NonNull TextView textCheckoutAddressSelectionType,
      @NonNull ConstraintLayout viewAddressConflictsSelection) {
    this.rootView = rootView;
    this.textCheckoutAddressSelectionCheck = textCheckoutAddressSelectionCheck;
    this.textCheckoutAddressSelectionName = textCheckoutAddressSelectionName;
    this.textCheckoutAddressSelectionType = textCheckoutAddressSelectionType;
    this.viewAddressConflictsSelection = viewAddressConflictsSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressConflictsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressConflictsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view, which
    // bind needs.
    View root = inflater.inflate(R.layout.view_address_conflicts_selection, parent, false);
    // When true, the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressConflictsSelectionBinding bind(@NonNull View rootView) {
    // Updated before each search, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.text_checkout_address_selection_check;
      // Checked first, so if all three children are missing, the message names this id only.
      RadioButton textCheckoutAddressSelectionCheck = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutAddressSelectionCheck == null) {
        break missingId;
      }

      id = R.id.text_checkout_address_selection_name;
      TextView textCheckoutAddressSelectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutAddressSelectionName == null) {
        break missingId;
      }

      id = R.id.text_checkout_address_selection_type;
      TextView textCheckoutAddressSelectionType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCheckoutAddressSelectionType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast and the one in the constructor call throw
      // ClassCastException for any other root type.
      ConstraintLayout viewAddressConflictsSelection = (ConstraintLayout) rootView;

      return new ViewAddressConflictsSelectionBinding((ConstraintLayout) rootView,
          textCheckoutAddressSelectionCheck, textCheckoutAddressSelectionName,
          textCheckoutAddressSelectionType, viewAddressConflictsSelection);
    }
    // Resolves the missing id to its full resource name (package, type and entry) for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
