package com.cysanex.fid.android.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Product image.
 *
 * @property path image path
 * @property order display order
 */
@Parcelize
data class ProductPicture(
    val path: String,
    val order: Int
) : Parcelable
