/*
 * Looks up a scanned product through the repository's non-legacy call and turns the Result into
 * domain errors. A failure becomes NetworkException, a null product becomes
 * UnknownProductException, and any found product is returned as a success.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.exceptions.NetworkException
import com.cysanex.fid.android.domain.exceptions.UnknownProductException
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.scan.data.repositories.DallaBexRepository

import javax.inject.Inject

class GetProductScanUseCaseImpl @Inject constructor(
    private val repository: DallaBexRepository,
) : GetProductScanUseCase {

    override suspend fun invoke(
        params: GetProductScanUseCase.Params,
    ): Result<ScanProduct> {
        val result = repository.getProductScan(
            params.gtin,
            params.storeGln,
            params.storeId,
        )
        // Any repository failure is reported as a network error
        if (result.isFailure) {
            return Result.failure(NetworkException())
        }
        // Checking this only after the failure test means a null value here can only come from a
        // successful lookup.
        val product = result.getOrNull() ?: return Result.failure(UnknownProductException())
        return Result.success(product)
    }
}
