/*
 * Handles the frequent-purchase CTA: after sending its click event, it asks the fragment's
 * injected navigator to open the basket builder in the host activity with the FREQUENT_PURCHASES
 * type.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import com.cysanex.fid.android.domain.models.basket.BasketBuilderType
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.CtaEvent

internal class FrequentPurchaseCtaAction(
    private val fragment: CheckoutBasketsListFragment
): () -> Unit {

    override fun invoke() {
        fragment.analytics.sendCtaClicked(CtaEvent.GO_TO_FREQUENT_PURCHASE.ctaValue)
        fragment.navigator.openBasketBuilder(
            activity = fragment.requireActivity(),
            basketBuilderType = BasketBuilderType.FREQUENT_PURCHASES
        )
    }
}
