/*
 * Immutable button state with an expanded flag and a quantity, collapsed at zero by default.
 */
package com.cysanex.fid.android.design.components.compose.model

data class ExpandableButtonState(
    val isExpanded: Boolean = false,
    val quantity: Int = 0,
)
