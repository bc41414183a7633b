package com.cysanex.fid.android.presentation.ui.loyalty.fragments.create

import androidx.navigation.fragment.findNavController
import ch.AddressSelection
import kotlinx.coroutines.flow.FlowCollector

class AddressCollector(
    private val fragment: CreateLoyaltyCardStepOneFragment,
) : FlowCollector<AddressSelection> {
    // Stores the selected address on the initial membership model, then leaves the address screen.
    override suspend fun emit(value: AddressSelection) {
        // When initialAddress is null the selection is dropped, but the screen still navigates up.
        fragment.viewModel.initialAddress?.address = value.address
        fragment.findNavController().navigateUp()
    }
}
