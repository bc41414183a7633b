package com.cysanex.fid.android.domain.interactors.product.recommended

import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.models.BasketBuilderDomain
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.repositories.OfferRepository
import com.cysanex.fid.android.presentation.models.BasketBuilderParamsModel
import app.favorite.model.ShoppingList
import app.basket2.FrequentlyPurchasedFlow
import javax.inject.Inject
import app.account4.AuthSession
import offers.applyBasketQuantities
import offers.filterAvailable
import offers.markInShoppingList
import ordercontext.GetAdditionalOrderContextUseCase
import recommendation.Product2
import domain.usecases.GetServiceSelectionUseCase
import account.mapping.SessionValidator
import app.flow.GetShoppingListUseCase

class LoadBasketBuilderUseCase
@Inject
constructor(
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val getAdditionalOrderContextUseCase: GetAdditionalOrderContextUseCase,
    private val getFrequentlyPurchasedProductsUseCase: FrequentlyPurchasedFlow,
    private val productDetailsRepository: OfferRepository,
    private val loginRepository: AuthSession,
    private val retrieveBasketFromCacheUseCase: BasketUpdateInteractor,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
) : SuspendUnaryFunction<LoadBasketBuilderUseCase.Param, BasketBuilderDomain> {

    data class Param(
        val basketBuilderParamsModel: BasketBuilderParamsModel,
    )

    private suspend fun getShoppingList(requestType: RequestType?): ShoppingList? {
        /**
         * Without a valid session or a request type no list is fetched, so shoppingListItems ends
         * up empty and nothing is marked.
         */
        if (!SessionValidator.isValid(loginRepository.getAuthState()) || requestType == null) return null

        val result = getShoppingListUseCase(requestType)
        return result.getOrNull()
    }

    private suspend fun getBasketBuilder(
        params: Param,
        frequentlyPurchasedProducts: List<Product2>,
        serviceId: String,
    ): Result<BasketBuilderDomain> {
        // An empty recommendation list skips the offer, shopping-list and basket lookups entirely.
        if (frequentlyPurchasedProducts.isEmpty()) {
            return Result.success(BasketBuilderDomain())
        }

        val gtinList: List<String> = frequentlyPurchasedProducts.map { it.offer.product.gtin }
        val productList =
            productDetailsRepository
                .getOfferList(gtinList, params.basketBuilderParamsModel.isHasFidCard, serviceId)
                .getOrElse { return Result.failure(it) }

        val shoppingList: ShoppingList? = getShoppingList(params.basketBuilderParamsModel.requestType)

        val shoppingListItems = shoppingList?.itemList.orEmpty()

        val basket: Basket? = retrieveBasketFromCacheUseCase().getOrNull()
        val availableProductList: List<OfferProductDomain> = productList.filterAvailable()

        // The output keeps the order of the frequently purchased list, not the offer list.
        val offerProductList: List<OfferProductDomain> = frequentlyPurchasedProducts
            .mapNotNull {
            findMatchingOfferProduct(it, availableProductList)
        }.markInShoppingList(shoppingListItems)
            .applyBasketQuantities(basket = basket)
        return Result.success(BasketBuilderDomain(products = offerProductList))
    }

    override suspend operator fun invoke(params: Param): Result<BasketBuilderDomain> {
        // A failure here is returned as-is. Exceptions thrown later are caught and wrapped as
        // failures.
        val orderContext = getAdditionalOrderContextUseCase().getOrElse { return Result.failure(it) }

        return try {
            // Order context service, then the selected store, then the fallback service id
            val serviceId = orderContext?.serviceId?.takeIf { it.isNotEmpty() }
                ?: getServiceSelectionUseCase().getOrNull()?.storeService?.storeId
                ?: DEFAULT_SERVICE_ID
            val frequentlyPurchasedProducts =
                getFrequentlyPurchasedProductsUseCase.load(serviceId).getOrElse {
                    return Result.failure(it)
                }

            getBasketBuilder(params, frequentlyPurchasedProducts, serviceId)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    // Matches on the first available offer whose id equals the product's gtin and copies the
    // recommendation's scoring fields onto that same offer object. Products with no match return
    // null and are dropped by mapNotNull.
    private fun findMatchingOfferProduct(
        recommendedProduct: Product2,
        offerProducts: List<OfferProductDomain>,
    ): OfferProductDomain? =
        offerProducts
            .firstOrNull { product ->
                product.id?.identifierValue == recommendedProduct.offer.product.gtin
            }?.apply {
                strategy = recommendedProduct.strategy
                score = recommendedProduct.score
                mainNodeId = recommendedProduct.mainNodeId
                categoryRank = recommendedProduct.productDetails.category?.levelValue
                categoryScore = recommendedProduct.score
                scoreMainNodeId = recommendedProduct.scoreMainNodeId
            }

    private companion object {
        /**
         * Used only when neither the order context nor the service selection yields an id.
         */
        private const val DEFAULT_SERVICE_ID = "0261-150-6"
    }
}
