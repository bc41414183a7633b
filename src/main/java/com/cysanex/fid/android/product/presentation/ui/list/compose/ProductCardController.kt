/*
 * Declares what a product card list can call: a Flow of events to collect, plus actions for
 * fetching, paging, basket quantity, favourites and promo mixing sheets. Some actions have empty
 * default bodies, so an implementation overrides only what it needs.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingBottomSheetArgs
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface ProductCardController {
    val events: Flow<PlpXsEvents>

    /**
     * fetch, init, loadMore and updateBasketQuantity do nothing unless an implementation overrides
     * them.
     */
    fun fetch() {}

    fun init(scope: CoroutineScope) {}

    fun loadMore() {}

    fun updateBasketQuantity(plpItemData: PlpItemData, quantity: Int) {}

    fun getMixingBottomSheetArgs(plpItemData: PlpItemData, promoType: PromoType): MixingBottomSheetArgs?

    fun onFavoriteClick(productId: String, isFavorite: Boolean)

    fun onMixingAcceptClick(plpItemData: PlpItemData): MixingBottomSheetArgs?
}
