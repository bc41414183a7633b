package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details.compose

import androidx.compose.runtime.Composable

/**
 * One shared lambda instance, created once and reused on every access.
 */
object ComposableSingletons {

    // Not-logged loyalty screen with no-op click handlers
    val notLoggedScreen: @Composable () -> Unit = { LoyaltyNotLoggedScreen(
    onClickRegister = {}, onClickDiscoverAll = {},
    onClickLocateStores = {},)
    }
}
