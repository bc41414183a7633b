/*
 * Groups a video's URI and id with its thumbnail list and its BffVideoDataDto renditions, each of
 * which is null when its JSON key is absent.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffVideoDto(
    val uri: String? = null,
    val id: String? = null,
    val thumbnails: List<BffVideoThumbnailDto>? = null,
    val videos: List<BffVideoDataDto>? = null
)
