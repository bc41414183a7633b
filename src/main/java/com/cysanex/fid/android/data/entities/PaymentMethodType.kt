package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Type of a payment method received from the server. The server sends "4XCB", which is not a valid
 * Kotlin name, hence the leading underscore of _4XCB.
 */
@Keep
enum class PaymentMethodType {
    CB,
    @SerializedName("4XCB")
    _4XCB,
    PAYPAL,
    CARD_PASS,
    CARREFOUR_CADEAU,
    CARREFOUR_EPAY,
    TRD_CONECS
}
