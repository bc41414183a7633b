/*
 * Immutable banner record with game and image URLs; every field except textAlt must be non-null.
 */
package com.cysanex.fid.android.domain.models

import androidx.annotation.Keep

@Keep
data class HomeBannerDomain(
    val gameUrl: String,
    val bannerUrl: String,
    val opName: String,
    val opCode: String,
    val textAlt: String?,
    val partner:String
)
