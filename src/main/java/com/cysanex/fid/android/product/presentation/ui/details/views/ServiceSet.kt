/*
 * Holds the display state of one selectable service entry.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId

/**
 * Only facilityServiceId lacks a default and must be passed, even as null; otherwise an entry
 * starts unavailable and of SecondKind.
 */
data class ServiceSet(
    val title: String = "",
    val isSelected: Boolean = false,
    val subtitle: String? = null,
    val isNotAvailable: Boolean = true,
    val displayInfo: Boolean = false,
    val isRelayPointEligible: Boolean = false,
    val facilityServiceId: FacilityServiceId?,
    val type: ServiceType = ServiceType.SecondKind,
)
