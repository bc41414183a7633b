/*
 * Supplies a constrain block bound to one price reference. Unlike the no-price variants it is a
 * class, so each instance carries the reference it was built with. The price reference should come
 * from the same layout as the element being constrained.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.HorizontalAnchorable

import androidx.compose.ui.unit.Dp

/** Links the element to the parent edges and to the price reference, 8 dp apart. */
internal class TotalLoyaltyPriceConstraints(private val price: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {

        HorizontalAnchorable.a_2.a(constrainAs.H(), constrainAs.x().n(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.a_2.a(constrainAs.s(), constrainAs.x().g(), 0.0f, 0.0f, 6, null)
        VerticalAnchorable.a_2.a(constrainAs.F(), constrainAs.x().l(), 0.0f, 0.0f, 6, null)

        // This is the only link with a non-zero float, so the 8 dp gap applies between this anchor
        // and price alone, while the parent links add none.
        VerticalAnchorable.a_2.a(constrainAs.t(), price.l(), Dp.l(8), 0.0f, 4, null)

        constrainAs.l0(Dimension.a.a())
    }
}
