/*
 * Builds a product and up to ten available substitutes for one GTIN, each enriched with the user's
 * shopping list and current basket. invoke first gathers the store service id, basket, online
 * shopping list and slot through fetchShoppingDataAndStoreDetails, so both later lookups use the
 * same context. It then loads the product itself from the PLP repository and its substitutes from
 * the management repository. Every step returns a Result, and the first failure ends the call; a
 * failed Result with no exception is replaced by a bare Throwable.
 */
package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetSubstitutionProductByGtinUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.domain.repositories.ProductPlpRepository
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository
import com.cysanex.fid.android.product.presentation.models.extensions.consolidateProduct
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.io.NoBasketThrowable
import com.cysanex.fid.android.shared.io.NoStoreServiceException
import javax.inject.Inject

class ProductGetSubstitutionProductByGtinUseCase @Inject constructor(
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getCurrentBasketUseCase: GetCurrentBasketUseCase,
    private val productRepository: ProductsManagementRepository,
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val productPlpRepository: ProductPlpRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase
) : GetSubstitutionProductByGtinUseCase {

    /**
     * Applied after the availability filter, so up to ten available substitutes are kept even if
     * unavailable ones come first.
     */
    private val MAX_PRODUCT = 10

    /**
     * Holds the context gathered once per invoke call so that the product and substitute lookups
     * share one store, slot, basket and list.
     */
    data class ShoppingDataAndStoreDetails(
        val facilityServiceId: String,
        val currentBasket: Basket,
        val shoppingList: ShoppingList,
        val availabilitySlot: String,
    )


    /**
     * Checks run in order and stop at the first missing value, so later use cases are not called
     * once one fails; only the slot lookup cannot fail.
     */
    private suspend fun fetchShoppingDataAndStoreDetails(): Result<ShoppingDataAndStoreDetails> {
        /**
         * A failed selection and a selection without a store service both become
         * NoStoreServiceException, and any original error is dropped.
         */
        val facilityServiceId: String = getServiceSelectionUseCase()
            .getOrNull()
            ?.storeService
            ?.facilityServiceId ?: return Result.failure(NoStoreServiceException())

        val currentBasket: Basket = getCurrentBasketUseCase()
            ?: return Result.failure(NoBasketThrowable(""))

        /**
         * Unlike the service and basket checks, this forwards the shopping list's own exception
         * when there is one.
         */
        val shoppingListResult = getShoppingListUseCase(RequestType.ONLINE)
        val shoppingList = shoppingListResult.getOrNull()
            ?: return Result.failure(shoppingListResult.exceptionOrNull() ?: Throwable())

        // Falls back to the default slot when no slot slice is available
        val availabilitySlot = getSlotSliceUseCase().getOrNull() ?: "1A"

        return Result.success(
            ShoppingDataAndStoreDetails(
                facilityServiceId,
                currentBasket,
                shoppingList,
                availabilitySlot
            )
        )
    }

    private suspend fun getSubstitutionProducts(
        facilityServiceId: String,
        gtin: String,
        shoppingList: ShoppingList,
        currentBasket: Basket,
        availabilitySlot: String
    ): Result<List<PlpItemData>> {
        // The lookup is keyed by the single requested GTIN, with the same store service and slot
        // used for the missing product.
        val substitutionProductsResult =
            productRepository.getSubstitutionProducts(listOf(gtin), facilityServiceId, availabilitySlot)
        val substitutionGtins = substitutionProductsResult.getOrNull()
            ?: return Result.failure(substitutionProductsResult.exceptionOrNull() ?: Throwable())

        // A GTIN absent from the returned map gives an empty list and a success, not a failure.
        // Items with no displayed offer fail the filter. For example, 15 substitutes with 12
        // available keep the first 10 available in repository order.
        val substitutes = (substitutionGtins.getOrDefault(Gtin(gtin), emptyList()))
            .filter { plp -> (plp.getOfferDisplayed())?.availability == OfferAvailability.AVAILABLE }
            .take(MAX_PRODUCT)

        // Substitutes get an empty set as the second argument, while the missing product in invoke
        // gets a set holding its own GTIN.
        return Result.success(substitutes.map { plp ->
            plp.consolidateProduct(
                shoppingList,
                emptySet(),
                baskets = listOf(currentBasket)
            )
        })
    }

    /**
     * param is the raw GTIN string, used both for the product lookup and the substitute lookup.
     */
    override suspend fun invoke(param: String): Result<GetSubstitutionProductByGtinUseCase.MissingProductXSubstituteProducts> {
        val shoppingDataAndStoreDetailsResult = fetchShoppingDataAndStoreDetails()
        val shoppingDataAndStoreDetails: ShoppingDataAndStoreDetails =
            shoppingDataAndStoreDetailsResult.getOrNull()
                ?: return shoppingDataAndStoreDetailsResult.exceptionOrNull()?.let { Result.failure(it) }
                    ?: Result.failure(Throwable())

        val facilityServiceId = shoppingDataAndStoreDetails.facilityServiceId
        val currentBasket = shoppingDataAndStoreDetails.currentBasket
        val shoppingList = shoppingDataAndStoreDetails.shoppingList
        val availabilitySlot = shoppingDataAndStoreDetails.availabilitySlot

        val missingProductGtin = Gtin(param)
        val missingProductResult =
            productPlpRepository.getProductsByGtins(listOf(facilityServiceId), listOf(missingProductGtin), availabilitySlot)
        // Only the first returned product is used. A successful but empty list has no exception,
        // so it fails with a bare Throwable.
        val missingProduct = missingProductResult.getOrNull()?.firstOrNull()
            ?: return Result.failure(missingProductResult.exceptionOrNull() ?: Throwable())

        // Runs only after the missing product is found; a failure here fails the whole call even
        // though the product itself was loaded.
        val substituteProductsResult = getSubstitutionProducts(
            facilityServiceId,
            param,
            shoppingList,
            currentBasket,
            availabilitySlot
        )
        val substituteProducts = substituteProductsResult.getOrNull()
            ?: return Result.failure(substituteProductsResult.exceptionOrNull() ?: Throwable())
        return Result.success(
            GetSubstitutionProductByGtinUseCase.MissingProductXSubstituteProducts(
                missingProduct.consolidateProduct(
                    shoppingList,
                    setOf(missingProductGtin),
                    baskets = listOf(currentBasket)
                ), substituteProducts
            )
        )
    }
}
