/*
 * Stores the favourite catalog products as one protobuf message on disk through Jetpack DataStore.
 * The `Context.favoriteProducts` extension gives access to the store, and this object encodes and
 * decodes the message.
 */
package com.cysanex.fid.android.catalogs.data.local.datasource

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.cysanex.fid.android.FavoriteCatalogProductList
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

internal object FavoriteProductsSerializer : Serializer<FavoriteCatalogProductList> {

    /**
     * The `dataStore` delegate keeps one DataStore per file name in the process, so every access
     * through this extension shares the same store.
     */
    val Context.favoriteProducts by dataStore(
        fileName = "catalogs_favorite_products_lot3.pb",
        serializer = FavoriteProductsSerializer
    )

    /**
     * Returned when the file does not exist yet, so a first read yields an empty list.
     */
    override val defaultValue: FavoriteCatalogProductList
        get() = FavoriteCatalogProductList.getDefaultInstance()

    override suspend fun readFrom(stream: InputStream): FavoriteCatalogProductList {
        try {
            return FavoriteCatalogProductList.parseFrom(stream)
        } catch (exception: InvalidProtocolBufferException) {
            // Raising `CorruptionException` lets DataStore treat the file as corrupt and use any
            // corruption handler, rather than failing with a parse error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: FavoriteCatalogProductList,
        stream: OutputStream
    ) = t.writeTo(stream)
}
