/*
 * Provides a composable navigation destination body that ignores its animation scope and back
 * stack entry and renders the step-two content inside the Material 3 app theme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

/**
 * Animated route body that wraps [CheckoutStep2ThemedContent] in [oneAppThemeM3].
 */
internal class CheckoutStep2ThemedRoute(
    private val navController: NavHostController
) : @Composable (
    AnimatedContentScope,
    NavBackStackEntry
) -> Unit by { _, _ ->
    oneAppThemeM3 {
        // The content is composed inside the theme lambda so it renders under that theme, and it
        // uses the controller given at construction.
        CheckoutStep2ThemedContent(
            navController = navController
        )
    }
}
