/*
 * A text callback that discards whatever string it receives; calling it changes nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.init.compose

object AddressInputIgnored :
    (String) -> Unit {
    override operator fun invoke(text: String) {
        // do nothing
    }
}
