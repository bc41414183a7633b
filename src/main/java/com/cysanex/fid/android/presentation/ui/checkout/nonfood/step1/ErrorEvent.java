/*
 * Marker subtype of NonFoodCheckoutEvent that DigitalCardReachedLimit, OnEmptyBasket and
 * OnUpdateProductError implement.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

public interface ErrorEvent extends NonFoodCheckoutEvent {}
