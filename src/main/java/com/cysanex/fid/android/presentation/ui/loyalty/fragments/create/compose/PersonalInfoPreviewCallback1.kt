/*
 * Takes a string and discards it, doing nothing at all.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object PersonalInfoPreviewCallback1 : (String) -> Unit {
    override fun invoke(it: String) {}
}
