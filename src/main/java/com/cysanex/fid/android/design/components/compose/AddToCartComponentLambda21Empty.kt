/*
 * Singleton no-op handler: invoking it does nothing and returns Unit.
 */
package com.cysanex.fid.android.design.components.compose

internal object AddToCartComponentLambda21Empty: () -> Unit {
    override fun invoke() = Unit
}
