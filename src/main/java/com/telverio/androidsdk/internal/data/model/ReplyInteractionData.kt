/*
 * Holds a reply interaction's settings as a kotlinx.serialization model; only replyName and
 * backgroundColor are required, and every other field defaults to null when absent.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * thankYou maps to the serialized key "thankyou", and both color lists may hold null entries.
 */
@Serializable
data class ReplyInteractionData(
    val replyName: String,
    val backgroundMode: String? = null,
    val textColor: List<Float?>? = null,
    val backgroundColor: List<Float?>,
    val font: Font? = null,
    val title: String? = null,
    val placeholder: String? = null,
    val send: String? = null,
    @SerialName("thankyou")
    val thankYou: String? = null,
    val type: String? = null,
    val shape: String? = null,
    val creationDate: Long? = null
)
