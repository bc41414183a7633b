/*
 * Holds two separate lists of StoreFacilityBff entries, serviceLAD and serviceH1H3, which are both
 * required and non-null.
 */
package com.cysanex.fid.android.domain.models.service.models

data class StoreFacilityServiceBff(
    val serviceLAD: List<StoreFacilityBff>,
    val serviceH1H3: List<StoreFacilityBff>
)
