/*
 * Runs the food detail page use case once and waits for its settled result. It then wraps the
 * product, its first offer and its other sellers into an offer selection.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.product.GetProductPdpNalUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.extension.resolveServiceId
import kotlinx.coroutines.flow.first
import product.offer.ProductOfferSelection
import javax.inject.Inject

/**
 * The detail page of a non-food product: the product of the gtin in the selected service, shown
 * with its first offer, as the food page reads it (without the user's cached info).
 */
class ProductGetProductPdpNalUseCase @Inject constructor(
    private val productGetProductPdpUseCase: ProductGetProductPdpUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val performance: LogicPerformance
) : GetProductPdpNalUseCase {
    override suspend fun invoke(params: GetProductPdpNalUseCase.Param): Result<ProductOfferSelection> {
        // A failed service selection is returned as is, before any product request.
        val serviceSelection = getServiceSelectionUseCase().getOrElse { return Result.failure(it) }
        val useCaseParam = GetProductPdpUseCase.Param(
            facilityServiceId = FacilityServiceId(serviceSelection.resolveServiceId()),
            gtin = params.readGtin()
        )
        // Suspends until the first emission that is no longer loading; earlier loading emissions
        // are skipped.
        val productResult = productGetProductPdpUseCase(useCaseParam).first { !it.isLoading }
        // The trace is stopped once the result is settled, whether it holds a product or an error.
        performance.stopTrace()
        // A failed result keeps its exception; one without an exception fails with a bare
        // Throwable.
        val (product, otherSellers) = productResult.getOrNull()
            ?: return Result.failure(productResult.exceptionOrNull() ?: Throwable())
        // A product without offers fails, as the selection needs one.
        val offer = product.offers.firstOrNull() ?: return Result.failure(Throwable())
        return Result.success(
            ProductOfferSelection(productDetails = product, selectedOffer = offer, otherSellers = otherSellers)
        )
    }
}
