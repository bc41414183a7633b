/*
 * Sets a navigation argument's type to NavType.k whenever this setup is applied to a
 * NavArgumentBuilder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentSetup : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
       builder.type = NavType.k
    }
}
