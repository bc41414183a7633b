/*
 * Stores CatalogsGraphArgs under the string form of their hashCode and returns that key for
 * getArgs; values with the same hashCode share one key, so the later store wins.
 */
package com.cysanex.fid.android.catalogs.data.repositories

import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GraphArgsRegistry @Inject constructor() {
    private var argsById = mutableMapOf<String, CatalogsGraphArgs>()

    fun getArgs(id: String): CatalogsGraphArgs? {
        return argsById[id]
    }

    fun storeArgs(value: CatalogsGraphArgs): String {
        val key = value.hashCode().toString()
        argsById[key] = value
        return key
    }

    fun reset() {
        argsById = mutableMapOf()
    }
}
