/*
 * Configures the order id navigation argument by setting its NavType on the builder it is given.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object CheckoutStep1AdditionalOrderOrderIdArgument : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.invoke()
    }

    private fun NavArgumentBuilder.invoke() {
        type = NavType.m
    }
}
