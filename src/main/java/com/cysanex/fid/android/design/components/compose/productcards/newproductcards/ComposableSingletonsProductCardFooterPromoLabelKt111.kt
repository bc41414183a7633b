/*
 * A shared callback object that accepts a promo type, ignores it, and returns Unit.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import com.cysanex.fid.android.domain.models.offer.PromoType

internal object ComposableSingletonsProductCardFooterPromoLabelKt111 : Function1<PromoType, Unit> {
    override fun invoke(it: PromoType) = Unit
}
