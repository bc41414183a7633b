/*
 * Holds customer and contact details as strings in a kotlinx-serializable body, with SerialName
 * mapping several camelCase properties to snake_case JSON keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to an empty string, so the class can be built with no arguments and any key
 * absent during decoding becomes an empty string; Keep stops code shrinking from removing the
 * class.
 */
@Serializable
@Keep
data class BffCreateCardBody(
    @SerialName("secret_code")
    val secretCode: String = "",
    @SerialName("phone_number")
    val phoneNumber: String = "",
    val birthdate: String = "",
    val address: String = "",
    val city: String = "",
    @SerialName("postal_code")
    val postalCode: String = "",
    @SerialName("country_code")
    val countryCode: String = "",
    @SerialName("first_name")
    val firstName: String = "",
    @SerialName("last_name")
    val lastName: String = "",
    val civility: String = "",
    val email: String = "",
    @SerialName("opt_email")
    val optEmail: String = "",
    @SerialName("opt_sms")
    val optSms: String = ""
)
