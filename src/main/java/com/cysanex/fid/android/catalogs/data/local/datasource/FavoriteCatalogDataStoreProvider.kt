package com.cysanex.fid.android.catalogs.data.local.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import com.cysanex.fid.android.FavoriteCatalogProductList
import com.cysanex.fid.android.catalogs.data.local.datasource.FavoriteProductsSerializer.favoriteProducts

/**
 * The one DataStore of the favourite catalogue products, the file FavoriteProductsSerializer
 * declares; taken from the application context so every caller shares it.
 */
internal object FavoriteCatalogDataStoreProvider {

    fun dataStore(context: Context): DataStore<FavoriteCatalogProductList> =
        context.applicationContext.favoriteProducts
}
