/*
 * Ignores its argument and returns null as the key for every item.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

object OffersRowNullKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
