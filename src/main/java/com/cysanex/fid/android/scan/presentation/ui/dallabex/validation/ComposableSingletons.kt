/*
 * Holds composable lambdas created once as object fields: an empty slot, a tinted close icon, and
 * two previews of the store validation screen that differ only in the final DallaBexStoreInfo
 * argument. Previews pass no-op callbacks, so taps do nothing.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.validation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.scan.R
import com.cysanex.fid.android.scan.domain.model.DallaBexStoreInfo

internal object ComposableSingletons {
    // Placeholder slot content that draws nothing
    internal val emptyContent: @Composable () -> Unit = {
    }

    /**
     * The screen-reader label comes from the close accessibility string, and the tint uses the
     * design system primary color.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_default),
            contentDescription = stringResource(R.string.accessibility_close),
            tint = DsColor.primary,
        )
    }

    /**
     * The fixture leaves every field empty or null except the store name and the final boolean
     * flag.
     */
    internal val storeNotCompatiblePreview: @Composable () -> Unit = {
        ValidationDallaBexStoreScreen(
            storeInfo = DallaBexStoreInfo("", null, "Carrefour Annecy", "", "", false),
            onClose = {},
            onKeepStore = {},
            onChangeStore = {},
        )
    }

    internal val storeCompatiblePreview: @Composable () -> Unit = {
        ValidationDallaBexStoreScreen(
            storeInfo = DallaBexStoreInfo("", null, "Carrefour Annecy", "", "", true),
            onClose = {},
            onKeepStore = {},
            onChangeStore = {},
        )
    }
}
