/*
 * Checks that a delivery service covers the address's postal code before updating the checkout
 * address. A null address or postal code makes it return without emitting anything.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al

import com.cysanex.fid.android.core.type.AddressUpdatedType
import com.cysanex.fid.android.domain.interactors.store.GetDeliveryStoreUseCase
import com.cysanex.fid.android.domain.models.CheckoutUpdateAddressModel
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.util.ServiceUtil

internal suspend fun CheckoutStep3ViewModel.checkEligibilityPostalCode(
    address: Address?,
    checkedProfile: CheckoutUpdateAddressModel
) {
    val zipCode = address?.postalCode ?: return

    val result = getDeliveryStoresUseCase(GetDeliveryStoreUseCase.Params(zipCode))
    // If the store lookup fails, it clears the checkout loading flag and reports NOT_UPDATED, the
    // same outcome as when no delivery service is found.
    if (result.isFailure) {
        isCheckoutLoadingEventLiveData.n(false)
        addressUpdatedEventLiveData.n(AddressUpdatedType.NOT_UPDATED)
        return
    }

    val storeResponse = result.getOrNull()
    // A null store response counts as having no delivery service.
    if (storeResponse?.let { ServiceUtil.findDeliveryService(it) } != null) {
        // a delivery service exists for this postal code
        updateCheckoutAddress(checkedProfile)
    } else {
        isCheckoutLoadingEventLiveData.n(false)
        addressUpdatedEventLiveData.n(AddressUpdatedType.NOT_UPDATED)
    }
}
