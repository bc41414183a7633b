/*
 * Stateless constrain block making three calls on the given ConstrainScope. The first two match
 * NonFoodProductCardConstraints1, and a third pairs scope.t() with scope.x().i().
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

internal object NonFoodProductCardConstraints3 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        HorizontalAnchorable.a_2.a(
            scope.H(),
            scope.x().n(),
            0.0f,
            0.0f,
            6,
            null
        )
        VerticalAnchorable.a_2.a(
            scope.F(),
            scope.x().l(),
            0.0f,
            0.0f,
            6,
            null
        )
        // This call uses the same trailing arguments as the calls above, so only the pair of
        // values passed differs.
        VerticalAnchorable.a_2.a(
            scope.t(),
            scope.x().i(),
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
