/*
 * Constrains a ConstraintLayout child to sit vertically centred on its parent and pinned to the
 * parent's end edge. The child is offset outward so that part of it overhangs the edge.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

internal object SeparatorBottomConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        @Suppress("ImplicitThis")
        with(constrainAs) {
            // Linking both top and bottom to the parent keeps the child's own height and centres
            // it vertically.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Shifted 8dp past the parent's end edge
            end.linkTo(parent.end, margin = -8.dp)
        }
    }
}
