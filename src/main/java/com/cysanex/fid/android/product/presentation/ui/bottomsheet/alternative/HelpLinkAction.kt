/*
 * Zero-argument callback that opens the fixed help link through the given Compose UriHandler each
 * time it is invoked.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.alternative

import androidx.compose.ui.platform.UriHandler

class HelpLinkAction(
    private val uriHandler: UriHandler,
    private val helpLink: String
) : () -> Unit {

    override fun invoke() {
        uriHandler.openUri(helpLink)
    }
}
