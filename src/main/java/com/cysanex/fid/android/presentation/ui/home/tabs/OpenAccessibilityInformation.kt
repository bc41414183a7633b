/*
 * Passes showConfirmationDialog a block that opens url via openUri; that dialog decides when, or
 * whether, the block runs.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.appcompat.app.AppCompatActivity
import com.cysanex.fid.android.shared.extension.openUri
import com.cysanex.fid.android.shared.extension.showConfirmationDialog

suspend inline fun openAccessibilityInformation(activity: AppCompatActivity, url: String) {
    showConfirmationDialog(activity) {
        openUri(activity, url)
    }
}
