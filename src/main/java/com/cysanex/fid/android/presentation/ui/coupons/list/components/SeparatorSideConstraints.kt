/*
 * Constrains a ConstraintLayout child to fill the horizontal gap between two sibling references
 * and to sit vertically centred in the parent. The two references must be laid out in the same
 * ConstraintLayout.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class SeparatorSideConstraints(
    private val borderLeft: ConstrainedLayoutReference,
    private val borderRight: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        @Suppress("ImplicitThis")
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // The start and end links give the horizontal span. For example, if borderLeft ends at
            // 20dp and borderRight starts at 300dp, the gap is 280dp.
            start.linkTo(borderLeft.end)
            end.linkTo(borderRight.start)
            // fillToConstraints makes the width exactly that gap instead of the content width.
            width = Dimension.fillToConstraints
        }
    }
}
