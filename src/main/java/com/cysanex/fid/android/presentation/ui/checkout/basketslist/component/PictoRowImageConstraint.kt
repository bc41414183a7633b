package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalAnchorable as O_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as e_2
import androidx.constraintlayout.compose.HorizontalAnchorable as z_2

/**
 * Links two anchors to constrainAs.x() and two to image and itemsQuantity. The Dimension call
 * comes after all the links.
 */
internal class PictoRowImageConstraint(
    private val image: e_2,
    private val itemsQuantity: e_2,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        z_2.a_2.a(constrainAs.H(), constrainAs.x().n(), 0.0f, 0.0f, 6, null)
        z_2.a_2.a(constrainAs.s(), constrainAs.x().g(), 0.0f, 0.0f, 6, null)
        O_2.a_2.a(constrainAs.F(), image.i(), 0.0f, 0.0f, 6, null)
        O_2.a_2.a(constrainAs.t(), itemsQuantity.l(), 0.0f, 0.0f, 6, null)
        constrainAs.l0(Dimension.a.a())
    }
}
