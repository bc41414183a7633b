/*
 * A singleton zero-argument callback whose invoke does nothing, so clicks have no effect.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

internal object CardLambda1Action : Function0<Unit> {
    override fun invoke() {}
  }
