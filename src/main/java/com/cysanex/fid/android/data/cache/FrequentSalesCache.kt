/*
 * Caches frequent sales keyed by customer, local uid, store and widget ids. It counts as a hit
 * only when all four keys match the stored values and the base validity check also passes.
 */
package com.cysanex.fid.android.data.cache

import com.cysanex.fid.android.domain.models.FrequentSaleDomain
import com.cysanex.fid.android.shared.base.BaseCache

internal class FrequentSalesCache(
    customerId: String,
    localUid: String,
    storeId: String,
    widgetId: String,
    data: List<FrequentSaleDomain>,
    validity: Long = CACHE_VALIDITY
) : BaseCache<List<FrequentSaleDomain>>(data, validity) {

    /**
     * These fields start as empty strings and are overwritten in init with the constructor
     * arguments of the same names.
     */
    private var customerId: String = ""
    private var localUid: String = ""
    private var storeId: String = ""
    private var widgetId: String = ""

    init {
        this.customerId = customerId
        this.localUid = localUid
        this.storeId = storeId
        this.widgetId = widgetId
    }

    fun isValid(customerId: String, localUid: String, storeId: String, widgetId: String): Boolean {
        return customerId == this.customerId && localUid == this.localUid &&
                storeId == this.storeId && widgetId == this.widgetId &&
                isValid()
    }

    companion object {
        /**
         * Callers that omit validity pass zero to the base cache.
         */
        private const val CACHE_VALIDITY: Long = 0
    }
}
