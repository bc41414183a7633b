package com.cysanex.fid.android.domain.models.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Product locality (catman-related data).
 */
@Parcelize
data class ProductNodeLocality(
    val parentId: String,
    val masterCategoryRef: String,
    val masterCategoryName: String,
    val masterCategoryNumber: String,
    val refCat1: String
) : Parcelable
