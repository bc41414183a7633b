/*
 * Wraps the delivery summary navigation host in oneAppTheme, so every destination it shows is
 * styled by that theme; each composition builds new host content.
 */
package com.cysanex.fid.android.service.presentation.ui.delivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.cysanex.fid.android.design.theme.oneAppTheme

internal class DeliverySummaryThemeContent(
    private val fragment: DeliverySummaryFragment,
    private val view: ComposeView
) {
    @Composable
    operator fun invoke() {
        oneAppTheme {
            DeliverySummaryNavHostContent(fragment, view)()
        }
    }
}
