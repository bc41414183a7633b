/*
 * Wraps an optional z-stack style under own, which decodes to null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ZStackTransitions(val own: ZStackStyle? = null)
