/*
 * A shared callback that receives a promo type and discards it.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletonsProductCardFooterPromoLabelKt113 : Function1<PromoType, Unit> {
    override fun invoke(it: PromoType) = Unit
}
