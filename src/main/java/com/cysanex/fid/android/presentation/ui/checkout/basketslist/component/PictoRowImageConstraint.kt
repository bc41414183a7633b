/*
 * Constrains an element in a ConstraintLayout scope. Two horizontal anchors of the scope are
 * linked to anchors of the reference returned by constrainAs.x(). One vertical anchor is linked to
 * image and another to itemsQuantity, each call with both float arguments zero. Finally a
 * Dimension obtained from Dimension.a is passed to the scope.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable

internal class PictoRowImageConstraint(
    private val image: ConstrainedLayoutReference,
    private val itemsQuantity: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        HorizontalAnchorable.a_2.a(constrainAs.H(), constrainAs.x().n(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.a_2.a(constrainAs.s(), constrainAs.x().g(), 0.0f, 0.0f, 6, null)
        VerticalAnchorable.a_2.a(constrainAs.F(), image.i(), 0.0f, 0.0f, 6, null)
        VerticalAnchorable.a_2.a(constrainAs.t(), itemsQuantity.l(), 0.0f, 0.0f, 6, null)
        constrainAs.l0(Dimension.a.a())
    }
}
