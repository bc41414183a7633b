/*
 * Handles the anti-inflation CTA. It tracks the CTA event, builds a Product2 bundle titled with
 * the localized CTA text and a fixed category code, and navigates the fragment's NavController to
 * the anti-inflation category.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.fragment.findNavController
import category.Product2
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.CtaEvent

internal class AntiInflationCtaAction(
    private val fragment: CheckoutBasketsListFragment
): () -> Unit {

    override fun invoke() {
        fragment.analytics.trackCta(CtaEvent.GO_TO_ANTI_INFLATION.eventName())
        val text = fragment.getString(R.string.anti_inflation_cta)
        val bundle = Product2(categoryCode = "query_10918", title = text).toBundle()

        fragment.findNavController().navigate(R.id.anti_inflation_category, bundle)
    }
}
