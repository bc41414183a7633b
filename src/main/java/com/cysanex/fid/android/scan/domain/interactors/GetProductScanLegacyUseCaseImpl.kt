/*
 * Looks up a scanned product through the repository's legacy call, passing the four parameters in
 * order, and maps the outcome to domain results.
 */
package com.cysanex.fid.android.scan.domain.interactors

import com.cysanex.fid.android.domain.exceptions.NetworkException
import com.cysanex.fid.android.domain.exceptions.UnknownProductException
import com.cysanex.fid.android.domain.models.product.scan.ScanProduct
import com.cysanex.fid.android.scan.data.repositories.DallaBexRepository

import javax.inject.Inject

class GetProductScanLegacyUseCaseImpl @Inject constructor(
    private val repository: DallaBexRepository,
) : GetProductScanLegacyUseCase {

    override suspend fun invoke(
        params: GetProductScanLegacyUseCase.Params,
    ): Result<ScanProduct> {
        val result = repository.getProductScanLegacy(
            params.gtin,
            params.storeGln,
            params.storeId,
            params.storeFormat
        )
        // Any repository failure is reported as a network error
        if (result.isFailure) {
            // The repository's exception is not carried over, so callers only ever receive a new
            // NetworkException.
            return Result.failure(NetworkException())
        }
        // A success that carries null becomes UnknownProductException rather than a network error,
        // so callers can tell an unknown product apart from a failed request.
        val product = result.getOrNull() ?: return Result.failure(UnknownProductException())
        return Result.success(product)
    }
}
