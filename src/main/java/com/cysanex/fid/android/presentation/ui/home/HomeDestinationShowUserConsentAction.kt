package com.cysanex.fid.android.presentation.ui.home

/**
 * Exposes fragment.showUserConsent as a () -> Unit callback.
 */
class HomeDestinationShowUserConsentAction(private val fragment: HomePageFragment) : () -> Unit {
    override fun invoke() {
        fragment.showUserConsent()
    }
}
