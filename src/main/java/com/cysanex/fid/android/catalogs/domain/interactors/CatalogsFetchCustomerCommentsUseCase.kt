/*
 * Fulfils FetchCustomerCommentsUseCase by passing the GTIN's raw value and the page to
 * CatalogRepository.getCustomerReviews, and returns the repository's Result as it is.
 */
package com.cysanex.fid.android.catalogs.domain.interactors

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import javax.inject.Inject

internal class CatalogsFetchCustomerCommentsUseCase @Inject constructor(
    private val repository: CatalogRepository,
) : FetchCustomerCommentsUseCase {

    override suspend operator fun invoke(
        param: FetchCustomerCommentsUseCase.Param,
    ): Result<ReviewsFeedbacks> {
        return repository.getCustomerReviews(
            param.gtin.value,
            param.page,
        )
    }
}
