/*
 * Registers the verify-address destination and provides the helper that opens it, passing an
 * Address and a phone number through a typed route. The flags and callbacks for the destination
 * are fixed when the graph is built and are not read from the route.
 */
package com.cysanex.fid.android.account.presentation.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.account.presentation.ui.verifyaddress.VerifyUserAddressStateful
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus
import com.cysanex.fid.android.shared.util.SerializableNavType
import kotlin.reflect.typeOf

/**
 * Both values are placed in the route itself. Navigating only works if the destination was
 * registered through verifyUserAddress with the Address type mapping.
 */
fun NavController.navigateToVerifyUserAddress(address: Address, phone: String) {
    this.navigate(
        VerifyUserAddressRoute(
            address,
            phone,
        )
    )
}

fun NavGraphBuilder.verifyUserAddress(
    autoSaveAddress: Boolean,
    shouldReturnResult: Boolean,
    snackbarEventBus: SnackbarEventBus,
    onEndOfTunnel: () -> Unit,
    onNavigationBack: () -> Unit
) {
    // The route carries an Address, which needs a custom serializable nav type
    composable<VerifyUserAddressRoute>(
        typeMap = mapOf(typeOf<Address>() to SerializableNavType(Address.serializer())),
    ) {
        // The route's address and phone are not passed here as arguments. The auto-save flag
        // becomes keepCurrentAddress, and shouldReturnResult becomes showKeepOption.
        VerifyUserAddressStateful(
            keepCurrentAddress = autoSaveAddress,
            showKeepOption = shouldReturnResult,
            snackbarEventBus = snackbarEventBus,
            onEndOfTunnel = onEndOfTunnel,
            onNavigationBack = onNavigationBack
        )
    }
}
