package com.cysanex.fid.android.presentation.ui.checkout.al.step1

/**
 * This implementation is a no-operation (no-op).
 */
internal object CheckoutStep1ScreenBLambda2_12 : () -> Unit {

    /**
     * The empty block body behaves the same as returning Unit directly.
     */
    override fun invoke() {
    }
}
