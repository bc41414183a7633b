/*
 * Registers the address search screen with type-safe navigation and opens it with the text typed
 * so far; the screen returns its pick through onBack.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.address_search

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.cysanex.fid.android.service.presentation.model.AddressDetail

fun NavGraphBuilder.addressSearchGraph(
    onBack: (address: String, addressDetail: AddressDetail?) -> Unit
) {
    composable<AddressSearchDestination> {
        // Rebuilds the destination from the back stack entry's arguments, so the typed text
        // survives navigation.
        val route: AddressSearchDestination = it.toRoute()
        AddressSearchStateful(
            savedTypingAddress = route.currentTypedAddress,
            navigateBack = { address, addressDetail -> onBack(address, addressDetail) }
        )
    }
}

fun NavController.navigateToAddressSearchGraph(currentTypedAddress: String) {
    navigate(AddressSearchDestination(currentTypedAddress))
}
