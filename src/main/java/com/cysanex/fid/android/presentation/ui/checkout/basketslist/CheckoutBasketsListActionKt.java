/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist;

public final class CheckoutBasketsListActionKt {
}
