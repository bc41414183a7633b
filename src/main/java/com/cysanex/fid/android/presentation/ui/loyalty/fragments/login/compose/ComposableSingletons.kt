/*
 * Holds a prebuilt composable that renders LoyaltyLoginScreen with callbacks that do nothing, for
 * cases where no navigation should happen.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.login.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal object ComposableSingletons {
    // Login screen whose actions do nothing
    val noOpLoyaltyLoginScreen: @Composable () -> Unit = {
        val onBack: () -> Unit = remember { {} }
        val onLogin: () -> Unit = remember { {} }
        val onSignup: () -> Unit = remember { {} }
        LoyaltyLoginScreen(
            onBackPressed = onBack,
            onLoginClicked = onLogin,
            onSignUpClicked = onSignup,
        )
    }
}
