/*
 * Holds one composable lambda that renders DallaBexScanScreen with fixed sample state: no bottom
 * sheet open, DallaBexBottomSheetType.None, scanner active, flash on and not loading. Every
 * callback is an empty block except onDismissRequest, which is passed as null. The lambda builds
 * its own sheet state with rememberModalBottomSheetState, so it must run inside a composition.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * Kept as an object property, so the same lambda instance is returned on every access.
 */
object `ComposableSingletons$DallaBexScanScreenKt` {
    // Preview content: the scan screen with no bottom sheet shown and no-op callbacks.
    @OptIn(ExperimentalMaterial3Api::class)
    internal val `lambda$-1913223167`: @Composable (() -> Unit) = {
        val bottomSheetState = rememberModalBottomSheetState()
        DallaBexScanScreen(
            openBottomSheet = false,
            bottomSheetState = bottomSheetState,
            bottomSheetType = DallaBexBottomSheetType.None,
            isLoading = false,
            isScannerActive = true,
            isFlashEnabled = true,
            onBackClick = {
            },
            onHelpClick = {
            },
            onFlashlightClick = {
            },
            onBottomSheetDismiss = {
            },
            onRetryClick = {
            },
            onSettingsClick = {
            },
            onDismissRequest = null,
            onSourceChange = {
            },
        )
    }
}
