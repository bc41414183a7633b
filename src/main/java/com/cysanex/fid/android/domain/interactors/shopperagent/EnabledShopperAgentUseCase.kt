/*
 * Suspends to hand back a Flow that emits whole ShopperAgentItem lists.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import kotlinx.coroutines.flow.Flow

interface EnabledShopperAgentUseCase : suspend () -> Flow<List<ShopperAgentItem>>
