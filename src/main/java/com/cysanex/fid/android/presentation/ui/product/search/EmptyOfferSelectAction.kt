/*
 * Provides one shared no-op offer-selection callback that ignores both the identifier and the
 * flag.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

internal object EmptyOfferSelectAction : (OfferIdentifier?, Boolean) -> Unit {
    override fun invoke(p1: OfferIdentifier?, p2: Boolean) = Unit
}
