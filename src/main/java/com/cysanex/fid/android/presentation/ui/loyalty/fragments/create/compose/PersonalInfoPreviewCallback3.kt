/*
 * Receives a key and a FieldValue and discards both, doing nothing.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create.compose

internal object PersonalInfoPreviewCallback3 : (String, FieldValue) -> Unit {
    override fun invoke(key: String, value: FieldValue) {}
}
