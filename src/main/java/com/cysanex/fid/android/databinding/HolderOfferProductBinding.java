/*
 * Binds the holder_offer_product layout: a ConstraintLayout root and nineteen required child
 * views, among them custom views for flags, quantity, notification and an overlay. inflate
 * produces the tree and passes its root to bind. bind fetches each child by id in a fixed order
 * and builds an instance only when none is missing. A lookup that finds nothing ends the sequence,
 * and the id last tried is reported through a NullPointerException, so a caller either gets every
 * reference or none.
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
import com.cysanex.fid.android.design.components.widgets.ProductOverlayComponent;
import com.cysanex.fid.android.presentation.components.image.OfferFlagListView;
import com.cysanex.fid.android.presentation.components.notification.NotificationView;
import com.cysanex.fid.android.product.presentation.ui.details.views.QuantityView;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOfferProductBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is a ConstraintLayout because bind casts the inflated root to that
   * class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and filled only by the constructor. They keep pointing at the
   * views of the tree that was bound, even if that tree is later replaced elsewhere.
   */
  @NonNull
  public final ImageButton buttonOfferProductPurchase;

  @NonNull
  public final ImageButton buttonOfferProductShoppingList;

  @NonNull
  public final ImageView imageOfferProduct;

  /**
   * Typed as OfferFlagListView, so the view under image_offer_product_flags has to be that class
   * or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final OfferFlagListView imageOfferProductFlags;

  @NonNull
  public final ImageView imageOfferProductOriginFrance;

  @NonNull
  public final QuantityView layoutOfferProductQuantity;

  @NonNull
  public final NotificationView notificationOfferProduct;

  @NonNull
  public final ProductOverlayComponent overlayOfferProduct;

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
   * Private so that only bind constructs instances, after it has checked every view. Many
   * parameters are TextView, so a reordered argument in bind would compile and silently bind text
   * to the wrong field. The call there has to keep this exact order.
   */
  private HolderOfferProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonOfferProductPurchase,
      @NonNull ImageButton buttonOfferProductShoppingList, @NonNull ImageView imageOfferProduct,
      @NonNull OfferFlagListView imageOfferProductFlags,
      @NonNull ImageView imageOfferProductOriginFrance,
      @NonNull QuantityView layoutOfferProductQuantity,
      @NonNull NotificationView notificationOfferProduct,
      @NonNull ProductOverlayComponent overlayOfferProduct,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and no attaching. The root's layout attributes then
   * have no container to produce layout params from.
   */
  @NonNull
  public static HolderOfferProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root itself, while parent, when
    // present, supplies its layout params. With true, inflate would return parent, and bind would
    // search and cast the container instead.
    View root = inflater.inflate(R.layout.holder_offer_product, parent, false);
    // The root is attached only after inflating. A true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferProductBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value survives a break. After a failed lookup it holds
    // exactly the id that returned no view.
    int id;
    // Any break leaves the block before the return and lands on the error below. Order decides
    // which view is named. For example, if both the overlay and the sponsored text are absent, the
    // overlay id is tried first, so only it is reported.
    missingId: {
      id = R.id.button_offer_product_purchase;
      // A null from ViewBindings.findChildViewById means the id is absent and is reported below. A present view of the
      // wrong class fails earlier, with ClassCastException on this cast.
      ImageButton buttonOfferProductPurchase = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferProductPurchase == null) {
        break missingId;
      }

      id = R.id.button_offer_product_shopping_list;
      ImageButton buttonOfferProductShoppingList = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferProductShoppingList == null) {
        break missingId;
      }

      id = R.id.image_offer_product;
      ImageView imageOfferProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOfferProduct == null) {
        break missingId;
      }

      id = R.id.image_offer_product_flags;
      OfferFlagListView imageOfferProductFlags = (OfferFlagListView) ViewBindings.findChildViewById(rootView, id);
      if (imageOfferProductFlags == null) {
        break missingId;
      }

      id = R.id.image_offer_product_origin_france;
      ImageView imageOfferProductOriginFrance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOfferProductOriginFrance == null) {
        break missingId;
      }

      id = R.id.layout_offer_product_quantity;
      QuantityView layoutOfferProductQuantity = (QuantityView) ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferProductQuantity == null) {
        break missingId;
      }

      id = R.id.notification_offer_product;
      NotificationView notificationOfferProduct = (NotificationView) ViewBindings.findChildViewById(rootView, id);
      if (notificationOfferProduct == null) {
        break missingId;
      }

      // ProductOverlayComponent comes from a different package than the other custom views, but
      // the lookup and the null check follow the same rule.
      id = R.id.overlay_offer_product;
      ProductOverlayComponent overlayOfferProduct = (ProductOverlayComponent) ViewBindings.findChildViewById(rootView, id);
      if (overlayOfferProduct == null) {
        break missingId;
      }

      id = R.id.progress_offer_product_shopping_list;
      ProgressBar progressOfferProductShoppingList = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressOfferProductShoppingList == null) {
        break missingId;
      }

      id = R.id.text_offer_information_flag;
      TextView textOfferInformationFlag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferInformationFlag == null) {
        break missingId;
      }

      id = R.id.text_offer_product_highlight;
      TextView textOfferProductHighlight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductHighlight == null) {
        break missingId;
      }

      id = R.id.text_offer_product_origin;
      TextView textOfferProductOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductOrigin == null) {
        break missingId;
      }

      id = R.id.text_offer_product_packaging;
      TextView textOfferProductPackaging = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductPackaging == null) {
        break missingId;
      }

      id = R.id.text_offer_product_price;
      TextView textOfferProductPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductPrice == null) {
        break missingId;
      }

      id = R.id.text_offer_product_promo;
      TextView textOfferProductPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductPromo == null) {
        break missingId;
      }

      id = R.id.text_offer_product_sponsored;
      TextView textOfferProductSponsored = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductSponsored == null) {
        break missingId;
      }

      id = R.id.text_offer_product_strike_through_price;
      TextView textOfferProductStrikeThroughPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.text_offer_product_title;
      TextView textOfferProductTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductTitle == null) {
        break missingId;
      }

      id = R.id.text_offer_product_weight_price;
      TextView textOfferProductWeightPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductWeightPrice == null) {
        break missingId;
      }

      // The root cast happens only after all nineteen children were found. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than a missing-id message.
      return new HolderOfferProductBinding((ConstraintLayout) rootView, buttonOfferProductPurchase,
          buttonOfferProductShoppingList, imageOfferProduct, imageOfferProductFlags,
          imageOfferProductOriginFrance, layoutOfferProductQuantity, notificationOfferProduct,
          overlayOfferProduct, progressOfferProductShoppingList, textOfferInformationFlag,
          textOfferProductHighlight, textOfferProductOrigin, textOfferProductPackaging,
          textOfferProductPrice, textOfferProductPromo, textOfferProductSponsored,
          textOfferProductStrikeThroughPrice, textOfferProductTitle, textOfferProductWeightPrice);
    }
    // Converts the failing int id to its package:type/entry name for the message, such as the
    // text_offer_product_sponsored entry when that view is absent. An id with no name in these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
