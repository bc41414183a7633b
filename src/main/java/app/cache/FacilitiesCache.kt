/*
 * Wraps a facility list in the shared cache holder and looks up single facilities by id.
 */
package app.cache

import com.cysanex.fid.android.domain.models.FacilityDomain
import com.cysanex.fid.android.shared.base.DepartmentListCacheHolder

internal class FacilitiesCache(
    data: List<FacilityDomain>,
    ttl: Long = DEFAULT_TTL,
) : DepartmentListCacheHolder<List<FacilityDomain>>(data, ttl) {

    /**
     * Returns null when isValid() fails or no id matches; on duplicate ids the first match wins.
     */
    fun findFacility(facilityId: String): FacilityDomain? {
        return if (isValid()) {
            data.find { it.id == facilityId }
        } else {
            null
        }
    }

    private companion object {
        const val DEFAULT_TTL = 12 * 60 * 60 * 1000L
    }
}
