/*
 * Binds the fragment_account_list_empty layout, which has a ConstraintLayout root holding a
 * button, an icon, a title and a message. inflate always inflates unattached, optionally adds the
 * view to parent, and delegates to bind. bind resolves four ids in sequence and builds the binding
 * only if every one is found. Otherwise it throws a NullPointerException naming the first id that
 * was missing.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;

public final class FragmentAccountListEmptyBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, so callers get layout-specific methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonEmptyView;

  @NonNull
  public final ImageView imageViewEmptyIcon;

  @NonNull
  public final TextView textViewEmptyMessage;

  @NonNull
  public final TextView textViewEmptyTitle;

  private FragmentAccountListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEmptyView, @NonNull ImageView imageViewEmptyIcon,
      @NonNull TextView textViewEmptyMessage, @NonNull TextView textViewEmptyTitle) {
    this.rootView = rootView;
    this.buttonEmptyView = buttonEmptyView;
    this.imageViewEmptyIcon = imageViewEmptyIcon;
    this.textViewEmptyMessage = textViewEmptyMessage;
    this.textViewEmptyTitle = textViewEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent can be null and the view keeps default layout
    // parameters. When it is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.fragment_account_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The button is checked first, so a layout missing both the button and the title reports
      // button_empty_view.
      id = R.id.button_empty_view;
      Button buttonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmptyView == null) {
        break missingId;
      }

      id = R.id.image_view_empty_icon;
      ImageView imageViewEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmptyIcon == null) {
        break missingId;
      }

      id = R.id.text_view_empty_message;
      TextView textViewEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyMessage == null) {
        break missingId;
      }

      // The title is looked up last, although its field is declared after the message. The lookup
      // order alone decides which missing id gets reported.
      id = R.id.text_view_empty_title;
      TextView textViewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four children are found. A root of another
      // type therefore fails with a ClassCastException rather than the missing-view error.
      return new FragmentAccountListEmptyBinding((ConstraintLayout) rootView, buttonEmptyView,
          imageViewEmptyIcon, textViewEmptyMessage, textViewEmptyTitle);
    }
    // id was set by the step whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
