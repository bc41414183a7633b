/*
 * Serializable operation record with format, service and EAN lists; absent keys decode to null.
 */
package com.cysanex.fid.android.various.data.datastore.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OperationCroisee(
    val formats: List<String>? = null,
    val services: List<String>? = null,
    @SerialName(value = "begin_date")
    val beginDate: String? = null,
    @SerialName(value = "end_date")
    val endDate: String? = null,
    val eans: List<EanOpCroisee>? = null
)
