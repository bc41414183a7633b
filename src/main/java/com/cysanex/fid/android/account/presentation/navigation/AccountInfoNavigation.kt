/*
 * Registers the account info destination in a Compose navigation graph. Under accountInfoRoute it
 * gets an AccountInfoViewModel through Hilt and forwards any "accountFieldUpdated" result sent
 * back by another screen to that view model. It then renders AccountInfoStateful with the
 * analytics sender and navigation callbacks. The destination does no navigation itself; every
 * click callback comes from the caller.
 */
package com.cysanex.fid.android.account.presentation.navigation

import account.analytics.ScreenViewSender
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.cysanex.fid.android.account.presentation.ui.account.AccountInfoStateful
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountInfoViewModel
import com.cysanex.fid.android.account.presentation.viewmodels.account.AccountUpdateField
import com.cysanex.fid.android.domain.models.AddressCategory
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.shared.extension.onGetNavigationResult

/**
 * Internal, so only this module can refer to the route string.
 */
internal const val accountInfoRoute = "account_info_screen"

fun NavGraphBuilder.accountInfoScreen(
    analytics: ScreenViewSender,
    onBackPress: () -> Unit,
    onMyProfileClicked: () -> Unit,
    onMyMailClicked: (mail: String) -> Unit,
    onMyPasswordClicked: () -> Unit,
    onMyPhoneClicked: (phone: String, isEcpRest: Boolean) -> Unit,
    onMyAddressClicked: (AddressCategory, Address?, Address?, userPostalCode: String) -> Unit,
) {
    composable(accountInfoRoute) { backStackEntry ->
        val viewModel: AccountInfoViewModel = hiltViewModel()
        // Reacts to a field updated on another screen and passed back as a navigation result
        backStackEntry.onGetNavigationResult("accountFieldUpdated") { field: AccountUpdateField ->
            viewModel.sendEventAccountUpdatedSuccess(field)
        }
        // Arguments are positional, so they must follow AccountInfoStateful's parameter order.
        AccountInfoStateful(
            viewModel,
            analytics,
            onBackPress,
            onMyProfileClicked,
            onMyMailClicked,
            onMyPasswordClicked,
            onMyPhoneClicked,
            onMyAddressClicked,
        )
    }
}
