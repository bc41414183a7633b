/*
 * Holds one account address as an immutable value that can travel in a Parcel or be serialized;
 * every field but category has a default, and the getters build display strings from the street
 * lines, postcode and city.
 */
package com.cysanex.fid.android.domain.models.account

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.cysanex.fid.android.domain.models.AddressCategory
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Immutable
@Serializable
data class Address(
    val country: String = "",
    val address3: String = "",
    val address2: String = "",
    val city: String = "",
    val address1: String = "",
    val postcode: String = "",
    val digitalCode: String = "",
    val interphone: String = "",
    val lift: Boolean = false,
    val building: String = "",
    val floor: String? = "",
    val information: String = "",
    val addressName: String = "",
    val category: AddressCategory,
    val key: Int = 0,
    val preference: Boolean = false,
    val longitude: Double = 0.toDouble(),
    val latitude: Double = 0.toDouble(),
    val approximateAddress: Boolean? = null,
    val qualityDQE: String? = null
) : Parcelable {

    val singleLineAddress: String
        get() {
            // trim only strips the ends, so lines "A", "", "C" give "A  C" with two spaces;
            // formatAddress leaves blank lines out instead.
            return "$address1 $address2 $address3".trim()
        }

    val multiLineAddress: String
        get() {
            // Puts the street line first, then postcode and city on a second line.
            return "$singleLineAddress\n$postcodeAndCity".trimMargin()
        }

    val postcodeAndCity: String
        get() {
            // Not trimmed, so an empty postcode leaves a leading space.
            return "$postcode $city"
        }

    val fullAddressWithCity: String
        get() {
            return "$singleLineAddress, $postcodeAndCity"
        }

    /** The street lines on one line, the empty ones left out (the postcode and city are shown beside it). */
    fun formatAddress(): String = listOf(address1, address2, address3).filter { it.isNotBlank() }.joinToString(" ")

    fun formatWithCountry(countryName: String): String {
        // Leaves out the street lines; only postcode, city and the given country name appear.
        return "$postcode $city, $countryName"
    }

}
