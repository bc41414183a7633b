/*
 * Serializable wrapper for a single emoji name, the type of both EmojiValue slots.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class EmojiLabelValue(
    val emojiName: String
)
