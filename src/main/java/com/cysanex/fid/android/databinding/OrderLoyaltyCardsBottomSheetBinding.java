/*
 * Wraps a layout whose root is itself a RecyclerView. There are no child lookups: the root and the
 * single public field are the same object. Both inflate overloads lead into bind, which only casts
 * the view.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class OrderLoyaltyCardsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView loyaltyCardsList;

  private OrderLoyaltyCardsBottomSheetBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView loyaltyCardsList) {
    this.rootView = rootView;
    this.loyaltyCardsList = loyaltyCardsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderLoyaltyCardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the list's root layout parameters are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderLoyaltyCardsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand when requested; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.order_loyalty_cards_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderLoyaltyCardsBottomSheetBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView" rather than with an unnamed exception later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the list is the root itself; a root of another type throws
    // ClassCastException here.
    RecyclerView loyaltyCardsList = (RecyclerView) rootView;
    return new OrderLoyaltyCardsBottomSheetBinding((RecyclerView) rootView, loyaltyCardsList);
  }
}
