/*
 * Wraps the toolbar_with_back layout in typed fields. Its root is a Toolbar holding a back button,
 * title and subtitle TextViews, and a RelativeLayout with a count TextView. inflate builds the
 * layout and passes the root to bind, which resolves five children by id and takes the root itself
 * as loyaltyToolbar. A missing child stops binding with a NullPointerException that names that id.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarWithBackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout basket;

  /**
   * bind searches for this view from the root and not from within basket, so the binding does not
   * require it to sit inside basket.
   */
  @NonNull
  public final TextView basketCount;

  @NonNull
  public final ImageButton icBack;

  /**
   * Same instance as the private root returned by getRoot; bind casts the root and does no id
   * lookup for it.
   */
  @NonNull
  public final Toolbar loyaltyToolbar;

  @NonNull
  public final TextView subtitleToolbar;

  @NonNull
  public final TextView titleToolbar;

  private ToolbarWithBackBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout basket,
      @NonNull TextView basketCount, @NonNull ImageButton icBack,
      @NonNull Toolbar loyaltyToolbar, @NonNull TextView subtitleToolbar,
      @NonNull TextView titleToolbar) {
    this.rootView = rootView;
    this.basket = basket;
    this.basketCount = basketCount;
    this.icBack = icBack;
    this.loyaltyToolbar = loyaltyToolbar;
    this.subtitleToolbar = subtitleToolbar;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root and must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the returned view is the toolbar root
    // and not the parent.
    View root = inflater.inflate(R.layout.toolbar_with_back, parent, false);
    // Requires a non-null parent when true; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithBackBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the exception below can name whichever view broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.basket;
      // A view with this id of a type other than RelativeLayout makes this cast throw
      // ClassCastException.
      RelativeLayout basket = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.basket_count;
      TextView basketCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (basketCount == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageButton icBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // Cast without a lookup, between the id searches; if the root is not a Toolbar, the subtitle
      // and title are never searched.
      Toolbar loyaltyToolbar = (Toolbar) rootView;

      id = R.id.subtitle_toolbar;
      TextView subtitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleToolbar == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      return new ToolbarWithBackBinding((Toolbar) rootView, basket, basketCount, icBack,
          loyaltyToolbar, subtitleToolbar, titleToolbar);
    }
    // Reports the resource name of the first missing id in lookup order; if basket_count and
    // title_toolbar are both absent, only basket_count is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
