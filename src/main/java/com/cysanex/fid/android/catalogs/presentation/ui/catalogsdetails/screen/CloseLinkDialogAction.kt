/*
 * Hides the open-link dialog by setting the shared flag to false when called as a no-argument
 * callback.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.runtime.MutableState

internal class CloseLinkDialogAction(
    private val displayOpenLinkDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        displayOpenLinkDialog.value = false
    }
}
