/*
 * Empty root type of the checkout events here; with no methods, the events differ only by their
 * type.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nonfood.step1;

public interface NonFoodCheckoutEvent {}
