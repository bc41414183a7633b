/*
 * A private singleton callback that performs no work when invoked.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

private object EmptyPromoCodeAction : () -> Unit {
    override fun invoke() {}
}
