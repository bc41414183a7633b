/*
 * Builds, for each unavailable item in the current basket, a list of available substitution
 * products ready for display. The `invoke` method checks its inputs in a fixed order: the store
 * service, the basket, and then the unavailable products, and it stops at the first failure. It
 * then asks the repository for substitutes by GTIN and removes any that are not available. Each
 * remaining substitute is merged with its matching basket offer, or with the product's own first
 * offer, into a consolidated line.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.GetUnavailableProductsUseCase
import com.cysanex.fid.android.domain.interactors.product.ProductGetUnavailableSubstitutionProductsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.sharedUI.displayablePrice
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.io.NoBasketThrowable
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import com.cysanex.fid.android.shared_core.extension.orZero
import javax.inject.Inject

class ProductGetUnavailableSubstitutionProductsUseCaseImpl @Inject constructor(
    private val getUnavailableProductsUseCase: GetUnavailableProductsUseCase,
    private val productRepository: ProductsManagementRepository,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getCurrentBasketUseCase: GetCurrentBasketUseCase,
    private val getSlotSliceUseCase: GetSlotSliceUseCase
) : ProductGetUnavailableSubstitutionProductsUseCase {

    /**
     * The maximum number of substitutes kept for each unavailable GTIN.
     */
    private val MAX_PRODUCT = 10

    /**
     * Products with no displayed offer are dropped, and so are products whose displayed offer is
     * not AVAILABLE.
     */
    private fun filterAvailableSubstitutionProductsFromResult(substitutionProductsCache: Map<Gtin, List<ProductPlp>>): Map<Gtin, List<ProductPlp>> {
        // Order is kept, so the first 10 available products win. For example, 15 available
        // substitutes are cut down to the first 10. Keys whose lists become empty stay in the map.
        return substitutionProductsCache
            .mapValues { products: Map.Entry<Gtin, List<ProductPlp>> ->
                products
                    .value
                    .filter { product -> product.getOfferDisplayed()?.availability == OfferAvailability.AVAILABLE }
                    .take(MAX_PRODUCT)
            }
    }

    /**
     * Every unavailable product becomes a key in the result, even when no substitutes were found
     * for it.
     */
    private fun getConsolidatedSubstitutionProductList(
        unavailableProductsResult: List<BasketUnavailableProducts>,
        substitutionProductFiltered: Map<Gtin, List<ProductPlp>>,
        bffOffers: List<Offer>
    ): Map<BasketUnavailableProducts, List<BasketProductConsolidated>> {
        // A GTIN with no entry in the filtered map gets an empty list. Equal unavailable entries
        // collapse into a single key.
        return unavailableProductsResult.associateWith { product ->
            substitutionProductFiltered.getOrDefault(product.gtin, emptyList()).map { productPlp: ProductPlp ->
                // Values come from the basket offer when present, else from the product's first offer
                val offer = bffOffers.firstOrNull { it.id.gtin == productPlp.gtin }
                // Each field falls back first to the product's first offer and then to 0. For
                // example, if the basket offer's purchasingMax is null and the product's first
                // offer has 5, the result is 5. If both are missing, the result is 0. Quantity
                // comes only from the basket offer, so a substitute that is not in the basket gets
                // 0.
                BasketProductConsolidated(
                    productPlp = productPlp,
                    quantity = offer?.quantity.orZero(),
                    maxSellingQuantity = offer?.purchasingMax ?: productPlp.offers.firstOrNull()?.purchasingMax ?: 0,
                    minSellingQuantity = offer?.purchasingMin ?: productPlp.offers.firstOrNull()?.purchasingMin ?: 0,
                    incrementQuantity = offer?.purchasingStep ?: productPlp.offers.firstOrNull()?.purchasingStep ?: 0,
                    offerTotalAmount = offer?.lineAmount ?: productPlp.offers.firstOrNull()?.displayablePrice ?: 0.0,
                    priceDiscountAmount = offer?.prices?.discountAmount ?: productPlp.offers.firstOrNull()?.prices?.discountAmount ?: 0.0,
                    priceLoyaltyAmount = offer?.prices?.loyaltyAmount ?: productPlp.offers.firstOrNull()?.prices?.loyaltyAmount ?: 0.0
                )
            }
        }
    }

    /**
     * The store check comes first because its facility id is needed later for the repository call.
     */
    override suspend operator fun invoke(): Result<Map<BasketUnavailableProducts, List<BasketProductConsolidated>>> {
        val storeServiceResult = getServiceSelectionUseCase()

        // A failed lookup and a missing facility id are both reported as NoStoreServiceException.
        if (storeServiceResult.isFailure || storeServiceResult.getOrNull()?.storeService?.facilityServiceId == null) {
            return Result.failure(NoStoreServiceException()) // If the user doesn't have any store selected, we stop the process
        }

        val currentBasket = getCurrentBasketUseCase()
            ?: return Result.failure(NoBasketThrowable("")) // If the basket doesn't exist anymore, we stop the process

        val unavailableProductsResult = getUnavailableProductsUseCase()
        if (unavailableProductsResult.isFailure) {
            // A failure with no exception attached is wrapped in a plain Throwable, so the caller
            // always receives a non-null cause.
            return Result.failure(unavailableProductsResult.exceptionOrNull() ?: Throwable())
        }
        // This throws if the result succeeded but holds null.
        val unavailableProducts = requireNotNull(unavailableProductsResult.getOrNull())
        val storeServiceFacilityId = requireNotNull(storeServiceResult.getOrNull()?.storeService?.facilityServiceId)
        val availabilitySlot = getSlotSliceUseCase().getOrNull() ?: "1A" // TODO change when the slot is correctly set, better to not hardcode the data

        // The repository receives the raw GTIN values, not the Gtin wrappers.
        val gtins = unavailableProducts.map { getOfferListUseCaseParams -> getOfferListUseCaseParams.gtin.value }
        val substitutionProductsResult = productRepository.getSubstitutionProducts(gtins = gtins, facilityServiceId = storeServiceFacilityId, slotId = availabilitySlot)
        // A null result that is still a success is treated as an error, just like a failure.
        val isError = substitutionProductsResult.isFailure || substitutionProductsResult.getOrNull() == null
        return if (isError) {
            Result.failure(substitutionProductsResult.exceptionOrNull() ?: Throwable())
        } else {
            val substitutionProducts = requireNotNull(substitutionProductsResult.getOrNull())
            val substitutionProductFiltered = filterAvailableSubstitutionProductsFromResult(substitutionProducts)
            Result.success(getConsolidatedSubstitutionProductList(unavailableProducts, substitutionProductFiltered, currentBasket.bffOffers))
        }
    }
}
