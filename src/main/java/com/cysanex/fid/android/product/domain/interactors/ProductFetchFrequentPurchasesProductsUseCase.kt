package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketListUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import offer.getBasketMaxQuantity
import offer.getBasketPrice
import offer.hasBasketDiscount
import app.plp.model.PlpItemData
import repositories.FrequentlyPurchasedProductRepository
import app.basket2.FetchFrequentPurchasesFlow

internal class ProductFetchFrequentPurchasesProductsUseCase @Inject constructor(
    private val repository: FrequentlyPurchasedProductRepository,
    private val observeListBasketUseCase: ObserveBasketListUseCase,
    private val observeSyncingInBasketUseCase: ObserveBasketGtinsUseCase
) : FetchFrequentPurchasesFlow {

    /**
     * combine waits until all three flows have emitted, then re-emits whenever the baskets or
     * basket GTINs change. The product list is fetched once per invoke.
     */
    override suspend operator fun invoke(facilityServiceId: String): Flow<List<PlpItemData>> =
        combine(
            fetchFrequentPurchasesProducts(facilityServiceId),
            observeListBasketUseCase(),
            observeSyncingInBasketUseCase()
        ) { items, baskets, gtins ->
            buildProductsWithBasketInfo(items, baskets, gtins)
        }

    // region load frequently purchased product list
    private suspend fun fetchFrequentPurchasesProducts(facilityServiceId: String): Flow<List<PlpItemData>> {
        // The repository call runs here, before anything is collected, and at most
        // MAX_PRODUCT_ITEM products are kept.
        val itemList = repository.getFrequentPurchasedProducts(facilityServiceId)
            .map { product ->
                PlpItemData(
                    productPlp = product
                )
            }.take(MAX_PRODUCT_ITEM)

        return flowOf(
            itemList
        )
    }

    private fun buildProductsWithBasketInfo(
        items: List<PlpItemData>,
        baskets: List<Basket>,
        gtins: Set<Gtin>,
    ): List<PlpItemData> = items.map { item ->
        val maxQuantity = item.productPlp.getBasketMaxQuantity(baskets)
        val productPrice = item.productPlp.getBasketPrice(baskets)
        val isProductInBasket = gtins.contains(item.productPlp.id)
        val hasDiscount = item.productPlp.hasBasketDiscount(baskets)

        // A new item is built instead of copied, so fields not listed take their defaults, and
        // isLoading always ends up false.
        PlpItemData(
            productPlp = item.productPlp,
            quantity = maxQuantity,
            isLoading = false,
            isInBasket = isProductInBasket,
            hasDiscount = hasDiscount,
            price = productPrice,
        )
    }

    private companion object {
        const val MAX_PRODUCT_ITEM = 12
    }
}
