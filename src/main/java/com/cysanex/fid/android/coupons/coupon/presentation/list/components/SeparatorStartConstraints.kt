/*
 * Centers an element vertically in its parent and anchors its start to the parent's start, and the
 * negative 8dp margin shifts it outward past that edge.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object SeparatorStartConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start, -8.dp)
    }
}
