/*
 * Empty marker interface that the loading, success and error groups extend.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1;

public interface CheckoutBasketDetailsSideEffect {
}
