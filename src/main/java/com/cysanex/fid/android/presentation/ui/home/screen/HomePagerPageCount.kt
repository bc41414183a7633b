/*
 * Gives a fixed pager page count of 2 as a zero-argument function.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

private object HomePagerPageCount : () -> Int {
  override fun invoke(): Int {
    return 2
  }
}
