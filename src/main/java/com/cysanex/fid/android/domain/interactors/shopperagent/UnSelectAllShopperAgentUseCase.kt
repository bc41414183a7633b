/*
 * Function-typed suspending interface: it takes the ShopperAgentItem list and returns a Result of
 * ShopperAgentResponse, so failure comes back as a value.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse

interface UnSelectAllShopperAgentUseCase : suspend (List<ShopperAgentItem>) -> Result<ShopperAgentResponse>
