/*
 * The frequently purchased products of the store with this id, wrapped in a Result.
 */
package com.cysanex.fid.android.domain.interactors.product

import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct

interface GetFrequentlyPurchasedProductsUseCase {
    suspend operator fun invoke(storeId: String): Result<List<ComplementaryProduct>>
}
