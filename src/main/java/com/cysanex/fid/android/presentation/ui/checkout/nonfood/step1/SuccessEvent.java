package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

/**
 * Marker subtype implemented by OnClearBasketSuccess, OnDeleteProductSuccess and
 * OnUpdateProductSuccess, but not by OnPromoCodeSuccess.
 */
public interface SuccessEvent extends NonFoodCheckoutEvent {}
