/*
 * Holds fixed composable lambdas as properties of nested objects, so each lambda is created once
 * and the same instance is handed out on every read. The bottom sheet group shows a close icon, an
 * empty content slot and a sheet built from that empty slot. The scanner group shows two tinted
 * icons and scanner setups that differ only in whether flash and manual entry are offered. Icon
 * painters and descriptions come from app resources, resolved when each lambda composes.
 */
package com.cysanex.fid.android.scan.presentation.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.R as AppResources

/**
 * Shared composable lambdas used by the bottom sheet and scanner components.
 */
object ComposableSingletons {

    object BottomSheetWithDismissButtonKt {
        /**
         * Icons are drawn at a fixed 24dp, and the accessibility string gives screen readers a
         * label for the close action.
         */
        val closeIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(AppResources.drawable.ic_close_default),
                contentDescription = stringResource(AppResources.string.accessibility_close),
                modifier = Modifier.size(24.dp),
            )
        }

        /**
         * Renders nothing; emptyBottomSheet passes it as the sheet content.
         */
        val emptyContent: @Composable () -> Unit = {
        }

        /**
         * The dismiss handler is a no-op, so a dismiss request changes no state from here.
         */
        val emptyBottomSheet: @Composable () -> Unit = {
            BottomSheetWithDismissButton(
                onDismissRequest = {},
                content = emptyContent,
            )
        }
    }

    object ScannerKt {
        /**
         * The RowScope receiver lets these lambdas fill slots that expect row-scoped content.
         */
        val emptyRowContent: @Composable RowScope.() -> Unit = {
        }

        /**
         * The tint comes from ColorPalette.buttonIconColor() each time this lambda composes.
         */
        val flashIcon: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(AppResources.drawable.ic_flash),
                contentDescription = stringResource(AppResources.string.scan_flash_accessibility),
                tint = ColorPalette.buttonIconColor(),
            )
        }

        /**
         * The content description reuses the manual entry dialog title string.
         */
        val manualEntryIcon: @Composable RowScope.() -> Unit = {
            Icon(
                painter = painterResource(AppResources.drawable.ic_edit),
                contentDescription = stringResource(AppResources.string.scan_manual_entry_dialog_title),
                tint = ColorPalette.buttonIconColor(),
            )
        }

        /**
         * Flash is off but offered, manual entry is offered, and selectSecondCamera does nothing.
         */
        val scannerWithActions: @Composable () -> Unit = {
            Scanner(
                title = stringResource(AppResources.string.price_checker_scanner_title),
                flashOn = false,
                flashAvailable = true,
                manualEntryAvailable = true,
                selectSecondCamera = {},
            )
        }

        val otherScannerWithActions: @Composable () -> Unit = {
            Scanner(
                title = stringResource(AppResources.string.price_checker_scanner_title),
                flashOn = false,
                flashAvailable = true,
                manualEntryAvailable = true,
                selectSecondCamera = {},
            )
        }

        /**
         * Both flags are false here, unlike the two setups above.
         */
        val scannerWithoutActions: @Composable () -> Unit = {
            Scanner(
                title = stringResource(AppResources.string.price_checker_scanner_title),
                flashOn = false,
                flashAvailable = false,
                manualEntryAvailable = false,
                selectSecondCamera = {},
            )
        }
    }
}
