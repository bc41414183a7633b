/*
 * Serializable state of one answer option, where only count can change after construction.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OptionResponse(
    val index: Int,
    val selected: Boolean,
    var count: Int,
    val response: String
)
