package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalAnchorable as O_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as e_2
import androidx.constraintlayout.compose.HorizontalAnchorable as z_2

/**
 * Links two anchors to titles and a third to constrainAs.x(). Mask 6 leaves both float arguments
 * at their defaults.
 */
internal class PictoRowTitleConstraint(private val titles: e_2) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        z_2.a_2.a(constrainAs.H(), titles.n(), 0.0f, 0.0f, 6, null)
        z_2.a_2.a(constrainAs.s(), titles.g(), 0.0f, 0.0f, 6, null)
        O_2.a_2.a(constrainAs.F(), constrainAs.x().l(), 0.0f, 0.0f, 6, null)
    }
}
