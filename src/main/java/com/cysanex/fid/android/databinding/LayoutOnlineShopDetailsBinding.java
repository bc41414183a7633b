/*
 * Gives typed access to the nine views of the online shop details layout: a ConstraintLayout root
 * with a group, a list, a shimmer layout, five text views and a button. Both inflate overloads end
 * in bind, and bind is the only caller of the private constructor. bind runs only after every
 * lookup has returned a view, so each public field is non-null once an instance exists. getRoot
 * returns the inflated root so the caller can place the whole layout on screen, while the fields
 * let it fill in the basket texts, the list and the button.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutOnlineShopDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group basketGroup;

  @NonNull
  public final RecyclerView basketList;

  @NonNull
  public final ShimmerFrameLayout shimmerLayoutHomeOnlineShop;

  @NonNull
  public final TextView textOnlineShopDetailsBasketCount;

  @NonNull
  public final TextView textOnlineShopDetailsBasketDiscount;

  @NonNull
  public final TextView textOnlineShopDetailsBasketLabel;

  @NonNull
  public final TextView textOnlineShopDetailsBasketPrice;

  @NonNull
  public final Button textOnlineShopDetailsBasketRedirect;

  @NonNull
  public final TextView textOnlineShopDetailsTitle;

  private LayoutOnlineShopDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group basketGroup, @NonNull RecyclerView basketList,
      @NonNull ShimmerFrameLayout shimmerLayoutHomeOnlineShop,
      @NonNull TextView textOnlineShopDetailsBasketCount,
      @NonNull TextView textOnlineShopDetailsBasketDiscount,
      @NonNull TextView textOnlineShopDetailsBasketLabel,
      @NonNull TextView textOnlineShopDetailsBasketPrice,
      @NonNull Button textOnlineShopDetailsBasketRedirect,
      @NonNull TextView textOnlineShopDetailsTitle) {
    this.rootView = rootView;
    this.basketGroup = basketGroup;
    this.basketList = basketList;
    this.shimmerLayoutHomeOnlineShop = shimmerLayoutHomeOnlineShop;
    this.textOnlineShopDetailsBasketCount = textOnlineShopDetailsBasketCount;
    this.textOnlineShopDetailsBasketDiscount = textOnlineShopDetailsBasketDiscount;
    this.textOnlineShopDetailsBasketLabel = textOnlineShopDetailsBasketLabel;
    this.textOnlineShopDetailsBasketPrice = textOnlineShopDetailsBasketPrice;
    this.textOnlineShopDetailsBasketRedirect = textOnlineShopDetailsBasketRedirect;
    this.textOnlineShopDetailsTitle = textOnlineShopDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not built for any container;
    // callers that know the parent should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned binding
    // wraps the inflated layout rather than the parent. parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_online_shop_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineShopDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path below. id is
    // set before each lookup, so after a break it still holds the identifier that was not found.
    missingId: {
      id = R.id.basket_group;
      // findChildViewById searches the views under rootView. Each cast throws ClassCastException
      // if the view carrying that id is of another type.
      Group basketGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (basketGroup == null) {
        break missingId;
      }

      id = R.id.basket_list;
      RecyclerView basketList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (basketList == null) {
        break missingId;
      }

      id = R.id.shimmer_layout_home_online_shop;
      ShimmerFrameLayout shimmerLayoutHomeOnlineShop =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutHomeOnlineShop == null) {
        break missingId;
      }

      id = R.id.text_online_shop_details_basket_count;
      TextView textOnlineShopDetailsBasketCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOnlineShopDetailsBasketCount == null) {
        break missingId;
      }

      id = R.id.text_online_shop_details_basket_discount;
      TextView textOnlineShopDetailsBasketDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOnlineShopDetailsBasketDiscount == null) {
        break missingId;
      }

      id = R.id.text_online_shop_details_basket_label;
      TextView textOnlineShopDetailsBasketLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOnlineShopDetailsBasketLabel == null) {
        break missingId;
      }

      id = R.id.text_online_shop_details_basket_price;
      TextView textOnlineShopDetailsBasketPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOnlineShopDetailsBasketPrice == null) {
        break missingId;
      }

      id = R.id.text_online_shop_details_basket_redirect;
      Button textOnlineShopDetailsBasketRedirect = (Button) ViewBindings.findChildViewById(rootView, id);
      if (textOnlineShopDetailsBasketRedirect == null) {
        break missingId;
      }

      id = R.id.text_online_shop_details_title;
      TextView textOnlineShopDetailsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOnlineShopDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; rootView must itself be a ConstraintLayout
      // or this cast fails.
      return new LayoutOnlineShopDetailsBinding((ConstraintLayout) rootView, basketGroup,
          basketList, shimmerLayoutHomeOnlineShop, textOnlineShopDetailsBasketCount,
          textOnlineShopDetailsBasketDiscount, textOnlineShopDetailsBasketLabel,
          textOnlineShopDetailsBasketPrice, textOnlineShopDetailsBasketRedirect,
          textOnlineShopDetailsTitle);
    }
    // Example: if basket_group is found but basket_list is not, id is left at R.id.basket_list and
    // the message ends with that resource's full package:type/entry name. Lookups run in a fixed
    // order, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
