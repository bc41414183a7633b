/*
 * When invoked as a navigation argument builder block, it sets the argument's type to NavType.k.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NavArgumentConfigA : (NavArgumentBuilder) -> Unit {
    override fun invoke(it: NavArgumentBuilder) {
        it.type = NavType.k
    }
}
