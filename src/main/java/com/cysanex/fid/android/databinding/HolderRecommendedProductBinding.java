/*
 * Binds the views of the holder_recommended_product layout to typed fields, so a
 * recommended-product item can reach its buttons, images, quantity control, notification, overlay,
 * progress bar and ten text labels without repeated lookups. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks up each of the nineteen child views by ID in a
 * fixed order and builds the binding through the private constructor only when every one is found.
 * The first missing ID stops the lookup and is reported in a NullPointerException. Once built, an
 * instance only holds these references.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.presentation.components.image.OfferFlagListView;
import com.cysanex.fid.android.presentation.components.notification.NotificationView;
import com.cysanex.fid.android.presentation.components.overlay.OverlayView;
import com.cysanex.fid.android.product.presentation.ui.details.views.QuantityView;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderRecommendedProductBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it is given to ConstraintLayout, so this is
   * that same object rather than a child looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null, because bind passes a view to the constructor
   * only after its lookup succeeded, so callers can use these fields without null checks.
   */
  @NonNull
  public final ImageButton buttonOfferProductPurchase;

  @NonNull
  public final ImageButton buttonOfferProductShoppingList;

  @NonNull
  public final ImageView imageOfferProduct;

  @NonNull
  public final OfferFlagListView imageOfferProductFlags;

  @NonNull
  public final ImageView imageOfferProductOriginFrance;

  @NonNull
  public final QuantityView layoutOfferProductQuantity;

  @NonNull
  public final NotificationView notificationOfferProduct;

  @NonNull
  public final OverlayView overlayOfferProduct;

  @NonNull
  public final ProgressBar progressOfferProductShoppingList;

  @NonNull
  public final TextView textOfferInformationFlag;

  @NonNull
  public final TextView textOfferProductHighlight;

  @NonNull
  public final TextView textOfferProductOrigin;

  @NonNull
  public final TextView textOfferProductPackaging;

  @NonNull
  public final TextView textOfferProductPrice;

  @NonNull
  public final TextView textOfferProductPromo;

  @NonNull
  public final TextView textOfferProductSponsored;

  @NonNull
  public final TextView textOfferProductStrikeThroughPrice;

  @NonNull
  public final TextView textOfferProductTitle;

  @NonNull
  public final TextView textOfferProductWeightPrice;

  /**
   * Private so that bind is the only way to build an instance, which guarantees each argument was
   * already checked for null. The argument order must match the call in bind, because many
   * parameters share a type and a swap would still compile.
   */
  private HolderRecommendedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonOfferProductPurchase,
      @NonNull ImageButton buttonOfferProductShoppingList, @NonNull ImageView imageOfferProduct,
      @NonNull OfferFlagListView imageOfferProductFlags,
      @NonNull ImageView imageOfferProductOriginFrance,
      @NonNull QuantityView layoutOfferProductQuantity,
      @NonNull NotificationView notificationOfferProduct,
      @NonNull OverlayView overlayOfferProduct,
      @NonNull ProgressBar progressOfferProductShoppingList,
      @NonNull TextView textOfferInformationFlag, @NonNull TextView textOfferProductHighlight,
      @NonNull TextView textOfferProductOrigin, @NonNull TextView textOfferProductPackaging,
      @NonNull TextView textOfferProductPrice, @NonNull TextView textOfferProductPromo,
      @NonNull TextView textOfferProductSponsored,
      @NonNull TextView textOfferProductStrikeThroughPrice,
      @NonNull TextView textOfferProductTitle, @NonNull TextView textOfferProductWeightPrice) {
    this.rootView = rootView;
    this.buttonOfferProductPurchase = buttonOfferProductPurchase;
    this.buttonOfferProductShoppingList = buttonOfferProductShoppingList;
    this.imageOfferProduct = imageOfferProduct;
    this.imageOfferProductFlags = imageOfferProductFlags;
    this.imageOfferProductOriginFrance = imageOfferProductOriginFrance;
    this.layoutOfferProductQuantity = layoutOfferProductQuantity;
    this.notificationOfferProduct = notificationOfferProduct;
    this.overlayOfferProduct = overlayOfferProduct;
    this.progressOfferProductShoppingList = progressOfferProductShoppingList;
    this.textOfferInformationFlag = textOfferInformationFlag;
    this.textOfferProductHighlight = textOfferProductHighlight;
    this.textOfferProductOrigin = textOfferProductOrigin;
    this.textOfferProductPackaging = textOfferProductPackaging;
    this.textOfferProductPrice = textOfferProductPrice;
    this.textOfferProductPromo = textOfferProductPromo;
    this.textOfferProductSponsored = textOfferProductSponsored;
    this.textOfferProductStrikeThroughPrice = textOfferProductStrikeThroughPrice;
    this.textOfferProductTitle = textOfferProductTitle;
    this.textOfferProductWeightPrice = textOfferProductWeightPrice;
  }

  /**
   * Returns the root stored at construction, which is the view the inflate overloads created or
   * the caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent and the caller must add it to a view tree.
   */
  @NonNull
  public static HolderRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static HolderRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when attachToParent is true: the inflater still uses a
    // non-null parent to generate the root's layout parameters, and the view is added by hand
    // below, so the returned View is the layout root rather than parent and bind receives the
    // right view.
    View root = inflater.inflate(R.layout.holder_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from the inflate overloads. rootView must
   * contain every required child ID and must itself be a ConstraintLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static HolderRecommendedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, which decides which ID is reported when several are
      // missing: if image_offer_product and text_offer_product_title are both absent, the break
      // after the third lookup leaves id at R.id.image_offer_product and the title is never
      // checked.
      id = R.id.button_offer_product_purchase;
      ImageButton buttonOfferProductPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferProductPurchase == null) {
        break missingId;
      }

      id = R.id.button_offer_product_shopping_list;
      ImageButton buttonOfferProductShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferProductShoppingList == null) {
        break missingId;
      }

      id = R.id.image_offer_product;
      ImageView imageOfferProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageOfferProduct == null) {
        break missingId;
      }

      id = R.id.image_offer_product_flags;
      OfferFlagListView imageOfferProductFlags = ViewBindings.findChildViewById(rootView, id);
      if (imageOfferProductFlags == null) {
        break missingId;
      }

      id = R.id.image_offer_product_origin_france;
      ImageView imageOfferProductOriginFrance = ViewBindings.findChildViewById(rootView, id);
      if (imageOfferProductOriginFrance == null) {
        break missingId;
      }

      id = R.id.layout_offer_product_quantity;
      QuantityView layoutOfferProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferProductQuantity == null) {
        break missingId;
      }

      id = R.id.notification_offer_product;
      NotificationView notificationOfferProduct = ViewBindings.findChildViewById(rootView, id);
      if (notificationOfferProduct == null) {
        break missingId;
      }

      id = R.id.overlay_offer_product;
      OverlayView overlayOfferProduct = ViewBindings.findChildViewById(rootView, id);
      if (overlayOfferProduct == null) {
        break missingId;
      }

      id = R.id.progress_offer_product_shopping_list;
      ProgressBar progressOfferProductShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (progressOfferProductShoppingList == null) {
        break missingId;
      }

      id = R.id.text_offer_information_flag;
      TextView textOfferInformationFlag = ViewBindings.findChildViewById(rootView, id);
      if (textOfferInformationFlag == null) {
        break missingId;
      }

      id = R.id.text_offer_product_highlight;
      TextView textOfferProductHighlight = ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductHighlight == null) {
        break missingId;
      }

      id = R.id.text_offer_product_origin;
      TextView textOfferProductOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductOrigin == null) {
        break missingId;
      }

      id = R.id.text_offer_product_packaging;
      TextView textOfferProductPackaging = ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductPackaging == null) {
        break missingId;
      }

      id = R.id.text_offer_product_price;
      TextView textOfferProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductPrice == null) {
        break missingId;
      }

      id = R.id.text_offer_product_promo;
      TextView textOfferProductPromo = ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductPromo == null) {
        break missingId;
      }

      id = R.id.text_offer_product_sponsored;
      TextView textOfferProductSponsored = ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductSponsored == null) {
        break missingId;
      }

      id = R.id.text_offer_product_strike_through_price;
      TextView textOfferProductStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.text_offer_product_title;
      TextView textOfferProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductTitle == null) {
        break missingId;
      }

      id = R.id.text_offer_product_weight_price;
      TextView textOfferProductWeightPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductWeightPrice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new HolderRecommendedProductBinding((ConstraintLayout) rootView,
          buttonOfferProductPurchase, buttonOfferProductShoppingList, imageOfferProduct,
          imageOfferProductFlags, imageOfferProductOriginFrance, layoutOfferProductQuantity,
          notificationOfferProduct, overlayOfferProduct, progressOfferProductShoppingList,
          textOfferInformationFlag, textOfferProductHighlight, textOfferProductOrigin,
          textOfferProductPackaging, textOfferProductPrice, textOfferProductPromo,
          textOfferProductSponsored, textOfferProductStrikeThroughPrice, textOfferProductTitle,
          textOfferProductWeightPrice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the layout element instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, makes a layout without a required view fail at
    // binding time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
