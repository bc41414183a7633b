package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

/**
 * Groups the side effects that report work in progress. It adds no members of its own.
 */
public interface OnLoading extends CheckoutBasketDetailsSideEffect {
}
