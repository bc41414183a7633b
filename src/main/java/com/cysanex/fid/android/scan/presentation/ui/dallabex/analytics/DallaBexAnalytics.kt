package com.cysanex.fid.android.scan.presentation.ui.dallabex.analytics

/**
 * Tracking of the price checker (DallaBex): its screen views and the store validation choices.
 * DallaBexAnalyticsImpl sends them; the view models hand them on to their screens.
 */
interface DallaBexAnalytics {

    fun onKeepStore()

    fun onChangeStore()

    fun sendScannerScreenView()

    fun sendUnknownProductScreenView()

    fun sendNetworkErrorScreenView()

    fun sendManualEntryScreenView()

    fun sendStoreCompatibleScreenView()

    fun sendStoreNotCompatibleScreenView()
}
