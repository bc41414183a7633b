/*
 * Groups the small pictures of a missing product as one list.
 */
package com.cysanex.fid.android.domain.models.basket

data class MissingProductPictures(
    val small: List<PictureOrdered>
)
