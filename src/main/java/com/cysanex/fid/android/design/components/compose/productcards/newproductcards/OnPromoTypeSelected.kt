/*
 * No-op PromoType callback; every selected promo type is ignored and nothing is returned.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import com.cysanex.fid.android.domain.models.offer.PromoType

internal object OnPromoTypeSelected : (PromoType) -> Unit {
    override fun invoke(promoType: PromoType) {
    }
}
