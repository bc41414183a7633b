/*
 * Deserializes one assortment period from snake_case keys; each date stays an unparsed string,
 * null when absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BffProductOfferAssortmentPeriods(

    @SerialName("end_date")
    val endDate: String? = null,

    @SerialName("start_date")
    val startDate: String? = null
)
