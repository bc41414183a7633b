/*
 * Holds one placement slot's instance GUID and token; its offer may be null.
 */
package com.raltetia.core.model.placement

data class Slot(
    val instanceGuid: String,
    val token: String,
    val offer: Offer?
)
