/*
 * Marker subtype of NonFoodCheckoutEvent implemented by OnClearBasketLoading,
 * OnDeleteProductLoading, OnUpdateProductLoading and OnValidationBasketLoading.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

public interface LoadingEvent extends NonFoodCheckoutEvent {}
