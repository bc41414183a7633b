/*
 * Wraps the confirm-open-link callback as a no-argument function object; each invoke simply
 * forwards to it.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

internal class CatalogsDetailsScreenConfirmLinkAction(
    private val onConfirmOpenLinkDialog: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onConfirmOpenLinkDialog()
    }
}
