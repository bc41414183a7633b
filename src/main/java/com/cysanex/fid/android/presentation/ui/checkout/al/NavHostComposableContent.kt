/*
 * Content for the step-2 destination. Before drawing the themed step-2 screen, it hooks a Boolean
 * result keyed "accountFieldUpdated" on this back-stack entry to a callback that holds the compose
 * view and fragment.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.shared.extension.observeResult

class NavHostComposableContent(
    private val composeView: ComposeView,
    private val fragment: CheckoutStep2Fragment,
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        it: AnimatedContentScope,
        it2: NavBackStackEntry
    ) {
        // The key must exactly match the key the result is stored under, or the callback is never
        // invoked.
        observeResult<Boolean>(
            navCtrlEntry = it2,
            resultKey = "accountFieldUpdated",
            onResultReceived = AccountFieldUpdatedCallback(composeView, fragment)
        )
        oneAppThemeM3(content = { CheckoutStep2ScreenContent(fragment, navController)() })
    }
}
