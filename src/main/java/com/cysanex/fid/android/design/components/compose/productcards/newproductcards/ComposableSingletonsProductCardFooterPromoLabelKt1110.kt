/*
 * A shared callback that accepts an Int and does nothing.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object ComposableSingletonsProductCardFooterPromoLabelKt1110 : Function1<Int, Unit> {
    override fun invoke(it: Int) = Unit
}
