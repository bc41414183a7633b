/*
 * Deletes a frequently purchased product by id; the Result reports the outcome.
 */
package com.cysanex.fid.android.domain.interactors.product

interface DeleteFrequentlyPurchasedProductUseCase {
    suspend operator fun invoke(productId: String): Result<Unit>
}
