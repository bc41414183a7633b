/*
 * Empty marker interface grouping success side effects under CheckoutBasketDetailsSideEffect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

public interface OnSuccess extends CheckoutBasketDetailsSideEffect {
}
