/*
 * Builds a list of recommended offers from the products a customer buys often, for the service
 * chosen for the order. The invoke method picks a service id, loads the frequently purchased
 * products for it, then fetches their offers and keeps only the available ones. It enriches each
 * kept offer with scoring data from the recommendation, marks whether the product is in the
 * shopping list, and copies quantities from the cached basket. The helper functions at the end
 * change the offer objects in place and return the same instances.
 */
package com.cysanex.fid.android.domain.interactors.product.recommended

import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.account.domain.repositories.LoginRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFrequentlyPurchasedProductsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.BasketBuilderDomain
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.account.data.entities.extentions.hasAccount
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.offer.ComplementaryProduct
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.repositories.ProductDetailsRepository
import com.cysanex.fid.android.presentation.models.BasketBuilderParamsModel
import javax.inject.Inject

class LoadBasketBuilderUseCase
@Inject
constructor(
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val getAdditionalOrderContextUseCase: GetAdditionalOrderContextUseCase,
    private val getFrequentlyPurchasedProductsUseCase: GetFrequentlyPurchasedProductsUseCase,
    private val productDetailsRepository: ProductDetailsRepository,
    private val loginRepository: LoginRepository,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
) : SuspendUnaryFunction<LoadBasketBuilderUseCase.Param, BasketBuilderDomain> {

    data class Param(
        val basketBuilderParamsModel: BasketBuilderParamsModel,
    )

    // Gives null when there is no user, the user has no account, or no request type was given; a
    // failed lookup also gives null, so a missing list never fails the whole load.
    private suspend fun getShoppingList(requestType: RequestType?): ShoppingList? {
        if (loginRepository.user?.hasAccount() != true || requestType == null) return null

        val result = getShoppingListUseCase(requestType)
        return result.getOrNull()
    }

    private suspend fun getBasketBuilder(
        params: Param,
        frequentlyPurchasedProducts: List<ComplementaryProduct>,
        serviceId: String,
    ): Result<BasketBuilderDomain> {
        // No recommendations means an empty result, and the offer repository is never called.
        if (frequentlyPurchasedProducts.isEmpty()) {
            return Result.success(BasketBuilderDomain())
        }

        val gtinList: List<String> = frequentlyPurchasedProducts.map { it.product.gtin.value }
        // A failure here is the only failure this method returns; a missing shopping list or
        // basket just leaves the offers unmarked or at zero quantity.
        val productList =
            productDetailsRepository
                .getOfferList(gtinList, params.basketBuilderParamsModel.hasFidCard, serviceId)
                .getOrElse { return Result.failure(it) }

        val shoppingList: ShoppingList? = getShoppingList(params.basketBuilderParamsModel.shoppingListRequestType)

        val shoppingListItems = shoppingList?.items.orEmpty()

        // A basket that cannot be read is handled as no basket, so every offer gets quantity 0.
        val basket: Basket? = retrieveBasketFromCacheUseCase().getOrNull()
        val availableProductList: List<OfferProductDomain> = productList.availableProducts()

        // The output follows the order of the recommendations, and recommendations without an
        // available offer are dropped. For example, three recommendations with one offer
        // unavailable give two offers. The basket step runs last, so it works on offers that
        // already carry their shopping-list flag.
        val offerProductList: List<OfferProductDomain> = frequentlyPurchasedProducts
            .mapNotNull {
            findMatchingOfferProduct(it, availableProductList)
        }.syncWithShoppingList(shoppingListItems)
            .syncQuantityFromBasket(basket = basket)
        return Result.success(BasketBuilderDomain(offers = offerProductList))
    }

    override suspend operator fun invoke(params: Param): Result<BasketBuilderDomain> {
        // A failure to read the order context returns before the try block, so it is not wrapped
        // again by the catch below.
        val orderContext = getAdditionalOrderContextUseCase().getOrElse { return Result.failure(it) }

        return try {
            // Order context service, then the selected store, then the fallback service id
            val serviceId = orderContext?.facilityServiceId?.value?.takeIf { it.isNotEmpty() }
                ?: getServiceSelectionUseCase().getOrNull()?.storeService?.id
                ?: DEFAULT_SERVICE_ID
            // The `return` inside `getOrElse` leaves invoke directly with the loader's failure.
            val frequentlyPurchasedProducts =
                getFrequentlyPurchasedProductsUseCase(serviceId).getOrElse {
                    return Result.failure(it)
                }

            getBasketBuilder(params, frequentlyPurchasedProducts, serviceId)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    // Uses the first offer whose id equals the recommendation's gtin and writes the
    // recommendation's fields onto that offer object itself. The same score value fills both score
    // and categoryScore.
    private fun findMatchingOfferProduct(
        recommendedProduct: ComplementaryProduct,
        offerProducts: List<OfferProductDomain>,
    ): OfferProductDomain? =
        offerProducts
            .firstOrNull { product ->
                product.id?.id == recommendedProduct.product.gtin.value
            }?.apply {
                strategy = recommendedProduct.strategy
                score = recommendedProduct.score
                mainNodeId = recommendedProduct.mainNodeId
                categoryRank = recommendedProduct.product.category?.level
                categoryScore = recommendedProduct.score
                scoreMainNodeId = recommendedProduct.scoreMainNodeId
            }

    private companion object {
        private const val DEFAULT_SERVICE_ID = "0261-150-6"
    }
}

// The offer helpers of domain/extension/OfferProductDomain.kt, whose file does not build as a whole
// (its OfferLegacy conversion is of another form).

/** Keeps only AVAILABLE offers. */
private fun List<OfferProductDomain>.availableProducts(): List<OfferProductDomain> = filter {
    // Offers with any other availability, or none, are removed.
    it.availability == OfferAvailability.AVAILABLE
}

/** Each offer takes the quantity, selling steps and discount of its basket line, or none when not in the basket. */
private fun List<OfferProductDomain>.syncQuantityFromBasket(basket: Basket?): List<OfferProductDomain> =
    map { offer ->
        val basketOffer = basket?.offers?.firstOrNull { it.id.gtin.value == offer.id?.id }
        // Basket lines are matched by gtin against the offer id, and the first match wins.
        if (basketOffer != null) {
            offer.quantity = basketOffer.quantity
            offer.incrementQty = basketOffer.incrementQuantity
            offer.maxSellingQty = basketOffer.maxSellingQuantity
            offer.minSellingQty = basketOffer.minSellingQuantity
            offer.priceDiscountAmount = basketOffer.priceDiscountAmount
        } else {
            // Without a basket line, only the quantity and discount are reset; the increment and
            // selling limits keep whatever the offer already had.
            offer.quantity = 0
            offer.priceDiscountAmount = null
        }
        offer
    }

/** Marks the offers whose product is in the shopping list. */
private fun List<OfferProductDomain>.syncWithShoppingList(list: List<ShoppingListProduct>): List<OfferProductDomain> =
    map { offer ->
        offer.isInShoppingList = list.any { it.gtin == offer.product?.ean }
        offer
    }
