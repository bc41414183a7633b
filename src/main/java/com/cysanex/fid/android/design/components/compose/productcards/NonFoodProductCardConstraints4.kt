/*
 * Builds a constrain block whose calls depend on two references supplied at construction. After
 * pairing scope.H() with scope.x().n(), it pairs scope.F() with picture.i() and scope.t() with
 * quantity.l(). It ends by passing a Dimension to scope.l0.
 */
package com.cysanex.fid.android.design.components.compose.productcards

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.constraintlayout.compose.HorizontalAnchorable

internal class NonFoodProductCardConstraints4(
    private val picture: ConstrainedLayoutReference,
    private val quantity: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Unlike the object variants, each instance holds its own references, so every distinct
     * picture and quantity pair needs its own instance.
     */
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
            picture.i(),
            0.0f,
            0.0f,
            6,
            null
        )
        VerticalAnchorable.a_2.a(
            scope.t(),
            quantity.l(),
            0.0f,
            0.0f,
            6,
            null
        )
        scope.l0(Dimension.a.a())
    }
}
