/*
 * Wraps one optional set of button styles under own, for serialization.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * A payload without own decodes to null.
 */
@Serializable
public data class CatalogResponseButtonTransitions(
    val own: CatalogResponseButtonStyles? = null,
)
