/*
 * A stateless singleton callback whose invocation does nothing at all.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

private object EmptyCheckoutStep3Action : () -> Unit {
    override fun invoke() {}
}
