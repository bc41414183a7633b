/*
 * Provides composable lambdas for the unsupported-browser warning and error bottom sheets, each
 * given empty callbacks so the sheet can be rendered on its own.
 */
package com.cysanex.fid.android.account.presentation.ui.signin.sheet

import androidx.compose.runtime.Composable

/**
 * # [LoginOrSignupUnsupportedBrowserBottomSheetComposables]
 * Composable lambdas showing the unsupported browser bottom sheets
 */
object LoginOrSignupUnsupportedBrowserBottomSheetComposables {
    internal val unsupportedBrowserWarningSheet: @Composable () -> Unit = {
        LoginOrSignupUnsupportedBrowserWarningBottomSheet(onContinue = {}, onCancel = {})
    }

    /**
     * The error sheet takes only a cancel callback, while the warning sheet also takes continue.
     */
    internal val unsupportedBrowserErrorSheet: @Composable () -> Unit = {
        LoginOrSignupUnsupportedBrowserErrorBottomSheet(onCancel = {})
    }
}
