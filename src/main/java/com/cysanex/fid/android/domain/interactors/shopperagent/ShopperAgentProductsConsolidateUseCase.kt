/*
 * A suspend call that returns a flow of Results, each holding a list whose ShopperAgentProducts
 * entries may be null.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProducts
import kotlinx.coroutines.flow.Flow

interface ShopperAgentProductsConsolidateUseCase : suspend () -> Flow<Result<List<ShopperAgentProducts?>>>
