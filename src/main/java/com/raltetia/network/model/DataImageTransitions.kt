/*
 * Serializable wrapper for one optional DataImageStyles, own, which decodes to null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataImageTransitions(
    val own: DataImageStyles? = null,
)
