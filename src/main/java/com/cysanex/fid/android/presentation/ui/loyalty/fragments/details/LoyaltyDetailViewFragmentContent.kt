/*
 * Renders the loyalty detail screen by calling loyaltyDetailsScreenStateful with no initial state,
 * a flag read from the fragment's navigation arguments, and callbacks that route user actions back
 * to the fragment.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.runtime.Composable

internal class LoyaltyDetailViewFragmentContent(private val fragment: LoyaltyDetailViewFragment) {
    @Composable
    operator fun invoke() {
        // Callbacks are passed by position, so their order must match the screen's parameter list;
        // the inline web-view callback receives opCode, url, title but forwards them as url,
        // title, opCode.
        loyaltyDetailsScreenStateful(
            state = null,
            isFromWallet = LoyaltyDetailViewFragment.Companion.handleGetNavArgs(fragment).isFromECommerce,
            onCreateViewLambda1(fragment),
            onCreateViewLambda2(fragment),
            onCreateViewLambda3(fragment),
            onCreateViewLambda4(fragment),
            onCreateViewLambda5(fragment),
            onCreateViewLambda6(fragment),
            onCreateViewLambda7(fragment),
            onCreateViewLambda8(fragment),
           { opCode: String, url: String, title: String ->
                LoyaltyDetailViewFragment.Companion.handleShowWebView(fragment, url, title, opCode)
                // Explicit Unit keeps the lambda's return type Unit whatever handleShowWebView
                // returns.
                Unit
            },
            onCreateViewLambda10(fragment),
            onCreateViewLambda11(fragment),
            onCreateViewLambda12(fragment),
            onCreateViewLambda13(fragment),
            onCreateViewLambda14(fragment),
            onCreateViewLambda15(fragment)
        )
    }
}
