/*
 * Models a response carrying one optional legal page under the JSON key legal_page.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffResponseLegalPage(
    @SerialName("legal_page") val legalPage: BffLegalPage? = null
)
