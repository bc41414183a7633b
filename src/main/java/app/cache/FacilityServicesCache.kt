/*
 * Caches the department list for one facility service id, with a default ttl of 4 * 60 * 60 * 1000
 * = 14,400,000.
 */
package app.cache

import com.cysanex.fid.android.domain.models.DepartmentDomain
import com.cysanex.fid.android.shared.base.DepartmentListCacheHolder

internal class FacilityServicesCache(
    data: List<DepartmentDomain>,
    private val facilityServiceId: String,
    ttl: Long = DEFAULT_TTL,
) : DepartmentListCacheHolder<List<DepartmentDomain>>(data, ttl) {

    /**
     * True only when the ids match and the base holder still reports valid.
     */
    fun isValidFor(facilityServiceId: String): Boolean {
        return this.facilityServiceId == facilityServiceId && isValid()
    }

    private companion object {
        const val DEFAULT_TTL = 4 * 60 * 60 * 1000L
    }
}
