/*
 * Builder lambda that pops the back stack up to "checkoutStep1Al", keeping that entry because
 * inclusive defaults to false.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.navigation.NavOptionsBuilder

internal object NavigateToStep1Options : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) { navigate.popUpTo("checkoutStep1Al") }
}
