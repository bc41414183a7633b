/*
 * Keeps one composable lambda per scanner bottom sheet piece, each called with fixed arguments and
 * empty callbacks.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.scan

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.scan.presentation.ui.common.manualcode.ManualBarcodeEntryViewStateful

// Preview contents of the price checker bottom sheets, with no-op callbacks.
object `ComposableSingletons$DallaBexScannerBottomSheetContentKt` {
    /**
     * Renders the source picker with LEGACY passed as the current source.
     */
    internal val `lambda$-1115609784`: @Composable (() -> Unit) = {
        GetProductSourceApi(
            source = GetProductAPISource.LEGACY,
            onSourceChange = {
            },
        )
    }

    internal val `lambda$37027121`: @Composable (() -> Unit) = {
        UnknownProductBottomSheet(
            onRetry = {
            },
            onEnterManually = {
            },
        )
    }

    /**
     * LoyaltyCardBottomSheet is shown closed here and open in the next lambda, covering both
     * values of isOpen.
     */
    internal val `lambda$-954119286`: @Composable (() -> Unit) = {
        LoyaltyCardBottomSheet(
            isOpen = false,
            onDismiss = {
            },
        )
    }

    internal val `lambda$519932475`: @Composable (() -> Unit) = {
        LoyaltyCardBottomSheet(
            isOpen = true,
            onDismiss = {
            },
        )
    }

    /**
     * The stateful entry view needs only onSearchClick from the caller.
     */
    internal val `lambda$-1842836452`: @Composable (() -> Unit) = {
        ManualBarcodeEntryViewStateful(
            onSearchClick = {
            },
        )
    }

    internal val `lambda$-1155409242`: @Composable (() -> Unit) = {
        NetworkErrorBottomSheet(
            onRetryClick = {
            },
        )
    }
}
