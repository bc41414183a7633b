/*
 * Holds typed references to the views of the toolbar_product_list_filters layout: a Toolbar root
 * with three image buttons and a title TextView. The inflate overloads create the layout and pass
 * its root to bind. bind searches for the four children in a fixed order and builds the holder
 * only when all of them exist; otherwise it throws with the resource name of the first one it
 * could not find.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarProductListFiltersBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton buttonProductListFilterBack;

  @NonNull
  public final ImageButton buttonProductListFilterClose;

  @NonNull
  public final ImageButton buttonProductListFilterReset;

  @NonNull
  public final TextView textProductListFilterTitle;

  private ToolbarProductListFiltersBinding(@NonNull Toolbar rootView,
      @NonNull ImageButton buttonProductListFilterBack,
      @NonNull ImageButton buttonProductListFilterClose,
      @NonNull ImageButton buttonProductListFilterReset,
      @NonNull TextView textProductListFilterTitle) {
    this.rootView = rootView;
    this.buttonProductListFilterBack = buttonProductListFilterBack;
    this.buttonProductListFilterClose = buttonProductListFilterClose;
    this.buttonProductListFilterReset = buttonProductListFilterReset;
    this.textProductListFilterTitle = textProductListFilterTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductListFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductListFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params, and attaching, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.toolbar_product_list_filters, parent, false);
    if (attachToParent) {
      // attachToParent true together with a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductListFiltersBinding bind(@NonNull View rootView) {
    // Set before every search, so on a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.button_product_list_filter_back;
      // A view with this id that is not an ImageButton makes the cast throw ClassCastException and
      // not the missing-view error.
      ImageButton buttonProductListFilterBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonProductListFilterBack == null) {
        break missingId;
      }

      id = R.id.button_product_list_filter_close;
      ImageButton buttonProductListFilterClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonProductListFilterClose == null) {
        break missingId;
      }

      id = R.id.button_product_list_filter_reset;
      ImageButton buttonProductListFilterReset = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonProductListFilterReset == null) {
        break missingId;
      }

      id = R.id.text_product_list_filter_title;
      TextView textProductListFilterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textProductListFilterTitle == null) {
        break missingId;
      }

      // The layout root must be a Toolbar; any other root type throws ClassCastException here,
      // after every child was already found.
      return new ToolbarProductListFiltersBinding((Toolbar) rootView, buttonProductListFilterBack,
          buttonProductListFilterClose, buttonProductListFilterReset, textProductListFilterTitle);
    }
    // With back and close present but reset absent, id still holds the reset id at the break, so
    // the message names the reset button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
