package com.cysanex.fid.android.data.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGtinsProductsBody
import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi
import com.cysanex.fid.android.data.datasource.ShoppingListDataSource
import com.cysanex.fid.android.data.entities.ShoppingListItemToAddRequest
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.repositories.ShoppingListRepository
import com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's standard shopping list (favourites). [shoppingListState] holds the last list fetched;
 * adding or removing a product changes the list on the server, and the next fetch shows it.
 * Signed out, every call fails with RequireSignInThrowable.
 */
@Singleton
internal class ShoppingListRepositoryImpl @Inject constructor(
    private val dataSource: ShoppingListDataSource,
    @BffProductsManagementApiGateway private val productsApi: BffProductsManagementApi,
) : ShoppingListRepository {

    private val mutableShoppingListState = MutableStateFlow<ShoppingList?>(null)
    override val shoppingListState: StateFlow<ShoppingList?> = mutableShoppingListState.asStateFlow()

    override suspend fun fetchShoppingList(): Result<ShoppingList> =
        signedIn { dataSource.getShoppingList() }.onSuccess { mutableShoppingListState.value = it }

    override suspend fun addProductToShoppingList(param: ShoppingListParam): Result<Unit> {
        val shoppingList = currentOrFetched().getOrElse { return Result.failure(it) }
        return signedIn {
            dataSource.add(
                shoppingList.metadata.id,
                ShoppingListItemToAddRequest(
                    additionSource = ADDITION_SOURCE,
                    description = param.packaging,
                    ean = param.gtin.value,
                    itemType = ITEM_TYPE_PRODUCT,
                    label = param.name,
                    quantity = 1,
                ),
            )
        }
    }

    override suspend fun removeProductFromShoppingList(param: ShoppingListParam): Result<Unit> {
        var shoppingList = currentOrFetched().getOrElse { return Result.failure(it) }
        // A product added since the last fetch is only found in a fresh list.
        if (shoppingList.items.none { it is ShoppingListProduct.Synced && it.gtin == param.gtin.value }) {
            shoppingList = fetchShoppingList().getOrElse { return Result.failure(it) }
        }
        // A product that is not in the list leaves nothing to remove.
        val item = shoppingList.items.filterIsInstance<ShoppingListProduct.Synced>()
            .firstOrNull { it.gtin == param.gtin.value } ?: return Result.success(Unit)
        return signedIn { dataSource.remove(shoppingList.metadata.id, item.idInShoppingList) }
    }

    // Products the BFF can't map (no gtin or title) are left out.
    override suspend fun getFavoriteProducts(storeServiceIds: List<String>, gtins: List<Gtin>, slotSlice: String): Flow<List<ProductPlp>> = flow {
        val body = BffGtinsProductsBody(storeServiceIds, gtins.size.toString(), slotSlice, gtins.map { it.value })
        emit(productsApi.getPlpProductsByGtin(body).body()?.data.orEmpty().mapNotNull { it.product?.toDomain(ParsingErrorReporter()) })
    }

    private suspend fun currentOrFetched(): Result<ShoppingList> =
        mutableShoppingListState.value?.let { Result.success(it) } ?: fetchShoppingList()

    // The data source throws RequireSignInThrowable before any call when there is no token.
    private inline fun <T> signedIn(call: () -> Result<T>): Result<T> = try {
        call()
    } catch (throwable: RequireSignInThrowable) {
        Result.failure(throwable)
    }

    private companion object {
        const val ADDITION_SOURCE = "NAVIGATION"
        const val ITEM_TYPE_PRODUCT = "PRODUCT"
    }
}
