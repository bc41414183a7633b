/*
 * Sets a navigation argument's type to string, and is passed as the builder block wherever a route
 * declares a string argument.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NonFoodCheckoutStep2NavArgumentType : (NavArgumentBuilder) -> Unit {
    override fun invoke(block: NavArgumentBuilder) {
        block.run {
            type = NavType.StringType
        }
    }
}
