/*
 * Returns the current hub-promo page count by reading the shared MutableIntState on each call.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.runtime.MutableIntState

internal class HubPromoPageCount(private val pageCount: MutableIntState) : Function0<Int> {
    override operator fun invoke(): Int = this.pageCount.intValue

}
