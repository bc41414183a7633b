package com.cysanex.fid.android.design.components.compose.productcards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalAnchorable as o0_2
import androidx.constraintlayout.compose.HorizontalAnchorable as z_2

/**
 * Pairs scope.s() and scope.t() only with scope.x() members and captures nothing, so one instance
 * serves every call.
 */
internal object NonFoodProductCardConstraints8 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        z_2.a_2.a(
            scope.s(),
            scope.x().g(),
            0.0f,
            0.0f,
            6,
            null
        )
        o0_2.a_2.a(
            scope.t(),
            scope.x().i(),
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
