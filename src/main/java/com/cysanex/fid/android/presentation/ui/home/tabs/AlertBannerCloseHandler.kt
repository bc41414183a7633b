/*
 * Wraps a close callback as a function object that passes each alert key on unchanged.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

class AlertBannerCloseHandler(
    private val onAlertBannerCloseClicked: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(alertKey: String) {
        onAlertBannerCloseClicked(alertKey)
    }
}
