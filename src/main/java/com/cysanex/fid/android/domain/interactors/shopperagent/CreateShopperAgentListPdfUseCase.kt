/*
 * Suspending call over a ShopperAgentItem list whose only outcome is a Result<Unit>.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem

interface CreateShopperAgentListPdfUseCase {
    suspend operator fun invoke(list: List<ShopperAgentItem>): Result<Unit>
}
