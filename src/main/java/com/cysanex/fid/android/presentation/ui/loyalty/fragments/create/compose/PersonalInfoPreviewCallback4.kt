/*
 * Accepts a string argument and returns without any effect whatsoever.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object PersonalInfoPreviewCallback4 : (String) -> Unit {
    override fun invoke(it: String) {}
}
