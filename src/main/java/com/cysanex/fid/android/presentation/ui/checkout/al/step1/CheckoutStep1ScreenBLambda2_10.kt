package com.cysanex.fid.android.presentation.ui.checkout.al.step1

/**
 * A lambda implementation of the `(String) -> Unit` function type.
 *
 * This implementation is a no-operation (no-op).
 */
internal object CheckoutStep1ScreenBLambda2_10 : (String) -> Unit {
    /**
     * @param it The [String] value (unused in this implementation).
     */
    override fun invoke(it: String) {
    }
}
