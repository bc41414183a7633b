/*
 * Holds two preview composables that render AccountEmailScreen with a fixed sample email,
 * remember-me off and no-op callbacks; they differ only in which buttons are enabled.
 */
package com.cysanex.fid.android.account.presentation.ui.email

import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    /**
     * Redirect-to-login enabled while continue is disabled.
     */
    val previewRedirect: @Composable () -> Unit = {
        AccountEmailScreen(
            email = "test@gmail.com",
            redirectToLoginEnabled = true,
            rememberMeEnabled = false,
            continueEnabled = false,
            scaffoldState = rememberScaffoldState(),
            onBackClick = { },
            onContinueClick = {},
            onToggleRememberMe = { },
            onRedirectToLoginClick = { }
        )
    }

    /**
     * The opposite case: continue enabled and redirect-to-login disabled.
     */
    val previewDefault: @Composable () -> Unit = {
        AccountEmailScreen(
            email = "test@gmail.com",
            redirectToLoginEnabled = false,
            rememberMeEnabled = false,
            continueEnabled = true,
            scaffoldState = rememberScaffoldState(),
            onBackClick = { },
            onContinueClick = {},
            onToggleRememberMe = { },
            onRedirectToLoginClick = { }
        )
    }
}
