/*
 * Pairs a given service id with the fixed home delivery facility id.
 */
package com.cysanex.fid.android.utilities.data.provider

const val LAD_SERVICE_ID = "A1QD-151-4000"

fun String.addHomeDeliveryFacilityServiceId() = listOf(this, LAD_SERVICE_ID)
