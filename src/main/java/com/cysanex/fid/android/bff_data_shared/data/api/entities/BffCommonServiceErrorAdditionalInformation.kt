/*
 * Carries extra service-error detail; paymentMethod is null unless the payment_method key appears
 * in the JSON.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffCommonServiceErrorAdditionalInformation(
	@SerialName("payment_method")
    val paymentMethod: String? = null
)
