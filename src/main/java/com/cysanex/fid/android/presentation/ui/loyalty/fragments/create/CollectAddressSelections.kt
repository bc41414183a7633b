/*
 * Suspends while feeding each address selection from the view model's provider to an
 * AddressCollector.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

suspend fun CreateLoyaltyCardStepOneFragment.collectAddressSelections() {
    viewModel.addressTunnelDataProvider.addresses().collect(AddressCollector(this))
}
