package com.cysanex.fid.android.presentation.ui.account.menu.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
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
 * the job its callback stands for, and the app version below. The orders open the shell's order
 * history; the card, the club and the community go through the menu's own directions (an action
 * the graph does not declare leaves the menu where it is). The services entry has no job here.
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
                    else -> { {} }
                }
                item.toAccountMenuOption(context, onItemClicked)?.let { AccountMenuOptionComponent(it) }
            }
        }
        item {
            Text(
                text = appVersion,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                color = ColorPalette.color50,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** The page the loyalty card is opened from, as the menu's tracking names it. */
private const val SCREEN_CLASS = "mon-compte"
