package com.cysanex.fid.android.account.presentation.navigation

import com.cysanex.fid.android.domain.models.account.Address
import kotlinx.serialization.Serializable

/**
 * The verify screen's route: the address the user entered and the telephone that goes with it
 * (the Address travels through the SerializableNavType that verifyUserAddress registers).
 */
@Serializable
data class VerifyUserAddressRoute(
    val address: Address,
    val phone: String,
)
