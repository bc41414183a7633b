/*
 * Request body that serializes the on-site payment flag as payment_on_site; consents are optional
 * and default to null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffValidateOnSitePaymentBody(
    @SerialName("payment_on_site") val paymentOnSite: Boolean,
    val consents: Consent? = null
)
