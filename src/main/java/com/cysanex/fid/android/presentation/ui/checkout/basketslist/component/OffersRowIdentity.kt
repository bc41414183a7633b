/*
 * Identity function that returns the given string itself as the key.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist.component

internal object OffersRowIdentity : Function1<String, Any> {
    override fun invoke(item: String): Any = item
}
