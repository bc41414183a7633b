/*
 * Holds a sticker's title, link and image URL; @Keep preserves it from shrinking.
 */
package com.cysanex.fid.android.domain.models

import androidx.annotation.Keep

@Keep
data class StickersDomain(
    val title: String,
    val stickersUrl: String,
    val stickersImageUrl: String,
)
