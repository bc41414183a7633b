/*
 * Binds the views of the product quantity layout to typed fields, so callers reach them without
 * repeated id lookups. A binding comes either from inflate, which adds the layout into a given
 * parent and then binds that parent, or from bind on an already inflated root. Both paths end in
 * the private constructor, which only stores the references. Once a binding exists every field is
 * non-null and fixed, and getRoot returns the exact view that was passed to bind.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.product.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewProductQuantityBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding is built through inflate this is the parent passed in,
   * not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton buttonProductQuantityAdd;

  @NonNull
  public final ImageButton buttonProductQuantityRemove;

  @NonNull
  public final ProgressBar progressProductQuantity;

  @NonNull
  public final TextView textProductQuantityDiscount;

  @NonNull
  public final TextView textProductQuantityMax;

  @NonNull
  public final TextView textProductQuantityValue;

  @NonNull
  public final View viewProductQuantityBackground;

  /**
   * Private, so instances only come from bind, which has already checked that each of the seven
   * views exists.
   */
  private ViewProductQuantityBinding(@NonNull View rootView,
      @NonNull ImageButton buttonProductQuantityAdd, @NonNull ImageButton buttonProductQuantityRemove,
      @NonNull ProgressBar progressProductQuantity, @NonNull TextView textProductQuantityDiscount,
      @NonNull TextView textProductQuantityMax, @NonNull TextView textProductQuantityValue,
      @NonNull View viewProductQuantityBackground) {
    this.rootView = rootView;
    this.buttonProductQuantityAdd = buttonProductQuantityAdd;
    this.buttonProductQuantityRemove = buttonProductQuantityRemove;
    this.progressProductQuantity = progressProductQuantity;
    this.textProductQuantityDiscount = textProductQuantityDiscount;
    this.textProductQuantityMax = textProductQuantityMax;
    this.textProductQuantityValue = textProductQuantityValue;
    this.viewProductQuantityBackground = viewProductQuantityBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductQuantityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labelled block on its first null, and lookups run in field
    // order, so if both the add and remove buttons are missing only the add button's id is
    // reported.
    missingId: {
      id = R.id.button_product_quantity_add;
      ImageButton buttonProductQuantityAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductQuantityAdd == null) {
        break missingId;
      }

      id = R.id.button_product_quantity_remove;
      ImageButton buttonProductQuantityRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonProductQuantityRemove == null) {
        break missingId;
      }

      id = R.id.progress_product_quantity;
      ProgressBar progressProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (progressProductQuantity == null) {
        break missingId;
      }

      id = R.id.text_product_quantity_discount;
      TextView textProductQuantityDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantityDiscount == null) {
        break missingId;
      }

      id = R.id.text_product_quantity_max;
      TextView textProductQuantityMax = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantityMax == null) {
        break missingId;
      }

      id = R.id.text_product_quantity_value;
      TextView textProductQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (textProductQuantityValue == null) {
        break missingId;
      }

      id = R.id.view_product_quantity_background;
      View viewProductQuantityBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewProductQuantityBackground == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ViewProductQuantityBinding(rootView, buttonProductQuantityAdd,
          buttonProductQuantityRemove, progressProductQuantity, textProductQuantityDiscount,
          textProductQuantityMax, textProductQuantityValue, viewProductQuantityBackground);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:id/name, so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout that lacks any bound id fails
    // here rather than later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected explicitly,
    // with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the binding's
    // root is parent itself and bind searches within it.
    inflater.inflate(R.layout.view_product_quantity, parent);
    return bind(parent);
  }
}
