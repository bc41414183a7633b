package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The navigation arguments of the additional order's basket screen: the destination its "back"
 * returns to, and the arguments its inner graph starts with.
 */
data class AppDependencies(
    val popBackStackDestinationId: Int,
    val startDestinationArguments: Bundle? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppDependencies {
            bundle.classLoader = AppDependencies::class.java.classLoader
            require(bundle.containsKey("popBackStackDestinationId")) {
                "Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue"
            }
            return AppDependencies(
                bundle.getInt("popBackStackDestinationId"),
                bundle.getBundle("startDestinationArguments"),
            )
        }
    }
}
