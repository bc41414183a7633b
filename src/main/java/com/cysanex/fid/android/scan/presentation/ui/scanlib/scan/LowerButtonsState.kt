/*
 * Groups the discount-check and checkout button states into one value.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan

data class LowerButtonsState(
    val checkDiscountsButtonState: CheckDiscountsButtonState,
    val checkoutCartButtonState: CheckoutCartButtonState
)
