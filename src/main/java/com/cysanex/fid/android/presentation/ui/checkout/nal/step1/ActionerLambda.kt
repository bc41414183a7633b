/*
 * Supplies an action handler that ignores every CheckoutStep1Action it gets.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step1

internal val ActionerLambda: (CheckoutStep1Action) -> Unit = {
}
