/*
 * Click handler object whose invoke does nothing and just returns Unit.
 */
package com.cysanex.fid.android.design.components.compose

object BannerLambda5Click : () -> Unit {
    override fun invoke() = Unit
}
