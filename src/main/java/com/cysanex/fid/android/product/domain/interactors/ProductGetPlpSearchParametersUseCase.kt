package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetPlpSearchParametersUseCase
import com.cysanex.fid.android.domain.models.product.plp.PlpSearchParameters
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import javax.inject.Inject

/**
 * The search parameter and facets of the product list a link leads to, read from the products API.
 */
class ProductGetPlpSearchParametersUseCase @Inject constructor(
    private val plpRepository: ProductPlpRepository,
) : GetPlpSearchParametersUseCase {

    override suspend fun invoke(url: String): Result<PlpSearchParameters> = plpRepository.getPlpSearchParameters(url)
}
