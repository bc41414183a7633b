/*
 * Another single-string callback with an empty body that ignores input.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object PersonalInfoPreviewCallback9 : (String) -> Unit {
    override fun invoke(it: String) {}
}
