/*
 * Binds holder_offer_criteo_butterfly_product, a LinearLayout holding a background ImageView, a
 * logo ImageView, a ProductCardSComponent and a RecyclerView. inflate builds the layout
 * unattached, adds it to parent when asked, and passes the root to bind. bind looks up the four
 * children by id in that order. The first missing one ends bind with a NullPointerException naming
 * its resource, so a returned binding always holds all four views.
 */
package com.cysanex.fid.android.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent;
import com.cysanex.fid.android.product.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderOfferCriteoButterflyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageButterflyBackground;

  @NonNull
  public final ImageView imageButterflyLogo;

  /**
   * The view found under product_card must be a ProductCardSComponent or a subclass. Otherwise
   * assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final ProductCardSComponent productCard;

  @NonNull
  public final RecyclerView recyclerButterflyButtons;

  private HolderOfferCriteoButterflyProductBinding(@NonNull LinearLayout rootView,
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
  public static HolderOfferCriteoButterflyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderOfferCriteoButterflyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from the parent, while keeping root as
    // the inflated layout for bind.
    View root = inflater.inflate(R.layout.holder_offer_criteo_butterfly_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOfferCriteoButterflyProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four lookups run in order. For example, if both the logo and the recycler are missing, the
    // message names image_butterfly_logo, because that lookup fails first.
    missingId: {
      id = R.id.image_butterfly_background;
      ImageView imageButterflyBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageButterflyBackground == null) {
        break missingId;
      }

      id = R.id.image_butterfly_logo;
      ImageView imageButterflyLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageButterflyLogo == null) {
        break missingId;
      }

      id = R.id.product_card;
      ProductCardSComponent productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.recycler_butterfly_buttons;
      RecyclerView recyclerButterflyButtons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerButterflyButtons == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new HolderOfferCriteoButterflyProductBinding((LinearLayout) rootView,
          imageButterflyBackground, imageButterflyLogo, productCard, recyclerButterflyButtons);
    }
    // getResourceName turns the failing int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
