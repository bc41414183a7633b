package com.cysanex.fid.android.presentation.analytics

/** The tags of the "my products" hub: its tabs, and the sign-in and account creation it offers when signed out. */
interface MyProductsAnalytics {
    fun sendEventLogin()
    fun sendUnsupportedBrowserBottomSheetNavigateToDefaultInteraction()
    fun sendUnsupportedBrowserBottomSheetScreenView()
    fun trackActionCreateAccount()
    fun trackTabFrequentPurchasesClick(tabIndex: Int)
    fun trackTabLastOrderClick(tabIndex: Int)
    fun trackTabMyListsClick(tabIndex: Int)
}
