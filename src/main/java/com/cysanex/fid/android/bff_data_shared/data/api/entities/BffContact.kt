/*
 * Serializable contact record whose SerialName annotations map snake_case JSON keys onto camelCase
 * Kotlin properties.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a contact object lacking any of these keys still decodes.
 */
@Serializable
data class BffContact (

    @SerialName("job_title"            ) val jobTitle            : String?                              = null,
    @SerialName("contact_name"         ) val contactName         : String?                              = null,
    @SerialName("communication_channels" ) val communicationChannels : List<BffCommunicationChannel>? = null

)
