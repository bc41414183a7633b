/*
 * Forwards each invocation to the view model's onSubstitutionClosed and holds no state of its own.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB

internal class OnSubstitutionClosedAction(
    private val receiver: CheckoutStep1ViewModelB
) : () -> Unit {
    override fun invoke() {
        receiver.onSubstitutionClosed()
    }
}
