/*
 * Index-to-key function that ignores its argument and always returns null.
 */
package com.cysanex.fid.android.design.components.compose

object ListQuantityItemNoKey : (Int) -> Any? {
    override operator fun invoke(item: Int): Any? = null
}
