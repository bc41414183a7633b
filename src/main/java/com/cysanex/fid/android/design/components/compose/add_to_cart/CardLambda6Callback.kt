/*
 * Holds the count-change handler for CardLambda6; its empty body discards every reported count.
 */
package com.cysanex.fid.android.design.components.compose.add_to_cart

internal object CardLambda6Callback {
  public fun onCountChange(count: Int) {
  }
}
