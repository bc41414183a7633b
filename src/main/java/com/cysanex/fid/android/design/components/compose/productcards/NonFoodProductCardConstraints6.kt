package com.cysanex.fid.android.design.components.compose.productcards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as e_2
import androidx.constraintlayout.compose.VerticalAnchorable as o0_2
import androidx.constraintlayout.compose.HorizontalAnchorable as z_2

/**
 * Only quantity is captured. scope.F() and scope.t() pair with quantity members, while scope.H()
 * still uses scope.x().
 */
internal class NonFoodProductCardConstraints6(private val quantity: e_2) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        z_2.a_2.a(
            scope.H(),
            scope.x().n(),
            0.0f,
            0.0f,
            6,
            null
        )
        o0_2.a_2.a(
            scope.F(),
            quantity.l(),
            0.0f,
            0.0f,
            6,
            null
        )
        o0_2.a_2.a(
            scope.t(),
            quantity.i(),
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
