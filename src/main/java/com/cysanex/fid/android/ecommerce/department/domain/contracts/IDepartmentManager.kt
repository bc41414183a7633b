/*
 * Declares how department data for a store is fetched, with optional refresh, and how stored
 * department data is cleared.
 */
package com.cysanex.fid.android.ecommerce.department.domain.contracts

import com.cysanex.fid.android.ecommerce.department.domain.data.pojo.DepartmentPojo

import io.reactivex.Single

interface IDepartmentManager {
    fun fetchDepartment(storeRef: String = "6",
                        storeFormat: String = "HYPER",
                        imgSize : String = "",
                        forceUpdate: Boolean = false): Single<DepartmentPojo>?
    fun clearData(): Any
}
