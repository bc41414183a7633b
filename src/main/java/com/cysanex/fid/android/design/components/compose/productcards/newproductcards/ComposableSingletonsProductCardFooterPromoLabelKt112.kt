/*
 * One callback object for Int values; each call does nothing.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

internal object ComposableSingletonsProductCardFooterPromoLabelKt112 : Function1<Int, Unit> {
    override fun invoke(it: Int) = Unit
}
