/*
 * Behaves like NavArgumentConfigA: when used as an argument builder block, it sets the type to
 * NavType.k.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal object NavArgumentConfigB : (NavArgumentBuilder) -> Unit {
    override fun invoke(it: NavArgumentBuilder) {
        it.type = NavType.k
    }
}
