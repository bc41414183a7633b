/*
 * Supplies a stateless function of ConstrainScope, shaped like a ConstraintLayout for Compose
 * constrain block, that makes two calls on the scope in a fixed order.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

internal object NonFoodProductCardConstraints1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Both calls pass the same trailing arguments, 0.0f, 0.0f, 6 and null, so only the first
        // two values differ.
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
    }
}
