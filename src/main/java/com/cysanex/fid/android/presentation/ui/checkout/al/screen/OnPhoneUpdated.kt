/*
 * Shared phone-update callback that ignores both the phone text and the validity flag, doing
 * nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

internal object OnPhoneUpdated : (String, Boolean) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") phone: String,
        @Suppress("UNUSED_PARAMETER") isValid: Boolean,
    ) = Unit
}
