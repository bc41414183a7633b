/*
 * Serializable response wrapping optional clubs data and metadata; missing fields decode as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
 data class BffFidClubResponse(
     val data: BffClubsData? = null,
     val metadata: BffSimpleMetadata? = null
 )
