/*
 * Serializable body mapping the mobile_pages key to mobilePages, null when that key is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffMobilePagesResponseData(
    @SerialName("mobile_pages")
    val mobilePages: BffMobilePages? = null,
)
