/*
 * Declares a navigation argument as a string; as a function object it can be passed directly as
 * the builder lambda, with invoke delegating to defineArgument.
 */
package com.cysanex.fid.android.presentation.ui.home

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object CardNumberArgument : (NavArgumentBuilder) -> Unit {
    fun defineArgument(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
    }

    override fun invoke(navArgument: NavArgumentBuilder) {
        defineArgument(navArgument)
    }
}
