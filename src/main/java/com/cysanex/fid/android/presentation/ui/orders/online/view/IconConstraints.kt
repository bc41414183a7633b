/*
 * Builds constraints that place an element at the parent's top, 8dp after icon's end and 16dp
 * short of the parent's end.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Bias 0f keeps it against the start anchor within that span.
 */
internal fun IconConstraints(icon: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    linkTo(
        start = icon.end,
        end = parent.end,
        startMargin = 8.dp,
        endMargin = 16.dp,
        bias = 0f
    )
    width = Dimension.wrapContent
}
