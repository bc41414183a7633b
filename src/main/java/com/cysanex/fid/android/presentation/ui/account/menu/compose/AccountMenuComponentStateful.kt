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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.domain.models.accountmenu.AccountMenuItem
import com.cysanex.fid.android.presentation.ui.account.menu.toAccountMenuOption
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountHomeViewModel
import com.cysanex.fid.android.presentation.viewmodels.account.home.AccountMenuViewModel

/**
 * The account menu: the entries the view model lists (a divider between groups), each row opening
 * the job its callback stands for, and the app version below. Entries whose job has no callback
 * here (orders, club, card, community, services) do nothing.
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
