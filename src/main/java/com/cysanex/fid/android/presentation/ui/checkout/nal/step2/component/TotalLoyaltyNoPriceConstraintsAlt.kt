/*
 * Supplies a stateless singleton constrain block whose three links match those of
 * TotalLoyaltyNoPriceConstraints exactly.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

/** Links the element to the parent edges only. */
internal object TotalLoyaltyNoPriceConstraintsAlt: (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {

        // Two horizontal anchors and then one vertical anchor are each linked to a target taken
        // from constrainAs.x(), with zero in both float slots.
        HorizontalAnchorable.a_2.a(constrainAs.H(), constrainAs.x().n(), 0.0f, 0.0f, 6, null)
        HorizontalAnchorable.a_2.a(constrainAs.s(), constrainAs.x().g(), 0.0f, 0.0f, 6, null)
        VerticalAnchorable.a_2.a(constrainAs.t(), constrainAs.x().i(), 0.0f, 0.0f, 6, null)
    }
}
