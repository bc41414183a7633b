/*
 * A single callback that takes an Int and returns Unit.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object ComposableSingletonsProductCardFooterPromoLabelKt114 : Function1<Int, Unit> {
    override fun invoke(it: Int) = Unit
}
