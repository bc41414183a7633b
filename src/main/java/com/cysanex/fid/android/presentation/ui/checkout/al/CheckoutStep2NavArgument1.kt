/*
 * Builder lambda for a navigation argument that sets the argument's type to NavType.k. As a
 * stateless singleton, one instance serves every declaration.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object CheckoutStep2NavArgument1 : Lambda<Unit>(1),
    Function1<NavArgumentBuilder, Unit> {

    override fun invoke(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.k
    }
}
