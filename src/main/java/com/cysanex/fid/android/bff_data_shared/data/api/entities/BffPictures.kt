/*
 * Groups item pictures into large, medium and small lists; a key missing from decoded data leaves
 * its list null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffPictures(
  val large: List<BffItemPicture>? = null,
  val medium: List<BffItemPicture>? = null,
  val small: List<BffItemPicture>? = null,
)
