/*
 * Loads the product detail page for one gtin. It resolves the current service selection into a
 * facility service id, requests the product for that id and waits for the first result that is not
 * loading. It then wraps the product, its first offer and the returned prices into a
 * ProductOfferSelection. A failed result at any step comes back as Result.failure, keeping the
 * original exception when one is present, and the trace is stopped on both product outcomes.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpAlUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpUseCase
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.core.performance.LogicPerformance
import com.cysanex.fid.android.shared.extension.resolveServiceId
import domain.usecases.GetServiceSelectionUseCase
import kotlinx.coroutines.flow.first
import product.offer.ProductOfferSelection
import javax.inject.Inject

class ProductGetProductPdpAlUseCase @Inject constructor(
    private val productGetProductPdpUseCase: ProductGetProductPdpUseCase,
    private val getLocalCachedUserInfoUseCase: GetCachedUserInfoUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val performance: LogicPerformance
) : GetProductPdpAlUseCase {
    override suspend fun invoke(param: GetProductPdpAlUseCase.Param): Result<ProductOfferSelection> {
        // A failed service selection returns before the product is requested, and the trace is not
        // stopped on this path.
        val serviceSelectionResult = getServiceSelectionUseCase()
        if (serviceSelectionResult.isFailure) {
            return Result.failure(serviceSelectionResult.exceptionOrNull() ?: Throwable())
        }
        // A success that holds null also fails; in that case exceptionOrNull is null, so a bare
        // Throwable is returned.
        val serviceSelection = serviceSelectionResult.getOrNull()
            ?: return Result.failure(serviceSelectionResult.exceptionOrNull() ?: Throwable())
        val gtin = param.gtin
        val facilityServiceId = FacilityServiceId(serviceSelection.resolveServiceId())
        val useCaseParam = GetProductPdpUseCase.Param(
            facilityServiceId = facilityServiceId,
            gtin = gtin
        )
        // first suspends until an emission has isLoading false; if the flow completes without one,
        // first throws NoSuchElementException instead of returning a failure.
        val productResult = productGetProductPdpUseCase(useCaseParam).first { !it.isLoading }
        // Stop trace whatever the result is
        if (productResult.isFailure) {
            performance.stopTrace()
            return Result.failure(productResult.exceptionOrNull() ?: Throwable())
        }

        performance.stopTrace()
        // The result holds a pair: first is the product, second the prices. A null product, or one
        // that is not a Product2, falls through to else.
        return when (val product = productResult.getOrNull()?.first) {
            is Product2 -> {
                // The prices may be null, and they are passed on as otherSellers as they are.
                val prices = productResult.getOrNull()?.second
                // The page shows an offer: a product without any fails, as a missing product does.
                val offer = product.offers.firstOrNull() ?: return Result.failure(Throwable())
                val productOfferSelection = buildProductPdp(product, offer, prices)
                Result.success(productOfferSelection)
            }

            else -> {
                // A missing or unexpected product gives a bare Throwable with no message.
                Result.failure(Throwable())
            }
        }
    }

    /**
     * Uses the first offer; prices become the other sellers list.
     */
    private fun buildProductPdp(product: Product2, offer: Offer, prices: List<Product2>?) =
        ProductOfferSelection(
            productDetails = product,
            selectedOffer = offer,
            showOfferDetailsTab = false,
            otherSellers = prices
        )
}
