/*
 * Pairs one picture path with an integer giving its order.
 */
package com.cysanex.fid.android.domain.models.basket

data class PictureOrdered(
    val path: String,
    val order: Int
)
