/*
 * Binds the holder_offer_criteo_butterfly layout: a LinearLayout root holding two images, a
 * ProductCardSComponent and a RecyclerView. Callers inflate it or pass an existing view to bind,
 * which looks up each required child once, in a fixed order. The first missing id stops the lookup
 * and becomes a NullPointerException with its resource name, so a returned instance has every
 * field set. Each lookup also casts, so a view whose class does not match its id throws
 * ClassCastException.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOfferCriteoButterflyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageButterflyBackground;

  @NonNull
  public final ImageView imageButterflyLogo;

  @NonNull
  public final ProductCardSComponent productCard;

  @NonNull
  public final RecyclerView recyclerButterflyButtons;

  private HolderOfferCriteoButterflyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageButterflyBackground, @NonNull ImageView imageButterflyLogo,
      @NonNull ProductCardSComponent productCard,
      @NonNull RecyclerView recyclerButterflyButtons) {
    this.rootView = rootView;
    this.imageButterflyBackground = imageButterflyBackground;
    this.imageButterflyLogo = imageButterflyLogo;
    this.productCard = productCard;
    this.recyclerButterflyButtons = recyclerButterflyButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOfferCriteoButterflyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferCriteoButterflyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout rather than the parent, so the root cast in
    // bind holds. The parent still gives it layout params, and addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.holder_offer_criteo_butterfly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferCriteoButterflyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The order of the checks decides the message. For example, if the logo and the recycler are
      // both missing but the background exists, the logo id is reported and the recycler is never
      // looked up.
      ImageView imageButterflyBackground = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_butterfly_background);
      if (imageButterflyBackground == null) {
        id = R.id.image_butterfly_background;
        break missingId;
      }

      ImageView imageButterflyLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_butterfly_logo);
      if (imageButterflyLogo == null) {
        id = R.id.image_butterfly_logo;
        break missingId;
      }

      // The cast needs the view with id product_card to be a ProductCardSComponent or a subclass,
      // or it throws ClassCastException.
      ProductCardSComponent productCard = (ProductCardSComponent) ViewBindings.findChildViewById(rootView, R.id.product_card);
      if (productCard == null) {
        id = R.id.product_card;
        break missingId;
      }

      RecyclerView recyclerButterflyButtons = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_butterfly_buttons);
      if (recyclerButterflyButtons == null) {
        id = R.id.recycler_butterfly_buttons;
        break missingId;
      }

      // All four children were found, so every field is non-null. Only the root cast can still
      // fail, if the root is not a LinearLayout.
      return new HolderOfferCriteoButterflyBinding((LinearLayout) rootView,
          imageButterflyBackground, imageButterflyLogo, productCard, recyclerButterflyButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
