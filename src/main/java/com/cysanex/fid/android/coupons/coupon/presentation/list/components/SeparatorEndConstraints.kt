/*
 * Centers an element vertically in its parent and anchors its end to the parent's end, and the
 * negative 8dp margin shifts it outward past that edge.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SeparatorEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)

        constrainScope.end.linkTo(constrainScope.parent.end, -8.dp)
    }
}
