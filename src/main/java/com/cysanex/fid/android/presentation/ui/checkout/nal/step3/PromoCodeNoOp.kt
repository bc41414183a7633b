package com.cysanex.fid.android.presentation.ui.checkout.nal.step3

/**
 * A singleton callback whose invoke does nothing, so it can serve as an empty handler.
 */
private object PromoCodeNoOp : () -> Unit {

    override fun invoke() {
    }
}
