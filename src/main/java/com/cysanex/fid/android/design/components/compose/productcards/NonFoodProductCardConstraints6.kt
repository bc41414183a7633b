/*
 * Constrain block built around one sibling reference, quantity. After pairing scope.H() with
 * scope.x().n(), it pairs scope.F() with quantity.l() and scope.t() with quantity.i().
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

internal class NonFoodProductCardConstraints6(private val quantity: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.a_2.a(
            scope.H(),
            scope.x().n(),
            0.0f,
            0.0f,
            6,
            null
        )
        // Both remaining calls take their second value from the same quantity reference, so this
        // block follows whichever reference the caller passes in.
        VerticalAnchorable.a_2.a(
            scope.F(),
            quantity.l(),
            0.0f,
            0.0f,
            6,
            null
        )
        VerticalAnchorable.a_2.a(
            scope.t(),
            quantity.i(),
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
