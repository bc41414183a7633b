package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalAnchorable as O_2
import androidx.constraintlayout.compose.ConstrainedLayoutReference as e_2
import androidx.constraintlayout.compose.HorizontalAnchorable as z_2

import androidx.compose.ui.unit.Dp as h_2

/** Links the element to the parent edges and to the price reference, 8 dp apart. */
internal class TotalLoyaltyPriceConstraintsAlt(private val price: e_2): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {

        // All three parent links use zero margins; only the price link below adds a gap.
        z_2.a_2.a(constrainAs.H(), constrainAs.x().n(), 0.0f, 0.0f, 6, null)
        z_2.a_2.a(constrainAs.s(), constrainAs.x().g(), 0.0f, 0.0f, 6, null)
        O_2.a_2.a(constrainAs.F(), constrainAs.x().l(), 0.0f, 0.0f, 6, null)

        // Keeps the 8 dp gap from the price reference passed to the constructor.
        O_2.a_2.a(constrainAs.t(), price.l(), h_2.l(8), 0.0f, 4, null)

        constrainAs.l0(Dimension.a.a())
    }
}
