/*
 * Holds the three street lines, city code and city of a delivery address. Each defaults to an
 * empty string, so the class can be built with no arguments.
 */
package com.cysanex.fid.android.domain.models

data class DeliveryAddress(
    val streetAddressOne: String = "",
    val streetAddressTwo: String = "",
    val streetAddressThree: String = "",
    val cityCode: String = "",
    val city: String = "",
){
    override fun toString(): String {
        // The label printed here is not the class name, so logs show this text instead of
        // DeliveryAddress.
        return "OrdersOnlineDetailsDeliveryAddressDomain(" +
                "streetAddressOne=$streetAddressOne, " +
                "streetAddressTwo=$streetAddressTwo, " +
                "streetAddressThree=$streetAddressThree, " +
                "cityCode=$cityCode, " +
                "city=$city" +
                ")"
    }
}
