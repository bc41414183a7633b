/*
 * A shared callback taking an Int that performs no action.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object ComposableSingletonsProductCardFooterPromoLabelKt116 : Function1<Int, Unit> {
    override fun invoke(it: Int) = Unit
}
