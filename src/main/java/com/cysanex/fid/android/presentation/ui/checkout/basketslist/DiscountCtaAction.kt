/*
 * Handles the discount CTA: it sends the GO_TO_DISCOUNT click event, then navigates the fragment's
 * NavController to the category_discount destination without arguments.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.fragment.findNavController
import com.cysanex.fid.android.R
import com.cysanex.fid.android.presentation.ui.checkout.basketslist.analytics.CtaEvent

internal class DiscountCtaAction(
    private val fragment: CheckoutBasketsListFragment
): () -> Unit {
    override fun invoke() {
        fragment.analytics.sendCtaClicked(CtaEvent.GO_TO_DISCOUNT.ctaValue)
        fragment.findNavController().navigate(R.id.category_discount)
    }
}
