/*
 * Builds the favorite products flow. It hands the param's store service id list and GTIN list to
 * the repository, together with one store service id taken from the current slot slice.
 */
package com.cysanex.fid.android.domain.interactors.shoppinglist

import com.cysanex.fid.android.domain.interactors.product.GetFavoriteProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductGetFavoriteProductsFlowUseCase @Inject constructor(
    private val repository: ShoppingListRepository,
    private val getSlotSliceUseCase : GetSlotSliceUseCase
): GetFavoriteProductsFlowUseCase {
    override suspend fun invoke(
        param: GetFavoriteProductsFlowUseCase.Param
    ): Flow<List<ProductPlp>> {
        // Falls back to "1A" when no slot id could be read
        val storeServiceId = getSlotSliceUseCase().getOrNull() ?: "1A"
        // The repository supplies the flow as is; this use case only gathers its three arguments.
        return repository.getFavoriteProducts(
            param.readStoreServiceIdList(),
            param.readGtinList(),
            storeServiceId
        )

    }
}
