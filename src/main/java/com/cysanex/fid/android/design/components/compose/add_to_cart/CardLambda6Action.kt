/*
 * A singleton one-Int callback that ignores the value it receives and does nothing.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

internal object CardLambda6Action : Function1<Int, Unit> {
    override fun invoke(p1: Int) {}
  }
