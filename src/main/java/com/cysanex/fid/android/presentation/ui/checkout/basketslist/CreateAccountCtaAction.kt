/*
 * Handles the create-account CTA: it sends the click event, then navigates through
 * navigateIfActionExists using the generated action from the baskets list to the create-account
 * fragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.CtaEvent
import com.cysanex.fid.android.shared.extension.navigateIfActionExists

internal class CreateAccountCtaAction(
    private val fragment: CheckoutBasketsListFragment
): () -> Unit {
    override fun invoke() {
        fragment.analytics.sendCtaClicked(CtaEvent.CREATE_ACCOUNT.ctaValue)
        fragment.navigateIfActionExists(CheckoutBasketsListFragmentDirections.actionBasketsListToCreateAccountFragment())
    }
}
