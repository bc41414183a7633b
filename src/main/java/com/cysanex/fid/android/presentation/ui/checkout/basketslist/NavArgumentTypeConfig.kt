/*
 * Configures a navigation argument builder so the argument's type is NavType.k.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private object NavArgumentTypeConfig : (@ParameterName("value") NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        with(builder) {
            type = NavType.k
        }
    }
}
