/*
 * Caches a facility list with a default validity of 12 * 60 * 60 * 1000 and looks facilities up by
 * id.
 */
package com.cysanex.fid.android.data.cache

import com.cysanex.fid.android.domain.models.FacilityDomain
import com.cysanex.fid.android.shared.base.BaseCache

internal class FacilitiesCache(
    data: List<FacilityDomain>,
    validity: Long = CACHE_VALIDITY
) : BaseCache<List<FacilityDomain>>(data, validity) {

    fun find(facilityId: String): FacilityDomain? {
        // Returns null both when the cache is no longer valid and when no facility has the given
        // id.
        return if (this.isValid()) this.data.firstOrNull { it.id == facilityId } else null
    }

    companion object {
        private const val CACHE_VALIDITY: Long = 12 * 60 * 60 * 1000
    }
}
