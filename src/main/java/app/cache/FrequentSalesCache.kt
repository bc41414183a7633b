/*
 * Caches frequent sales keyed by customer, local uid, store and widget; isValidFor reports a hit
 * only when all four match the stored keys and the base holder is valid.
 */
package app.cache

import com.cysanex.fid.android.domain.models.FrequentSaleDomain
import com.cysanex.fid.android.shared.base.DepartmentListCacheHolder

internal class FrequentSalesCache(
    private var customerId: String,
    private var localUid: String,
    private var storeId: String,
    private var widgetId: String,
    data: List<FrequentSaleDomain>,
    ttl: Long = DEFAULT_TTL,
) : DepartmentListCacheHolder<List<FrequentSaleDomain>>(data, ttl) {

    fun isValidFor(customerId: String, localUid: String, storeId: String, widgetId: String): Boolean {
        return customerId == this.customerId &&
                localUid == this.localUid &&
                storeId == this.storeId &&
                widgetId == this.widgetId &&
                isValid()
    }

    private companion object {
        /**
         * Used when no ttl is passed to the constructor.
         */
        const val DEFAULT_TTL = 0L
    }
}
