/*
 * Holds ready references to the thirteen child views of the holder_offer_product_basket layout
 * under its ConstraintLayout root, so callers read fields instead of searching the tree. inflate
 * builds the tree from the layout and hands the root to bind. bind looks up each child by id in a
 * fixed order and calls the private constructor only when every lookup succeeded. The first id
 * that finds no view stops the lookups and becomes a NullPointerException naming that resource, so
 * an instance only exists with all fields filled.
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
import com.cysanex.fid.android.presentation.components.notification.NotificationView;
import com.cysanex.fid.android.product.presentation.ui.details.views.QuantityView;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOfferProductBasketBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once, from the view bind found. It is never looked up again, so
   * it stays tied to the tree the binding was made from.
   */
  @NonNull
  public final ImageButton buttonOfferProductBasketShoppingList;

  @NonNull
  public final ImageView imageOfferProductBasketItem;

  @NonNull
  public final ImageView imageOfferProductBasketItemOriginFrance;

  @NonNull
  public final QuantityView layoutOfferProductBasketItemQuantity;

  @NonNull
  public final NotificationView notificationOfferProductBasketItem;

  @NonNull
  public final ProgressBar progressOfferProductBasketShoppingList;

  @NonNull
  public final TextView textOfferProductBasketItemPackaging;

  @NonNull
  public final TextView textOfferProductBasketItemPrice;

  @NonNull
  public final TextView textOfferProductBasketItemPromo;

  @NonNull
  public final TextView textOfferProductBasketItemStrikeThroughPrice;

  @NonNull
  public final TextView textOfferProductBasketItemTitle;

  @NonNull
  public final TextView textOfferProductBasketItemWeightPrice;

  @NonNull
  public final TextView textOfferProductHighlight;

  /**
   * Private, so bind is the only way to make an instance and every field arrives non-null. The
   * argument order in bind's constructor call has to match this parameter list, because several
   * parameters share a type and a swap would still compile.
   */
  private HolderOfferProductBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonOfferProductBasketShoppingList,
      @NonNull ImageView imageOfferProductBasketItem,
      @NonNull ImageView imageOfferProductBasketItemOriginFrance,
      @NonNull QuantityView layoutOfferProductBasketItemQuantity,
      @NonNull NotificationView notificationOfferProductBasketItem,
      @NonNull ProgressBar progressOfferProductBasketShoppingList,
      @NonNull TextView textOfferProductBasketItemPackaging,
      @NonNull TextView textOfferProductBasketItemPrice,
      @NonNull TextView textOfferProductBasketItemPromo,
      @NonNull TextView textOfferProductBasketItemStrikeThroughPrice,
      @NonNull TextView textOfferProductBasketItemTitle,
      @NonNull TextView textOfferProductBasketItemWeightPrice,
      @NonNull TextView textOfferProductHighlight) {
    this.rootView = rootView;
    this.buttonOfferProductBasketShoppingList = buttonOfferProductBasketShoppingList;
    this.imageOfferProductBasketItem = imageOfferProductBasketItem;
    this.imageOfferProductBasketItemOriginFrance = imageOfferProductBasketItemOriginFrance;
    this.layoutOfferProductBasketItemQuantity = layoutOfferProductBasketItemQuantity;
    this.notificationOfferProductBasketItem = notificationOfferProductBasketItem;
    this.progressOfferProductBasketShoppingList = progressOfferProductBasketShoppingList;
    this.textOfferProductBasketItemPackaging = textOfferProductBasketItemPackaging;
    this.textOfferProductBasketItemPrice = textOfferProductBasketItemPrice;
    this.textOfferProductBasketItemPromo = textOfferProductBasketItemPromo;
    this.textOfferProductBasketItemStrikeThroughPrice = textOfferProductBasketItemStrikeThroughPrice;
    this.textOfferProductBasketItemTitle = textOfferProductBasketItemTitle;
    this.textOfferProductBasketItemWeightPrice = textOfferProductBasketItemWeightPrice;
    this.textOfferProductHighlight = textOfferProductHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static HolderOfferProductBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferProductBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root rather than parent, which bind relies on.
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.holder_offer_product_basket, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferProductBasketBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the last id tried is still held after a break and
    // can name the view that was not found.
    int id;
    // Every break jumps past the return to the error at the end, so the constructor is reached
    // only when all thirteen lookups succeed. Lookups run in this order. For example, if both the
    // price and title views are absent, the price lookup fails first, id still holds the price id,
    // and only price is reported.
    missingId: {
      id = R.id.button_offer_product_basket_shopping_list;
      // Only a null result from ViewBindings.findChildViewById counts as missing. A view of another type under this id
      // throws ClassCastException on the cast and never reaches the missing-id message.
      ImageButton buttonOfferProductBasketShoppingList = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonOfferProductBasketShoppingList == null) {
        break missingId;
      }

      id = R.id.image_offer_product_basket_item;
      ImageView imageOfferProductBasketItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOfferProductBasketItem == null) {
        break missingId;
      }

      id = R.id.image_offer_product_basket_item_origin_france;
      ImageView imageOfferProductBasketItemOriginFrance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOfferProductBasketItemOriginFrance == null) {
        break missingId;
      }

      id = R.id.layout_offer_product_basket_item_quantity;
      QuantityView layoutOfferProductBasketItemQuantity = (QuantityView) ViewBindings.findChildViewById(rootView, id);
      if (layoutOfferProductBasketItemQuantity == null) {
        break missingId;
      }

      id = R.id.notification_offer_product_basket_item;
      NotificationView notificationOfferProductBasketItem = (NotificationView) ViewBindings.findChildViewById(rootView, id);
      if (notificationOfferProductBasketItem == null) {
        break missingId;
      }

      id = R.id.progress_offer_product_basket_shopping_list;
      ProgressBar progressOfferProductBasketShoppingList = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressOfferProductBasketShoppingList == null) {
        break missingId;
      }

      id = R.id.text_offer_product_basket_item_packaging;
      TextView textOfferProductBasketItemPackaging = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductBasketItemPackaging == null) {
        break missingId;
      }

      id = R.id.text_offer_product_basket_item_price;
      TextView textOfferProductBasketItemPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductBasketItemPrice == null) {
        break missingId;
      }

      id = R.id.text_offer_product_basket_item_promo;
      TextView textOfferProductBasketItemPromo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductBasketItemPromo == null) {
        break missingId;
      }

      id = R.id.text_offer_product_basket_item_strike_through_price;
      TextView textOfferProductBasketItemStrikeThroughPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductBasketItemStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.text_offer_product_basket_item_title;
      TextView textOfferProductBasketItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductBasketItemTitle == null) {
        break missingId;
      }

      id = R.id.text_offer_product_basket_item_weight_price;
      TextView textOfferProductBasketItemWeightPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductBasketItemWeightPrice == null) {
        break missingId;
      }

      id = R.id.text_offer_product_highlight;
      TextView textOfferProductHighlight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOfferProductHighlight == null) {
        break missingId;
      }

      // The root cast runs only after all children were found. A root that is not a
      // ConstraintLayout throws ClassCastException here, not the missing-id error.
      return new HolderOfferProductBasketBinding((ConstraintLayout) rootView,
          buttonOfferProductBasketShoppingList, imageOfferProductBasketItem,
          imageOfferProductBasketItemOriginFrance, layoutOfferProductBasketItemQuantity,
          notificationOfferProductBasketItem, progressOfferProductBasketShoppingList,
          textOfferProductBasketItemPackaging, textOfferProductBasketItemPrice,
          textOfferProductBasketItemPromo, textOfferProductBasketItemStrikeThroughPrice,
          textOfferProductBasketItemTitle, textOfferProductBasketItemWeightPrice,
          textOfferProductHighlight);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing title
    // view reports its text_offer_product_basket_item_title entry. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views surface as NullPointerException, so a caller handling a failed bind sees this
    // type for a missing id and ClassCastException for a wrong view class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
