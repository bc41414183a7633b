/*
 * A shared callback for promo types whose invocation has no effect.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletonsProductCardFooterPromoLabelKt115 : Function1<PromoType, Unit> {
    override fun invoke(it: PromoType) = Unit
}
