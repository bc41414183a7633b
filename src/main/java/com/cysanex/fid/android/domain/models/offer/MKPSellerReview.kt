/*
 * Parcelable holder of a nullable review average, average range and count.
 */
package com.cysanex.fid.android.domain.models.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MKPSellerReview(
    val average: Double?,
    val averageRange: Double?,
    val count: Int?,
) : Parcelable
