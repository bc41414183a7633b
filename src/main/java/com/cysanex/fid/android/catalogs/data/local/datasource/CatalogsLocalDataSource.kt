/*
 * Keeps the user's favorite catalog products in a DataStore of FavoriteCatalogProductList and
 * passes category and product-detail lookups through to two injected caches. Favorite edits first
 * read a snapshot from observe() to decide whether to act, then rebuild the item list inside
 * updateData, checking the stored value again there. The cache methods do not touch the DataStore.
 */
package com.cysanex.fid.android.catalogs.data.local.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import app.datastore.ValueStorage
import com.cysanex.fid.android.CatalogProduct
import com.cysanex.fid.android.FavoriteCatalogProductList
import com.cysanex.fid.android.domain.models.category.ProductCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import dagger.hilt.android.qualifiers.ApplicationContext
import product.offer.ProductOfferSelection

class CatalogsLocalDataSource @Inject constructor(
    @ApplicationContext val context: Context,
    private val categoriesCache: CatalogsCategoriesCache,
    private val productCache: CatalogsProductDetailCache,
) : ValueStorage<FavoriteCatalogProductList> {
    override fun getDataStore(): DataStore<FavoriteCatalogProductList> =
        FavoriteCatalogDataStoreProvider.dataStore(context)

    override suspend fun observe(): Flow<FavoriteCatalogProductList> = dataStore.data

    /**
     * Replaces the whole stored value; clear below writes the default instance instead.
     */
    override suspend fun update(data: FavoriteCatalogProductList) {
        dataStore.updateData { data }
    }

    override suspend fun clear() {
        dataStore.updateData { FavoriteCatalogProductList.getDefaultInstance() }
    }

    /**
     * Returns false when observe emits nothing or the productId is already stored. Otherwise it
     * returns true, even if the check inside the transaction finds a concurrent add and leaves the
     * store unchanged.
     */
    suspend fun addFavoriteProduct(product: CatalogProduct): Boolean {
        val favProducts = observe().firstOrNull()?.itemsList ?: return false

        val isAlreadyInFav = favProducts.find { favProduct ->
            favProduct.productId == product.productId
        }

        if (isAlreadyInFav != null) {
            return false
        }

        // The whole list is rebuilt from the value stored at the time of the write.
        dataStore.updateData { store ->
            if (store.itemsList.any { it.productId == product.productId }) return@updateData store
            store.toBuilder()
                .clearItems()
                .addAllItems(store.itemsList + product)
                .build()
        }

        return true
    }

    /**
     * Matches on productId only; returns false when observe emits nothing.
     */
    suspend fun isInFavorite(product: CatalogProduct): Boolean {
        val favProducts = observe().firstOrNull()?.itemsList ?: return false

        val isAlreadyInFav = favProducts.find { favProduct ->
            favProduct.productId == product.productId
        }
        return isAlreadyInFav != null
    }

    fun getCategories(id: String): List<ProductCategory>?{
        return categoriesCache.getCategory(id)
    }

    fun getCachedProduct(id: CatalogsProductDetailCache.FacilityServiceIdentifier, gtin: String): ProductOfferSelection?{
        return productCache.findProduct(id, gtin)
    }

    fun saveCategories(id: String, categories: List<ProductCategory>){
        categoriesCache.putCategory(id, categories)
    }
    fun saveProduct(id: CatalogsProductDetailCache.FacilityServiceIdentifier, product: ProductOfferSelection){
        productCache.addProduct(id, product)
    }

    /**
     * Returns false only when observe emits nothing, and true even when no item has expired.
     */
    suspend fun removeExpiredProducts(): Boolean {
        observe().firstOrNull()?.itemsList ?: return false

        dataStore.updateData { store ->
            val favProducts = store.itemsList.toMutableList()
            favProducts.removeIf { favProduct ->
                favProduct.activationEndDate.seconds * 1000 < System.currentTimeMillis()
            }
            store.toBuilder()
                .clearItems()
                .addAllItems(favProducts).build()
        }

        return true
    }

    /**
     * Returns false when observe emits nothing or no item has this productId. Only the first
     * matching item is removed.
     */
    suspend fun removeFavoriteProduct(product: CatalogProduct): Boolean {
        val favProducts = observe().firstOrNull()?.itemsList?.toMutableList() ?: return false
        val index = favProducts.indexOfFirst { favProduct ->
            favProduct.productId == product.productId
        }
        if (index == -1) {
            return false
        }
        favProducts.removeAt(index)
        dataStore.updateData { store ->
            val items = store.itemsList.toMutableList()
            // The index is looked up again in the stored value because the snapshot may be stale.
            // If the item is already gone, the list is written back as it is.
            val current = items.indexOfFirst { it.productId == product.productId }
            if (current != -1) items.removeAt(current)
            store.toBuilder()
                .clearItems()
                .addAllItems(items)
                .build()
        }
        return true
    }
}
