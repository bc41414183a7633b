/*
 * Holds navigation arguments and light products in memory behind string keys, so callers can pass
 * a short key instead of the object. It is a singleton, so every injection point shares the same
 * maps.
 */
package com.cysanex.fid.android.catalogs.data.repositories

import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.domain.models.product.RetailLightProduct
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CatalogsArgsRepository @Inject constructor() {

    private var args: MutableMap<String, CatalogsGraphArgs> = mutableMapOf()
    private var lightProducts: MutableMap<String, RetailLightProduct> = mutableMapOf()

    fun getArgs(id: String): CatalogsGraphArgs? = args[id]

    fun getLightProduct(gtin: String): RetailLightProduct? = lightProducts[gtin]

    // Stores the args under their hash code and returns that key for later lookup
    fun putArgs(value: CatalogsGraphArgs): String {
        // Equal args, or args that share a hash code, get the same key, so a later put replaces
        // the earlier entry.
        val id = value.hashCode().toString()
        args[id] = value
        return id
    }

    fun putLightProduct(gtin: String, product: RetailLightProduct) {
        lightProducts[gtin] = product
    }

    /**
     * Only the args map is cleared; stored light products stay.
     */
    fun resetAll() {
        args = mutableMapOf()
    }
}
