/*
 * Ignores its argument and always returns null, typed as Nothing?.
 */
package com.cysanex.fid.android.account.presentation.ui.updateaddress

internal object AddressSuggestionNullLookup : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }

}
