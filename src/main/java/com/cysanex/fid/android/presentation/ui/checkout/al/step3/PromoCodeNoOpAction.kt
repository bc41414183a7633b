/*
 * Stateless singleton callback that does nothing on each invocation.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

internal object PromoCodeNoOpAction : () -> Unit {
    override operator fun invoke() = Unit
}
