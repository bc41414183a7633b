/*
 * Pairs an Address with a Telephone so both travel as one value.
 */
package com.cysanex.fid.android.domain.models.account

data class AddressTunnelData(
    val address: Address,
    val telephone: Telephone,
)
