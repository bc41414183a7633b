/*
 * A single callback instance taking a promo type; invoking it has no effect.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletonsProductCardFooterPromoLabelKt1111 : Function1<PromoType, Unit> {
    override fun invoke(it: PromoType) = Unit
}
