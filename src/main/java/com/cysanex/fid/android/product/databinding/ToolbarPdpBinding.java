/*
 * Gives typed access to a product-detail toolbar layout whose root is an appcompat Toolbar holding
 * a progress bar and two image buttons. inflate creates the view tree and passes it to bind. bind
 * looks up the three children in a fixed order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPdpBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ProgressBar addToShoppingListProgressBar;

  @NonNull
  public final ImageButton buttonHolderProductDetailsShoppingList;

  @NonNull
  public final ImageButton buttonToolbarPdpBack;

  private ToolbarPdpBinding(@NonNull Toolbar rootView,
      @NonNull ProgressBar addToShoppingListProgressBar,
      @NonNull ImageButton buttonHolderProductDetailsShoppingList,
      @NonNull ImageButton buttonToolbarPdpBack) {
    this.rootView = rootView;
    this.addToShoppingListProgressBar = addToShoppingListProgressBar;
    this.buttonHolderProductDetailsShoppingList = buttonHolderProductDetailsShoppingList;
    this.buttonToolbarPdpBack = buttonToolbarPdpBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the toolbar is returned detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build matching layout params, while
    // the view is added only by the explicit call below.
    View root = inflater.inflate(R.layout.toolbar_pdp, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPdpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The progress bar is checked first, so if it and any button are both missing, the error
      // names add_to_shopping_list_progress_bar.
      id = R.id.add_to_shopping_list_progress_bar;
      ProgressBar addToShoppingListProgressBar =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (addToShoppingListProgressBar == null) {
        break missingId;
      }

      id = R.id.button_holder_product_details_shopping_list;
      ImageButton buttonHolderProductDetailsShoppingList =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonHolderProductDetailsShoppingList == null) {
        break missingId;
      }

      id = R.id.button_toolbar_pdp_back;
      ImageButton buttonToolbarPdpBack =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarPdpBack == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a Toolbar; otherwise a
      // ClassCastException is thrown.
      return new ToolbarPdpBinding((Toolbar) rootView, addToShoppingListProgressBar,
          buttonHolderProductDetailsShoppingList, buttonToolbarPdpBack);
    }
    // id still holds the id assigned just before the failed lookup, which makes the message name
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
