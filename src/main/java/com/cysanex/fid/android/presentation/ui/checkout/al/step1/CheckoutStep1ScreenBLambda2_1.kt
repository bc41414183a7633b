package com.cysanex.fid.android.presentation.ui.checkout.al.step1

/**
 * This implementation is a no-operation (no-op).
 */
internal object CheckoutStep1ScreenBLambda2_1 : () -> Unit {
    /**
     * Does nothing; calling it has no side effects.
     */
    override fun invoke(): Unit = Unit
}
