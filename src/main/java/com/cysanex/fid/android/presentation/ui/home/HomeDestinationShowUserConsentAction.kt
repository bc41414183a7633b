package com.cysanex.fid.android.presentation.ui.home

/**
 * Exposes fragment.forwardShowUserConsent as a () -> Unit callback.
 */
class HomeDestinationShowUserConsentAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.forwardShowUserConsent()
    }
}
