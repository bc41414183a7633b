/*
 * A shared callback that takes an Int and ignores it.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object ComposableSingletonsProductCardFooterPromoLabelKt1112 : Function1<Int, Unit> {
    override fun invoke(it: Int) = Unit
}
