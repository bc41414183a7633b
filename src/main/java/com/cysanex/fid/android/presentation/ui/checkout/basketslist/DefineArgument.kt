/*
 * Sets the type of the given navigation argument builder to P_2.k, returning nothing.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.P_2

object DefineArgument{
    fun defineArgument(argumentBuilder: NavArgumentBuilder) {
        argumentBuilder.type= P_2.k
    }
}
