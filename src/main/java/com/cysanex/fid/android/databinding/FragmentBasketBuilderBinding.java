/*
 * Gives typed access to seven views of the fragment_basket_builder layout under a ConstraintLayout
 * root, among them two ComposeViews, a tab strip, a tagline component and a fragment container.
 * inflate creates the views and passes the root to bind. bind resolves the ids in a fixed order
 * and constructs the binding only when all seven exist; otherwise it throws with the resource name
 * of the first absent one.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.TaglineComponent;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBasketBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView basketBuilderHeader;

  @NonNull
  public final LinearLayout basketBuilderHeaderLayout;

  @NonNull
  public final TaglineComponent basketBuilderSecondaryTagline;

  /**
   * Bound as a TabLayout, so the view carrying this id in the layout must be a TabLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout basketBuilderTagline;

  @NonNull
  public final LinearLayout basketBuilderTaglineLayout;

  @NonNull
  public final FragmentContainerView fragmentBasketBuilderContainer;

  @NonNull
  public final ComposeView loginView;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private FragmentBasketBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView basketBuilderHeader, @NonNull LinearLayout basketBuilderHeaderLayout,
      @NonNull TaglineComponent basketBuilderSecondaryTagline, @NonNull TabLayout basketBuilderTagline,
      @NonNull LinearLayout basketBuilderTaglineLayout,
      @NonNull FragmentContainerView fragmentBasketBuilderContainer, @NonNull ComposeView loginView) {
    this.rootView = rootView;
    this.basketBuilderHeader = basketBuilderHeader;
    this.basketBuilderHeaderLayout = basketBuilderHeaderLayout;
    this.basketBuilderSecondaryTagline = basketBuilderSecondaryTagline;
    this.basketBuilderTagline = basketBuilderTagline;
    this.basketBuilderTaglineLayout = basketBuilderTaglineLayout;
    this.fragmentBasketBuilderContainer = fragmentBasketBuilderContainer;
    this.loginView = loginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the ConstraintLayout root rather than parent, so bind can
    // cast it; when attachToParent is true the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_basket_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBuilderBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    // Lookups run top to bottom, so if both basket_builder_header and login_view were absent the
    // message would name basket_builder_header, and login_view would never be looked up.
    missingId: {
      id = R.id.basket_builder_header;
      ComposeView basketBuilderHeader = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilderHeader == null) {
        break missingId;
      }

      id = R.id.basket_builder_header_layout;
      LinearLayout basketBuilderHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilderHeaderLayout == null) {
        break missingId;
      }

      id = R.id.basket_builder_secondary_tagline;
      TaglineComponent basketBuilderSecondaryTagline = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilderSecondaryTagline == null) {
        break missingId;
      }

      id = R.id.basket_builder_tagline;
      // The assignment checks the found view's class, so a TaglineComponent or other non-TabLayout
      // view under this id throws ClassCastException instead of breaking out.
      TabLayout basketBuilderTagline = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilderTagline == null) {
        break missingId;
      }

      id = R.id.basket_builder_tagline_layout;
      LinearLayout basketBuilderTaglineLayout = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilderTaglineLayout == null) {
        break missingId;
      }

      id = R.id.fragment_basket_builder_container;
      FragmentContainerView fragmentBasketBuilderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasketBuilderContainer == null) {
        break missingId;
      }

      id = R.id.login_view;
      ComposeView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast then requires the layout's root to
      // be a ConstraintLayout.
      return new FragmentBasketBuilderBinding((ConstraintLayout) rootView, basketBuilderHeader,
          basketBuilderHeaderLayout, basketBuilderSecondaryTagline, basketBuilderTagline,
          basketBuilderTaglineLayout, fragmentBasketBuilderContainer, loginView);
    }
    // Reached only through a break, so id is the id whose lookup returned null; resolving its name
    // through rootView's resources gives a readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
