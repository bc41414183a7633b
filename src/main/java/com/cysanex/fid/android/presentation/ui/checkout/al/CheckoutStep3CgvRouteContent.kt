/*
 * Content for the CGV destination that wraps the CGV route body in the app's Material 3 theme. The
 * animation scope and back-stack entry parameters give it the shape of a navigation destination's
 * content lambda.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3

class CheckoutStep3CgvRouteContent(
    private val navController: NavController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        oneAppThemeM3(content = { CheckoutStep3CgvRouteBody(navController = navController)() })
    }
}
