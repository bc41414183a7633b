/*
 * Binds the ten views of a product hub layout: a header ConstraintLayout with an icon, arrow,
 * title and title suffix, a description, a ComposeView for search, a RecyclerView list, a
 * MaterialButton and a container layout. bind searches the given root for each ID in a fixed order
 * and stops at the first that is missing, throwing with its resource name; only when all ten are
 * found does it call the private constructor. inflate places the layout's views inside the
 * caller's parent and binds that parent, so getRoot returns the parent.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.design.components.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DsComponentHubProductBinding implements ViewBinding {
  /**
   * Not one of the ten looked-up views; it is the root bind was called with, returned unchanged by
   * getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat componentContainer;

  @NonNull
  public final TextView hubProductDescription;

  @NonNull
  public final RecyclerView hubProductList;

  @NonNull
  public final ComposeView hubProductSearch;

  @NonNull
  public final TextView hubProductTitle;

  @NonNull
  public final TextView hubProductTitleSuffix;

  @NonNull
  public final ImageView productHubArrow;

  @NonNull
  public final ConstraintLayout productHubHeader;

  @NonNull
  public final ImageView productHubIcon;

  @NonNull
  public final MaterialButton subProductListButton;

  /**
   * Private, so the only way to get an instance is bind or inflate, which pass it only non-null
   * views.
   */
  private DsComponentHubProductBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat componentContainer, @NonNull TextView hubProductDescription,
      @NonNull RecyclerView hubProductList, @NonNull ComposeView hubProductSearch,
      @NonNull TextView hubProductTitle, @NonNull TextView hubProductTitleSuffix,
      @NonNull ImageView productHubArrow, @NonNull ConstraintLayout productHubHeader,
      @NonNull ImageView productHubIcon, @NonNull MaterialButton subProductListButton) {
    this.rootView = rootView;
    this.componentContainer = componentContainer;
    this.hubProductDescription = hubProductDescription;
    this.hubProductList = hubProductList;
    this.hubProductSearch = hubProductSearch;
    this.hubProductTitle = hubProductTitle;
    this.hubProductTitleSuffix = hubProductTitleSuffix;
    this.productHubArrow = productHubArrow;
    this.productHubHeader = productHubHeader;
    this.productHubIcon = productHubIcon;
    this.subProductListButton = subProductListButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentHubProductBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.component_container;
      // ViewBindings.findChildViewById searches below rootView rather than matching rootView
      // itself, and returns null when nothing there carries the ID.
      LinearLayoutCompat componentContainer = ViewBindings.findChildViewById(rootView, id);
      if (componentContainer == null) {
        break missingId;
      }

      id = R.id.hub_product_description;
      TextView hubProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (hubProductDescription == null) {
        break missingId;
      }

      id = R.id.hub_product_list;
      RecyclerView hubProductList = ViewBindings.findChildViewById(rootView, id);
      if (hubProductList == null) {
        break missingId;
      }

      id = R.id.hub_product_search;
      // Only the ComposeView host is located here; nothing in bind sets its content.
      ComposeView hubProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (hubProductSearch == null) {
        break missingId;
      }

      id = R.id.hub_product_title;
      TextView hubProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (hubProductTitle == null) {
        break missingId;
      }

      id = R.id.hub_product_title_suffix;
      TextView hubProductTitleSuffix = ViewBindings.findChildViewById(rootView, id);
      if (hubProductTitleSuffix == null) {
        break missingId;
      }

      id = R.id.product_hub_arrow;
      ImageView productHubArrow = ViewBindings.findChildViewById(rootView, id);
      if (productHubArrow == null) {
        break missingId;
      }

      id = R.id.product_hub_header;
      ConstraintLayout productHubHeader = ViewBindings.findChildViewById(rootView, id);
      if (productHubHeader == null) {
        break missingId;
      }

      id = R.id.product_hub_icon;
      ImageView productHubIcon = ViewBindings.findChildViewById(rootView, id);
      if (productHubIcon == null) {
        break missingId;
      }

      id = R.id.sub_product_list_button;
      MaterialButton subProductListButton = ViewBindings.findChildViewById(rootView, id);
      if (subProductListButton == null) {
        break missingId;
      }

      // Reached only if none of the ten lookups broke out of the block, so every field is
      // non-null.
      return new DsComponentHubProductBinding(rootView, componentContainer, hubProductDescription,
          hubProductList, hubProductSearch, hubProductTitle, hubProductTitleSuffix, productHubArrow,
          productHubHeader, productHubIcon, subProductListButton);
    }
    // Because id is overwritten before each lookup, it still holds the ID that failed;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DsComponentHubProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message parent before any inflation when a Java caller passes null despite
    // the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the views to parent and returns parent, so the result is
    // discarded and bind runs on parent.
    inflater.inflate(R.layout.ds_component_hub_product, parent);
    return bind(parent);
  }
}
