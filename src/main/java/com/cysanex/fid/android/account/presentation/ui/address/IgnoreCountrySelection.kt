package com.cysanex.fid.android.account.presentation.ui.address

/**
 * A String callback that discards every value, so typed text never changes any state.
 */
internal object IgnoreCountrySelection : (String) -> Unit {
    // Typed input is ignored; the country is chosen from the menu.
    override fun invoke(value: String) {
    }
}
