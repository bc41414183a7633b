/*
 * Two suspending lookups by latitude, longitude and a delivery flag: one gives a plain list of
 * StoreFacilityBff, the other one optional StoreFacility inside a Result.
 */
package com.cysanex.fid.android.domain.interactors.service

import com.cysanex.fid.android.domain.models.service.models.StoreFacility
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff

interface StoreFacilityInfoBffUseCase {
    suspend fun getBffStoreFacilityInfos(latitude: Double, longitude: Double, isDelivery: Boolean): List<StoreFacilityBff>
    suspend fun getFirstStoreFacility(latitude: Double, longitude: Double, isDelivery: Boolean): Result<StoreFacility?>
}
