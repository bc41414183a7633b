/*
 * A Boolean callback whose empty body leaves all state unchanged.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object PersonalInfoPreviewCallback6 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
