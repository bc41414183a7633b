/*
 * Keeps composable lambdas as top-level values, so each lambda is created only once and the same
 * one is reused on every call. They hold an empty row slot, flash and edit icons for a RowScope,
 * and three Scanner calls that share one title, keep the flash off and ignore close clicks.
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import resources.R

// Top-level lambda constants
internal val emptyRowContentLambda: @Composable RowScope.() -> Unit = {}

/**
 * The flash and edit icons both set their tint to ColorPalette.color20, so the two icons match.
 */
internal val flashIconLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_flash),
        contentDescription = stringResource(id = R.string.scan_flash_accessibility),
        tint = com.cysanex.fid.android.design.theme.ColorPalette.color20
    )
}

/**
 * Screen readers announce the manual-entry dialog title for this icon.
 */
internal val editIconLambda: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_edit),
        contentDescription = stringResource(id = R.string.scan_manual_entry_dialog_title),
        tint = com.cysanex.fid.android.design.theme.ColorPalette.color20
    )
}

// Scanner content lambdas
internal val scannerDefaultLambda: @Composable () -> Unit = {
    Scanner(
        title = stringResource(id = R.string.price_checker_scanner_title),
        isFlashOn = false,
        trigger = true,
        includeAmount = true,
        onCloseClick = {}
    )
}


/**
 * Passes exactly the same arguments as scannerDefaultLambda, so editing one does not change the
 * other.
 */
internal val scannerSecondLambda: @Composable () -> Unit = {
    Scanner(
        title = stringResource(id = R.string.price_checker_scanner_title),
        isFlashOn = false,
        trigger = true,
        includeAmount = true,
        onCloseClick = {}
    )
}


/**
 * Unlike the other two Scanner calls, this one sets both trigger and includeAmount to false.
 */
internal val scannerPlainLambda: @Composable () -> Unit = {
    Scanner(
        title = stringResource(id = R.string.price_checker_scanner_title),
        isFlashOn = false,
        trigger = false,
        includeAmount = false,
        onCloseClick = {}
    )
}
