package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only apply to children inside a flex-box
 */
@Serializable
data class FlexChildStylingProperties(
    /** Sets how much space the item takes relative to its siblings **/
    val weight: Float? = null,
    /** Specify the order an item will appear **/
    val order: Int? = null,
    /** Apply an individual item along the cross-axis. Options are "center", "flex-start", "flex-end" and "stretch" **/
    val alignSelf: FlexAlignment? = null
)
