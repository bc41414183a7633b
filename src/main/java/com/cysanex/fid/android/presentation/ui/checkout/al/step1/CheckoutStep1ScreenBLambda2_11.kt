package com.cysanex.fid.android.presentation.ui.checkout.al.step1

/**
 * This implementation is a no-operation (no-op).
 */
internal object CheckoutStep1ScreenBLambda2_11 : () -> Unit {

    /**
     * Does nothing; calling it changes no state and returns Unit.
     */
    override fun invoke(): Unit = Unit
}
