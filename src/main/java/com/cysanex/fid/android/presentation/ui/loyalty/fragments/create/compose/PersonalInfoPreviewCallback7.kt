/*
 * Accepts a Boolean value and does nothing with it at all.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object PersonalInfoPreviewCallback7 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
