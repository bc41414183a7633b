/*
 * Stateless constrain block making two calls on the scope. It first pairs scope.s() with
 * scope.x().g(), then scope.t() with scope.x().i().
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

internal object NonFoodProductCardConstraints8 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Unlike the other constraint blocks here, the first call uses s() and g() rather than H()
        // and n().
        HorizontalAnchorable.a_2.a(
            scope.s(),
            scope.x().g(),
            0.0f,
            0.0f,
            6,
            null
        )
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
