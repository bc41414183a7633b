/*
 * Holds a basket together with a flag telling whether products are missing.
 */
package com.cysanex.fid.android.domain.interactors.basket

import com.cysanex.fid.android.domain.models.basket.Basket

data class BookSlotSuccess(
    val hasMissingProducts: Boolean,
    val basket: Basket
) : BasketError
