package com.cysanex.fid.android.storelocator.ui.fragments

import androidx.navigation.fragment.findNavController

import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import com.cysanex.fid.android.shared.util.type.StoreLocatorType

/**
 * Only SEARCH and DALLABEX act on the selected store; every other locator type leaves the
 * sheet without doing anything.
 */
internal suspend fun StoreFacilitiesBottomSheetFragment.handleStoreSelection() {
    when (storeLocatorType) {
        StoreLocatorType.SEARCH -> {
            presenter.onSearchStore(args.store)
            presenter.onStoreSelected(args.store)
        }

        StoreLocatorType.DALLABEX -> {
            // The price checker navigates with the resolved facility service id, not the store
            // object.
            val storeId = FacilityServiceIdResolver.resolve(args.store)
            navigator.navigate(findNavController(), storeId)
        }

        else -> {}
    }
}
