/*
 * Takes a string and returns without using it in any way.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object UserAddressFieldCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
