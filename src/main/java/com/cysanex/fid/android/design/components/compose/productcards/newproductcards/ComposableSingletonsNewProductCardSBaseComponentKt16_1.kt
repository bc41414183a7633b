/*
 * A single shared PromoType callback whose invoke ignores its argument and returns Unit, for use
 * wherever a handler must be supplied.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * No-op promo type callback.
 */
internal object ComposableSingletonsNewProductCardSBaseComponentKt16_1 :
    Function1<PromoType,Unit> {
  override fun invoke(it: PromoType) {
  }
}
