/*
 * LogM context facility: whether drive or delivery is checked, and the chosen facility.
 */
package com.cysanex.fid.android.logm.data.entities

data class AppContextFacilityRequest(
    val isDriveServiceChecked: Boolean,
    val isDeliveryServiceChecked: Boolean,
    val chosenFacility: ChosenFacilityRequest,
)
