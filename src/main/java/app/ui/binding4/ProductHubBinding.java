/*
 * Binds the product hub layout's ten child views, among them a RecyclerView for the product list
 * and a ComposeView for search. inflate merges the layout into the given parent, and bind looks up
 * every child under that parent in alphabetical ID order before building the binding. Any absent
 * child stops the remaining lookups and produces an exception naming its resource ID.
 */
package app.ui.binding4;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.design.config.R;

import com.google.android.material.button.MaterialButton;

public final class ProductHubBinding implements ViewBinding {
  @NonNull
  public final View rootView;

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
   * Stores the views exactly as given, without checking them. bind is the path that verifies each
   * view exists before calling this constructor.
   */
  public ProductHubBinding(@NonNull View rootView,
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
  public static ProductHubBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout's views are added to it and it becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the views to parent, so the
    // lookups in bind search parent.
    inflater.inflate(R.layout.ds_component_hub_product, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductHubBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the failed view. For
    // example, if hub_product_search is missing, the three views before it were found but are
    // dropped, id holds hub_product_search, and the six later lookups never run.
    missingId: {
      id = R.id.component_container;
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
      // The ComposeView is found like any other child; this binding sets no content on it.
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

      // Reached only when all ten lookups succeed. The arguments must follow the constructor's
      // parameter order. Several share a type (four TextViews and two ImageViews), so a swapped
      // pair would still compile but bind the wrong view.
      return new ProductHubBinding(rootView, componentContainer, hubProductDescription,
          hubProductList, hubProductSearch, hubProductTitle, hubProductTitleSuffix,
          productHubArrow, productHubHeader, productHubIcon, subProductListButton);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
