package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

/**
 * Groups the side effects that report a failure. It adds no members of its own.
 */
public interface OnError extends CheckoutBasketDetailsSideEffect {
}
