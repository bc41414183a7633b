/*
 * Sets a navigation argument's type to string, usable as the builder block of a route argument
 * declaration.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NavArgumentConfigurator : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }

}
