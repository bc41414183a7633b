/*
 * Serializable poll choice: a style string with text values, and emoji values that default to null
 * when omitted.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PollChoice(
    val pollStyle: String,
    val textValues: TextValue,
    val emojiValues: EmojiValue? = null)
