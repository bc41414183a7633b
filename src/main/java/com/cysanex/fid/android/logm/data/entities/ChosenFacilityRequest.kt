/*
 * LogM context's chosen service: ids of service and store, type, code, label; all nullable.
 */
package com.cysanex.fid.android.logm.data.entities

data class ChosenFacilityRequest(
    val serviceId: String?,
    val storeId: String?,
    val serviceType: String?,
    val serviceCode: String?,
    val serviceLabel: String?,
)
