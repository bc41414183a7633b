/*
 * Singleton navigation argument configuration; invoking it delegates to a private helper that only
 * sets the argument's type to string.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object OrderIdArgumentConfig :
    (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        configureArgument(argument)
    }

    private fun configureArgument(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
    }
}
