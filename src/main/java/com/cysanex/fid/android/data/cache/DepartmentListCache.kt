/*
 * Caches a department list for a single facility service id, with a default validity of 4 * 60 *
 * 60 * 1000.
 */
package com.cysanex.fid.android.data.cache

import com.cysanex.fid.android.domain.models.DepartmentDomain
import com.cysanex.fid.android.shared.base.BaseCache

class DepartmentListCache(
    data: List<DepartmentDomain>,
    private val facilityServiceId: String,
    validity: Long = CACHE_VALIDITY
) : BaseCache<List<DepartmentDomain>>(data, validity) {

    /**
     * The given id must match the stored one, and the base validity check must also pass.
     */
    fun isValid(facilityServiceId: String): Boolean {
        return this.facilityServiceId == facilityServiceId && this.isValid()
    }

    companion object {
        private const val CACHE_VALIDITY: Long = 4 * 60 * 60 * 1000
    }
}
