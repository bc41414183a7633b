/*
 * Wraps the fragment_additional_order_search_result_empty layout in typed references to an icon
 * ImageView and a title TextView under a ConstraintLayout root. Either inflate overload inflates
 * the layout and calls bind, which checks that both children exist before building the object. If
 * one is absent, bind throws and names the first missing id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalOrderSearchResultEmptyBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewEmptyIcon;

  @NonNull
  public final TextView textViewEmptyTitle;

  /**
   * Private, so bind is the only caller and both views it passes have passed a null check.
   */
  private FragmentAdditionalOrderSearchResultEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewEmptyIcon, @NonNull TextView textViewEmptyTitle) {
    this.rootView = rootView;
    this.imageViewEmptyIcon = imageViewEmptyIcon;
    this.textViewEmptyTitle = textViewEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalOrderSearchResultEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalOrderSearchResultEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_additional_order_search_result_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalOrderSearchResultEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The icon is looked up first, so when both views are absent the error names
    // image_view_empty_icon.
    missingId: {
      id = R.id.image_view_empty_icon;
      ImageView imageViewEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmptyIcon == null) {
        break missingId;
      }

      id = R.id.text_view_empty_title;
      TextView textViewEmptyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, and it needs the root to be a
      // ConstraintLayout.
      return new FragmentAdditionalOrderSearchResultEmptyBinding((ConstraintLayout) rootView,
          imageViewEmptyIcon, textViewEmptyTitle);
    }
    // Reports the failed id by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
