/*
 * Click handler for BannerLambda4 whose invoke does nothing and simply returns Unit.
 */
package com.cysanex.fid.android.design.components.compose

object BannerLambda4Click : () -> Unit {
    override fun invoke() = Unit
}
