/*
 * A singleton one-Int callback that discards the value it receives, so the quantity never changes.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

internal object CardLambda4Action : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
  }
