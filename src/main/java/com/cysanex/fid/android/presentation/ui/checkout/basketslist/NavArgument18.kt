/*
 * Sets a navigation argument builder's type to NavType.StringType, so the route value is read as a
 * string.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal class NavArgument18 : Function1<NavArgumentBuilder, Unit> {
    override operator fun invoke(optionsBuilder: NavArgumentBuilder): Unit {
        optionsBuilder.type = NavType.Companion.StringType
    }
}
