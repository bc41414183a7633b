/*
 * Serializable pair of optional last and first frame strings, each null when omitted.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Poster(val lastFrame: String? = null, val firstFrame: String? = null)
