/*
 * Pairs a store facility with a flag saying whether it is selected.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery.screen

import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff

internal data class PreparationSite(
    val data: StoreFacilityBff,
    val isSelected: Boolean,
)
