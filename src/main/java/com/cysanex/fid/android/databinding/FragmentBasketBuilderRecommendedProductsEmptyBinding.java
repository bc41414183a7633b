/*
 * Binds the fragment_basket_builder_recommended_products_empty layout: a ConstraintLayout root
 * with a button, an icon and title and message text views, all platform widget types. inflate
 * builds the hierarchy and calls bind on its root. bind requires all four ids and stops at the
 * first one missing, throwing with that id's resource name.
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

public final class FragmentBasketBuilderRecommendedProductsEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button extends TextView, so the view with this id must be a Button or a subclass; a plain
   * TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final Button buttonEmptyView;

  @NonNull
  public final ImageView imageViewEmptyIcon;

  /**
   * Typed as plain TextView, so any TextView subclass placed under this id in the layout still
   * binds.
   */
  @NonNull
  public final TextView textViewEmptyMessage;

  @NonNull
  public final TextView textViewEmptyTitle;

  private FragmentBasketBuilderRecommendedProductsEmptyBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBasketBuilderRecommendedProductsEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBuilderRecommendedProductsEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the ConstraintLayout root because attachToRoot is false; attaching is
    // left to addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_basket_builder_recommended_products_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBuilderRecommendedProductsEmptyBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // Each lookup either assigns a non-null view or breaks out with id naming that view, so the
    // return below runs only when all four were found.
    missingId: {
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

      id = R.id.text_view_empty_title;
      TextView textViewEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new FragmentBasketBuilderRecommendedProductsEmptyBinding((ConstraintLayout) rootView,
          buttonEmptyView, imageViewEmptyIcon, textViewEmptyMessage, textViewEmptyTitle);
    }
    // Example: if button_empty_view and image_view_empty_icon are found but
    // text_view_empty_message is absent, the message ends in ":id/text_view_empty_message" and
    // text_view_empty_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
