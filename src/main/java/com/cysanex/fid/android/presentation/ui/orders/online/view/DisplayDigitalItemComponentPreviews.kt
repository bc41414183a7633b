/*
 * Holds one Compose preview that renders DisplayDigitalItemComponent with all its default
 * arguments.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.view

import androidx.compose.runtime.Composable

object DisplayDigitalItemComponentPreviews {
    val DisplayDigitalItemComponentPreview = @Composable {
        DisplayDigitalItemComponent()
    }
}
