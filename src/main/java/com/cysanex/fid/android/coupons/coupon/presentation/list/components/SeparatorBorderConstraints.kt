/*
 * Ties an element vertically to its parent and horizontally to the gap between the end of
 * borderLeft and the start of borderRight.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SeparatorBorderConstraints(
    private val borderLeft: ConstrainedLayoutReference,
    private val borderRight: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)

        constrainScope.start.linkTo(borderLeft.end)
        constrainScope.end.linkTo(borderRight.start)
        // fillToConstraints sets the width to the gap between the two references, instead of
        // wrapping the content and centering it in that gap.
        constrainScope.width = Dimension.fillToConstraints
    }
}
