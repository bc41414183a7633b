/*
 * Wraps the close-link-dialog callback as a no-argument function object; each invoke simply
 * forwards to it.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

internal class CatalogsDetailsScreenCloseLinkAction(
    private val onCloseLinkDialog: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCloseLinkDialog()
    }
}
