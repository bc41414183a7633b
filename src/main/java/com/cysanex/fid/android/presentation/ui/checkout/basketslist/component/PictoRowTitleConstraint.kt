/*
 * Links both horizontal anchors of the scope to anchors of titles, and one vertical anchor, F(),
 * to l() of the reference from constrainAs.x(), all with zero float arguments. Only this vertical
 * link differs from PictoRowTitleAlignConstraint.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable

internal class PictoRowTitleConstraint(private val titles: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        HorizontalAnchorable.a_2.a(constrainAs.H(), titles.n(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.a_2.a(constrainAs.s(), titles.g(), 0.0f, 0.0f, 6, null)
        VerticalAnchorable.a_2.a(constrainAs.F(), constrainAs.x().l(), 0.0f, 0.0f, 6, null)
    }
}
