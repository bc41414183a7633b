/*
 * Four possible states of the hub promo list; only Success carries data, a list of PlpItemData,
 * while the rest are singletons.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

sealed interface HubPromoState {
    data object Uninitialized: HubPromoState
    data object Loading: HubPromoState
    data object Empty: HubPromoState
    data class Success(val products: List<PlpItemData>): HubPromoState
}
