/*
 * When invoked, opens the URL held in linkUrl through the Compose UriHandler and then closes the
 * open-link dialog.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import android.content.ActivityNotFoundException
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler

internal class OpenLinkAction(
    private val uriHandler: UriHandler,
    private val linkUrl: MutableState<String>,
    private val displayOpenLinkDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        try {
            uriHandler.openUri(linkUrl.value)
        } catch (e: ActivityNotFoundException) {
            // An invalid link is not opened; the message is logged
            Log.w("OpenLinkAction", "link not valid : ${linkUrl.value}", e)
        }
        // This runs after the try, so the dialog flag is cleared whether the link opened or
        // ActivityNotFoundException was caught and logged.
        displayOpenLinkDialog.value = false
    }
}
