/*
 * Request body for updating an order's billing and delivery addresses and contact number.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.account.data.entities.AccountAddressResponse
import com.google.gson.annotations.SerializedName

/**
 * Addresses reuse the account address response model; only the order id is non-null.
 */
@Keep
data class UpdateAddressBody(
    @SerializedName("one_order_id") val oneOrderId: String,
    @SerializedName("billing_address") val billingAddress: AccountAddressResponse?,
    @SerializedName("delivery_address") val deliveryAddress: AccountAddressResponse?,
    @SerializedName("contact_number") val contactNumber: String?
)
