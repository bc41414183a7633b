/*
 * Turns a string resource id into text and shows it in a custom snackbar with the given variant.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar

internal suspend fun showTitleSnackbar(
    context: Context,
    title: Int,
    snackbarHostState: SnackbarHostState,
    variant: Variant
) {
    // title must be a valid string resource id; otherwise getString throws
    // Resources.NotFoundException.
    val message = context.getString(title)
    snackbarHostState.showCustomSnackbar(message, variant)
}
