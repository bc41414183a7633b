package com.cysanex.fid.android.presentation.ui.account.menu.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.navOptions
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem
import com.cysanex.fid.android.navigation.BottomNavActivity
import com.cysanex.fid.android.presentation.ui.account.menu.AccountMenuFragmentDirections
import com.cysanex.fid.android.presentation.ui.account.menu.toAccountMenuOption
import com.cysanex.fid.android.utils.getActivity
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountHomeViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuViewModel

/**
 * The account menu: the entries the view model lists (a divider between groups), each row opening
 * the job its callback stands for, and the footer below (the sign-out and the app version). The
 * orders open the shell's order history; the card, the club and the community go through the
 * menu's own directions (an action the graph does not declare leaves the menu where it is), as do
 * the services. The sign-out disconnects the customer, then opens the account
 * tab anew, which shows the signed-out page.
 */
@Composable
fun AccountMenuComponentStateful(
    accountHomeViewModel: AccountHomeViewModel,
    appVersion: String,
    onUserProfileClicked: () -> Unit,
    onClickPromotions: () -> Unit,
    onClickCagnotteAdhesion: () -> Unit,
    onClickCustomerService: () -> Unit,
    onClickSettings: () -> Unit,
    onWalletItemClicked: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickConnect: () -> Unit,
    onClickRegister: () -> Unit,
    onNotSubscribedCagnotteClicked: () -> Unit,
    onSubscribedCagnotteClicked: () -> Unit,
    onClickLegalInformation: () -> Unit,
    onCopyToClipBoard: (String) -> Unit,
    onClickSharePost: () -> Unit,
    onClickConsents: () -> Unit,
    accountMenuViewModel: AccountMenuViewModel = hiltViewModel(),
) {
    val state by accountMenuViewModel.getState().collectAsState()
    val context = LocalContext.current
    val view = LocalView.current
    // As navigateIfActionExists does for the host fragment: only an action the menu's destination holds is taken.
    val navigate: (NavDirections) -> Unit = { directions ->
        val navController = view.findNavController()
        if (navController.currentDestination?.getAction(directions.actionId) != null) navController.navigate(directions)
    }
    LazyColumn {
        items(state.menuItems) { item ->
            if (item == AccountMenuItem.DIVIDER) {
                HorizontalDivider(color = ColorPalette.color14)
            } else {
                val onItemClicked: () -> Unit = when (item) {
                    AccountMenuItem.PERSONAL_DATA -> onUserProfileClicked
                    AccountMenuItem.USER_CONSENTS -> onClickConsents
                    AccountMenuItem.PAYMENT -> onWalletItemClicked
                    AccountMenuItem.HELP -> onClickCustomerService
                    AccountMenuItem.LEGALS -> onClickLegalInformation
                    AccountMenuItem.ORDERS -> { { (context.getActivity() as? BottomNavActivity)?.openOrderHistory() } }
                    AccountMenuItem.SHOW_FID_CARD -> { { navigate(AccountMenuFragmentDirections.actionToAccountLoyaltyGraph(SCREEN_CLASS)) } }
                    AccountMenuItem.MY_CARREFOUR_CLUB -> { { navigate(AccountMenuFragmentDirections.actionToAccountCSPAboutFaFragment()) } }
                    AccountMenuItem.COMMUNITY -> { { navigate(AccountMenuFragmentDirections.actionToAccountCommunityFragment()) } }
                    AccountMenuItem.SERVICES -> { { navigate(AccountMenuFragmentDirections.actionToMyServicesFragment()) } }
                    else -> { {} }
                }
                item.toAccountMenuOption(context, onItemClicked)?.let { AccountMenuOptionComponent(it) }
            }
        }
        item {
            AccountMenuFooterComponent(
                logoutText = LOGOUT_TEXT,
                appVersionText = appVersion,
                onLogoutClicked = {
                    accountMenuViewModel.disconnectUser {
                        view.findNavController().navigate(R.id.navigation_account, null, navOptions { popUpTo(R.id.navigation_account) { inclusive = true } })
                    }
                },
                // No caller gives the version's long press a use (the previews pass nothing).
                onAppVersionClicked = {},
            )
        }
    }
}

/** The page the loyalty card is opened from, as the menu's tracking names it. */
private const val SCREEN_CLASS = "mon-compte"

/** The sign-out's label, as the footer's preview in ComposableSingletons names it (no string resource does). */
private const val LOGOUT_TEXT = "Me déconnecter"
