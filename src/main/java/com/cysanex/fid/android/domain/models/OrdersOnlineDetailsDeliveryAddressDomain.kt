/*
 * Holds an address as three street lines, a city code and a city, each defaulting to an empty
 * string when not given.
 */
package com.cysanex.fid.android.domain.models

data class OrdersOnlineDetailsDeliveryAddressDomain(
    val streetAddressOne: String = "",
    val streetAddressTwo: String = "",
    val streetAddressThree: String = "",
    val cityCode: String = "",
    val city: String = ""
)
