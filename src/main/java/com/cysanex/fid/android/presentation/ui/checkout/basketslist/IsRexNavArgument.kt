/*
 * Configures a navigation argument by setting only its type on the given builder.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object IsRexNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.m
    }
}
