package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.FetchFrequentPurchasesProductsUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.domain.repositories.ProductsManagementRepository
import com.cysanex.fid.android.product.presentation.models.extensions.consolidateProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class ProductFetchFrequentPurchasesProductsUseCase @Inject constructor(
    private val repository: ProductsManagementRepository,
    private val gtCurrentBasketUseCase: GetCurrentBasketUseCase,
    private val observeSyncingInBasketUseCase: ObserveSyncingInBasketUseCase,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
) : FetchFrequentPurchasesProductsUseCase {

    /**
     * The product list is fetched once per invoke; combine then re-emits it whenever the shopping
     * list or the basket GTINs being synced change, with the current basket read again each time.
     */
    override suspend operator fun invoke(storeId: String): Flow<List<PlpItemData>> {
        val productList = fetchFrequentPurchasesProducts(storeId)
        return combine(
            observeShoppingListUseCase(),
            observeSyncingInBasketUseCase()
        ) { shoppingList, syncingGtins ->
            val basket = gtCurrentBasketUseCase()
            productList.map { product ->
                product.consolidateProduct(
                    shoppingList = shoppingList,
                    syncingInBasket = syncingGtins,
                    baskets = listOfNotNull(basket)
                )
            }
        }
    }

    // region load frequently purchased product list
    private suspend fun fetchFrequentPurchasesProducts(facilityServiceId: String) =
        // At most MAX_PRODUCT_ITEM products are kept; a failed slot lookup asks for no slot.
        repository.fetchFrequentPurchasesProductList(facilityServiceId, getSlotSliceUseCase().getOrNull())
            .take(MAX_PRODUCT_ITEM)

    private companion object {
        const val MAX_PRODUCT_ITEM = 12
    }
}
