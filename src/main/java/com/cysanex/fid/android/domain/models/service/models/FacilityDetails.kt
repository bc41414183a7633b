/*
 * Bundles a facility's id, name, address, offered services and the isLloyaltyActivated flag into
 * one immutable value.
 */
package com.cysanex.fid.android.domain.models.service.models

data class FacilityDetails(
    val id: String,
    val name: String,
    val address: StoreAddress,
    val services: List<StoreService>,
    val isLloyaltyActivated: Boolean
)
