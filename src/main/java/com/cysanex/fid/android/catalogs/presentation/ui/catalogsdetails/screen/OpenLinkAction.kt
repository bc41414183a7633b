package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import android.content.ActivityNotFoundException
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler

internal class OpenLinkAction(
    private val uriHandler: UriHandler,
    private val linkUrl: MutableState<String>,
    private val displayOpenLinkDialog: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Other exceptions escape before the dialog is hidden.
     */
    override fun invoke() {
        try {
            uriHandler.openUri(linkUrl.value)
        } catch (e: ActivityNotFoundException) {
            // An invalid link is ignored; the message is built but not reported
            "link not valid : ${linkUrl.value}"
        }
        // Reached whether the link opened or no activity could handle it.
        displayOpenLinkDialog.value = false
    }
}
