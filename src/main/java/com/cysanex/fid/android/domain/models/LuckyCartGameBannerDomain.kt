/*
 * Immutable holder of one game URL, marked @Keep against shrinking.
 */
package com.cysanex.fid.android.domain.models

import androidx.annotation.Keep

@Keep
internal data class LuckyCartGameBannerDomain(
    val gameUrl: String,
)
