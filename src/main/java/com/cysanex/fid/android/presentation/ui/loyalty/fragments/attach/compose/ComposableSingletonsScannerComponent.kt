/*
 * Stores reusable composable lambdas of two kinds: three RowScope contents (empty, a flash icon
 * and an edit icon) and three complete ScannerComponent calls. All three ScannerComponent calls
 * use the same title, the same French description, displayRequiredPermission set to false and a
 * cancel callback that does nothing. They differ only in the cancel and settings button flags.
 * Both icons are tinted DsColor.grey80 and take their content descriptions from string resources.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.attach.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.DsColor

internal object ComposableSingletonsScannerComponent {
    /**
     * Empty RowScope content, so invoking it adds nothing to the row it is given.
     */
    internal val lambda829339681:
        @Composable
        (RowScope.() -> Unit) = {
    }

    /**
     * The flash icon is labelled through the flash accessibility string, so screen readers
     * announce it instead of skipping it.
     */
    internal val lambda65856221:
        @Composable
        (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_flash),
            contentDescription = stringResource(R.string.scan_flash_accessibility),
            tint = DsColor.grey80
        )
    }

    /**
     * The edit icon's content description reuses the manual entry dialog title string.
     */
    internal val lambda403711916:
        @Composable
        (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_edit),
            contentDescription = stringResource(R.string.scan_manual_entry_dialog_title),
            tint = DsColor.grey80
        )
    }

    /**
     * Both the cancel and settings buttons are shown here, and tapping cancel has no effect
     * because onCancelClicked is empty.
     */
    internal val lambda382252305: @Composable () -> Unit = @Composable {
        ScannerComponent(
            title = "Title",
            description = "Scannez vos produits en magasin et obtenez leur prix",
            displayRequiredPermission = false,
            showCancelButton = true,
            showSettingsButton = true,
            onCancelClicked = { }
        )
    }

    /**
     * Passes the same arguments as the lambda above, so both render the same scanner state.
     */
    internal val lambda473791435: @Composable () -> Unit = @Composable {
        ScannerComponent(
            title = "Title",
            description = "Scannez vos produits en magasin et obtenez leur prix",
            displayRequiredPermission = false,
            showCancelButton = true,
            showSettingsButton = true,
            onCancelClicked = { }
        )
    }

    /**
     * This is the only variant with both button flags false, so it renders neither a cancel nor a
     * settings button.
     */
    internal val lambda344561371: @Composable () -> Unit = @Composable {
        ScannerComponent(
            title = "Title",
            description = "Scannez vos produits en magasin et obtenez leur prix",
            displayRequiredPermission = false,
            showCancelButton = false,
            showSettingsButton = false,
            onCancelClicked = { }
        )
    }
}
