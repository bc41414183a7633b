/*
 * Types the navigation argument orderId as a plain string for the checkout step 4 route.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.Unit

internal val OrderIdArgument: (NavArgumentBuilder) -> Unit = { param ->
    param.type = NavType.StringType
}
