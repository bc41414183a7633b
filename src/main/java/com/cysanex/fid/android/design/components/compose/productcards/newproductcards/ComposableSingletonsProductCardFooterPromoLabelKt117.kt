/*
 * One callback instance that receives a promo type and ignores it.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletonsProductCardFooterPromoLabelKt117 : Function1<PromoType, Unit> {
    override fun invoke(it: PromoType) = Unit
}
