/*
 * Serializable pair of emoji labels; each encodes as a nested object holding emojiName.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmojiValue(
    val emoji1: EmojiLabelValue,
    val emoji2: EmojiLabelValue
)
