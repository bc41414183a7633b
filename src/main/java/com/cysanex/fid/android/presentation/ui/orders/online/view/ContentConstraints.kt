/*
 * Builds constraints that put an element 16dp below content, starting at title's start and ending
 * 20dp before the parent's end.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Bias 0f holds the element against title's start when it is narrower than that span.
 */
internal fun ContentConstraints(
    content: ConstrainedLayoutReference,
    title: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(content.bottom, 16.dp)
    linkTo(
        start = title.start,
        end = parent.end,
        endMargin = 20.dp,
        bias = 0f
    )
    width = Dimension.wrapContent
}
