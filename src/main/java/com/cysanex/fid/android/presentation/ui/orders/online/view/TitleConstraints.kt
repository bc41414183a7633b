/*
 * Builds constraints that place an element 8dp below title, sharing title's start and stopping
 * 20dp before the parent's end.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Bias 0f keeps the element against the start anchor within that span.
 */
internal fun TitleConstraints(title: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(title.bottom, 8.dp)
    linkTo(
        start = title.start,
        end = parent.end,
        endMargin = 20.dp,
        bias = 0f
    )
    width = Dimension.wrapContent
}
