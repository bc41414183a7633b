/*
 * Builds a self-contained address flow. An outer destination decodes the category and auto-save
 * flag from its route, then hosts a nested NavHost with its own controller. The update screen
 * opens first and pushes the verify screen with the entered address and phone. Finishing or
 * leaving the verify screen pops back to the update screen, while going back from the update
 * screen exits through the caller's onBack.
 */
package com.cysanex.fid.android.account.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.cysanex.fid.android.account.presentation.ui.updateaddress.UpdateUserAddressStateful
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.shared.app.event.SnackbarEventBus

@Composable
fun UserAddressGraph(
    addressCategory: AddressCategory,
    isEdit: Boolean,
    snackbarEventBus: SnackbarEventBus,
    onBack: () -> Unit
) {
    // This is a separate controller, so the update and verify screens live on an inner back stack
    // apart from the outer graph. It is remembered so that the stack survives recomposition.
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = UpdateUserAddressRoute.INSTANCE) {
        composable<UpdateUserAddressRoute> {
            UpdateUserAddressStateful(
                addressCategory = addressCategory,
                autoSaveAddress = isEdit,
                snackbarEventBus = snackbarEventBus,
                onNavigateToVerifyAddress = { address, phone ->
                    navController.navigateToVerifyUserAddress(address, phone)
                },
                onBack = onBack,
            )
        }
        // The verify screen gets its keep option for every category except DELIVERY. Its
        // completion and back callbacks both pop the inner stack, which returns to the update
        // screen rather than leaving the flow.
        verifyUserAddress(
            isEdit,
            shouldReturnResult = addressCategory != AddressCategory.DELIVERY,
            snackbarEventBus = snackbarEventBus,
            onEndOfTunnel = {
                navController.popBackStack()
            },
            onNavigationBack = {
                navController.popBackStack()
            },
        )
    }
}

fun NavController.navigateToUserAddressGraph(
    addressCategory: AddressCategory,
    autoSaveAddress: Boolean
) {
    // This runs on the outer controller, so the whole nested flow is pushed as a single entry.
    navigate(
        UserAddressDestination(
            addressCategory = addressCategory,
            autoSaveAddress = autoSaveAddress
        )
    )
}

fun NavGraphBuilder.userAddressGraph(
    snackbarEventBus: SnackbarEventBus,
    onBack: () -> Unit
) {
    composable<UserAddressDestination> {
        // Rebuilds the typed destination from the entry's arguments. The isEdit value passed below
        // is the flag that callers supply as autoSaveAddress.
        val args = it.toRoute<UserAddressDestination>()
        UserAddressGraph(
            addressCategory = args.addressCategory,
            isEdit = args.autoSaveAddress,
            snackbarEventBus = snackbarEventBus,
            onBack = onBack,
        )
    }
}
