/*
 * Binds the ds_component_search_with_list_item layout, exposing a delete MaterialButton, an
 * EditText, an error TextView and an underline view under a ConstraintLayout root. Callers inflate
 * a detached view, optionally attached to a parent, or bind an existing hierarchy; either way bind
 * checks the four ids alphabetically and throws naming the first one missing.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.button.MaterialButton;

public final class DsComponentSearchWithListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton searchListItemDeleteButton;

  @NonNull
  public final EditText searchListItemEditText;

  @NonNull
  public final TextView searchListItemErrorTextView;

  /**
   * Typed as plain View, so whatever class sits under search_list_item_underline is accepted; only
   * its presence is checked.
   */
  @NonNull
  public final View searchListItemUnderline;

  private DsComponentSearchWithListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton searchListItemDeleteButton,
      @NonNull EditText searchListItemEditText, @NonNull TextView searchListItemErrorTextView,
      @NonNull View searchListItemUnderline) {
    this.rootView = rootView;
    this.searchListItemDeleteButton = searchListItemDeleteButton;
    this.searchListItemEditText = searchListItemEditText;
    this.searchListItemErrorTextView = searchListItemErrorTextView;
    this.searchListItemUnderline = searchListItemUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentSearchWithListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with the root's XML layout params dropped for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentSearchWithListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits parent to supplying layout params, so the attach decision stays
    // with attachToParent below.
    View root = inflater.inflate(R.layout.ds_component_search_with_list_item, parent, false);
    // Needs a non-null parent when true; the root is added before bind, so a bind failure leaves
    // it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComponentSearchWithListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If the delete button and the underline are both missing, only search_list_item_delete_button
    // is named, since it is checked first.
    missingId: {
      id = R.id.search_list_item_delete_button;
      MaterialButton searchListItemDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (searchListItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.search_list_item_edit_text;
      EditText searchListItemEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchListItemEditText == null) {
        break missingId;
      }

      id = R.id.search_list_item_error_text_view;
      TextView searchListItemErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchListItemErrorTextView == null) {
        break missingId;
      }

      id = R.id.search_list_item_underline;
      View searchListItemUnderline = ViewBindings.findChildViewById(rootView, id);
      if (searchListItemUnderline == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout last means a wrong root type surfaces as
      // ClassCastException only after all four views were found.
      return new DsComponentSearchWithListItemBinding((ConstraintLayout) rootView,
          searchListItemDeleteButton, searchListItemEditText, searchListItemErrorTextView,
          searchListItemUnderline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
