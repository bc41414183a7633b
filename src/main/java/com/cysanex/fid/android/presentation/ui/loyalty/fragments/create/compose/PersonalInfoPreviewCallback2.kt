/*
 * A one-string callback whose body ignores its argument entirely.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object PersonalInfoPreviewCallback2 : (String) -> Unit {
    override fun invoke(it: String) {}
}
