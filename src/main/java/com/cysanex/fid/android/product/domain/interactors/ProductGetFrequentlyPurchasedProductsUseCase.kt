/*
 * Gets a store's frequently purchased products by passing the store id straight to the products
 * management repository and returning its Result unchanged, with no slot lookup, caching or error
 * mapping added here.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetFrequentlyPurchasedProductsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository
import javax.inject.Inject

internal class ProductGetFrequentlyPurchasedProductsUseCase @Inject constructor(
    private val repository: ProductsManagementRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
) : GetFrequentlyPurchasedProductsUseCase {
    /**
     * Suspends for as long as the repository call does; the caller tells an empty list from a
     * failure only through the returned Result.
     */
    override suspend operator fun invoke(
        storeId: String
    ): Result<List<ComplementaryProduct>> {
        return repository.getFrequentlyPurchasedProductList(storeId)
    }
}
