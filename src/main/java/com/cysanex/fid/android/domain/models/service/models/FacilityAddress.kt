/*
 * Immutable street address of a facility: two street lines, the second optional, and a city.
 */
package com.cysanex.fid.android.domain.models.service.models

data class FacilityAddress(
    val streetAddressOne: String,
    val streetAddressTwo: String?,
    val city: String
)
