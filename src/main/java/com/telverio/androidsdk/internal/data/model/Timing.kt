/*
 * Serializable start and end pair; either bound may be omitted and then defaults to null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@kotlinx.serialization.Serializable
data class Timing(
    val start: Float? = null,
    val end: Float? = null
)
