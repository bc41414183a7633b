/*
 * Binds holder_component_regular_item, a LinearLayout with a description TextView and a title
 * TextView. inflate builds the view unattached, adds it to parent when asked, and calls bind. bind
 * finds the description first and then the title by id. If either is absent, bind throws a
 * NullPointerException naming that id, so a returned binding always has both fields set.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderComponentRegularItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView holderRegularDescription;

  @NonNull
  public final TextView holderRegularTitle;

  /**
   * Private; bind is the only path that creates an instance, and only after both lookups succeed.
   */
  private HolderComponentRegularItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView holderRegularDescription, @NonNull TextView holderRegularTitle) {
    this.rootView = rootView;
    this.holderRegularDescription = holderRegularDescription;
    this.holderRegularTitle = holderRegularTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderComponentRegularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderComponentRegularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_component_regular_item, parent, false);
    // Passing false to the inflater and adding here keeps root pointing at the inflated layout,
    // which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderComponentRegularItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters only for error reporting. With both views missing, the message names
    // holder_regular_description, the first one looked up.
    missingId: {
      id = R.id.holder_regular_description;
      TextView holderRegularDescription = ViewBindings.findChildViewById(rootView, id);
      if (holderRegularDescription == null) {
        break missingId;
      }

      id = R.id.holder_regular_title;
      TextView holderRegularTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderRegularTitle == null) {
        break missingId;
      }

      return new HolderComponentRegularItemBinding((LinearLayout) rootView,
          holderRegularDescription, holderRegularTitle);
    }
    // Turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
