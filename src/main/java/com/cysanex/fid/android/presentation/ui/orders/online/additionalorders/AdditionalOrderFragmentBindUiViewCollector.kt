package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders

// Collects values while the lifecycle is started without acting on them
internal class AdditionalOrderFragmentBindUiViewCollector {
    /**
     * Every value, null included, is dropped and the call returns without suspending.
     */
    suspend fun invoke(state: Any?) {
    }
}
