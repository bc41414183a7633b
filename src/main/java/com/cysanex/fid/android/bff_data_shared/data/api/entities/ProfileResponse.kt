package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The customer's profile: identity, cards, addresses and phones; order count, stores and linked
 * status only come from the server.
 */
@Serializable
@Keep
data class ProfileResponse(
    @SerialName("first_name")
    val firstName: String = "",
    @SerialName("last_name")
    val lastName: String = "",
    val email: String = "",
    val civility: String = "",
    val birthdate: String = "",
    val cgu: String = "",
    @SerialName("cards")
    val listCards: List<UserCardsResponse>? = null,
    @SerialName("addresses")
    val listAddress: List<AddressUserResponse>? = null,
    @SerialName("phones")
    val listPhones: List<PhonesUserResponse>? = null,
    @SerialName("order_count")
    val orderCount: Int? = null,
    @SerialName("stores")
    val listStores: List<StoresUserResponse>? = null,
    val linked: LinkedStatusResponse? = null,
)
