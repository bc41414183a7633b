/*
 * Binds a layout whose content inflate adds straight into a caller-supplied parent, and bind then
 * treats that parent as the root. Four children are looked up in a fixed order and handed to the
 * constructor; the first one missing stops the lookup and raises an error naming it. getRoot
 * returns the parent that was passed in, not a view created by this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cysanex.fid.android.R;

public final class MixingProductDetailsBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, typed only as View because no
   * cast is applied to it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView firstFlavorImage;

  @NonNull
  public final AppCompatTextView leftPromoItems;

  @NonNull
  public final MaterialButton otherFlavorsButton;

  @NonNull
  public final AppCompatImageView secondFlavorImage;

  public MixingProductDetailsBinding(@NonNull View rootView,
      @NonNull AppCompatImageView firstFlavorImage, @NonNull AppCompatTextView leftPromoItems,
      @NonNull MaterialButton otherFlavorsButton,
      @NonNull AppCompatImageView secondFlavorImage) {
    this.rootView = rootView;
    this.firstFlavorImage = firstFlavorImage;
    this.leftPromoItems = leftPromoItems;
    this.otherFlavorsButton = otherFlavorsButton;
    this.secondFlavorImage = secondFlavorImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MixingProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content is attached to it and it becomes the root; a null
    // parent fails here with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the content to parent, and its return value is unused because bind
    // searches parent directly.
    inflater.inflate(R.layout.view_mixing_product_details, parent);
    return bind(parent);
  }

  @NonNull
  public static MixingProductDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.first_flavor_image;
      AppCompatImageView firstFlavorImage = ViewBindings.findChildViewById(rootView, id);
      if (firstFlavorImage == null) {
        break missingId;
      }

      id = R.id.left_promo_items;
      AppCompatTextView leftPromoItems = ViewBindings.findChildViewById(rootView, id);
      if (leftPromoItems == null) {
        break missingId;
      }

      id = R.id.other_flavors_button;
      MaterialButton otherFlavorsButton = ViewBindings.findChildViewById(rootView, id);
      if (otherFlavorsButton == null) {
        break missingId;
      }

      id = R.id.second_flavor_image;
      AppCompatImageView secondFlavorImage = ViewBindings.findChildViewById(rootView, id);
      if (secondFlavorImage == null) {
        break missingId;
      }

      return new MixingProductDetailsBinding(rootView, firstFlavorImage, leftPromoItems,
          otherFlavorsButton, secondFlavorImage);
    }
    // Example: if first_flavor_image is found but left_promo_items is not, id still holds
    // R.id.left_promo_items when the block is left, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
