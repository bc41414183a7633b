package com.cysanex.fid.android.presentation.ui.checkout.al

import androidx.navigation.NavController
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class PopBackStackAction(
    private val navController: NavController
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // If there is nothing to pop, no navigation happens.
        navController.popBackStack()
    }
}
