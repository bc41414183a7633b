/*
 * Carries order details that Gson maps to snake_case JSON keys. Only the sub-basket IDs and the
 * express-pickup flag must be given; the other fields fall back to null, an empty fingerprint, or
 * true for the PayPal shortcut.
 */
package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName

data class PaymentMethodsOrderInfo(
    @SerializedName("sub_basket_ids")
    val subBasketIds: List<String>,
    @SerializedName("express_pickup")
    val isExpressPickup: Boolean,
    @SerializedName("delivery_location")
    val deliveryLocation: String? = null,
    @SerializedName("device_fingerprint")
    val deviceFingerprint: String = "",
    @SerializedName("paypal_shortcut")
    val paypalShortcut: Boolean = true,
    @SerializedName("original_sub_order_id")
    val originalSubOrderId: String? = null,
)
