/*
 * A stateless no-argument callback; invoke returns Unit with no effect.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

private object PromoCodeSectionNoOp : () -> Unit {
    override fun invoke() = Unit
}
