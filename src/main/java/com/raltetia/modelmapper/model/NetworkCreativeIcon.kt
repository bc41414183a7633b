/*
 * Wraps a single icon name as a kotlinx-serializable value.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeIcon(val name: String)
