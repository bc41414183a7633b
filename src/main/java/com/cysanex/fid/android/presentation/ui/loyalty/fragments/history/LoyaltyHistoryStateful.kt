/*
 * Renders the loyalty history screen with Jetpack Compose. LoyaltyHistoryStateful collects the
 * view model's state and keeps the dropdown's open flag and the selected date in saveable state.
 * It passes these values and its callbacks to the stateless LoyaltyHistoryScreen, which only draws
 * what it receives. The screen draws one LazyColumn with a balance header, a date dropdown, an
 * operation section, a transaction section and, when nothing is shown, an error or empty
 * placeholder. Picking a date stores it and asks the model for transactions in that date's
 * formatted form. Opening a transaction sends an event first and then navigates.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyHistoryViewModel
import com.cysanex.fid.android.loyalty.presentation.viewmodels.history.LoyaltyHistoryViewState
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryDateDropdownMenuComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryEmptyComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryErrorComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryMyCagnotteComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryOperationComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryOperationLoadingComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryTransactionComponent
import com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components.LoyaltyHistoryTransactionLoadingComponent
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import com.cysanex.fid.android.shared_core.extension.formatCardOperationDate
import com.cysanex.fid.android.shared_core.util.DateUtil

@Composable
fun LoyaltyHistoryStateful(
    model: LoyaltyHistoryViewModel = hiltViewModel(),
    onNavigateToHistoryDetails: (String) -> Unit,
    onNavigationBack: () -> Unit,
) {
    // Each new view state emitted by the model recomposes the screen, so loading flags and lists
    // stay in step with the model.
    val viewState by model.viewState.collectAsState()
    // rememberSaveable keeps the open or closed dropdown across activity recreation, not just
    // recomposition.
    var isDropdownExpanded by rememberSaveable { mutableStateOf(false) }
    // The initial selection is element 0 of the list returned by
    // DateUtil.getLastMonthFromCurrentDate(). It is saved as a String, so a restored screen keeps
    // the user's last pick instead of recomputing the default.
    var selectedDate by rememberSaveable { mutableStateOf(DateUtil.getLastMonthFromCurrentDate()[0]) }
    val listState = rememberLazyListState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The lifecycle owner and a callback that sends the screen view event are handed to
    // EventLifecycleObserver, which decides when the callback runs.
    EventLifecycleObserver(lifecycleOwner, {
        model.sendScreenView()
    })

    LoyaltyHistoryScreen(
        state = viewState,
        listState = listState,
        selectedDate = selectedDate,
        isDropdownExpanded = isDropdownExpanded,
        onDropdownExpandedChange = { isDropdownExpanded = it },
        onDateSelected = { date ->
            selectedDate = date
            model.getTransactions(formatCardOperationDate(selectedDate))
        },
        onShowDetails = {
            model.sendEventShowDetails()
            onNavigateToHistoryDetails(it)
        },
        onNavigationBack = onNavigationBack
    )
}

@Composable
private fun LoyaltyHistoryScreen(
    state: LoyaltyHistoryViewState,
    listState: LazyListState,
    selectedDate: String,
    isDropdownExpanded: Boolean,
    onDropdownExpandedChange: (Boolean) -> Unit,
    onDateSelected: (String) -> Unit,
    onShowDetails: (String) -> Unit,
    onNavigationBack:() -> Unit,
) {
    // The background modifier comes before padding(paddingValues), so the grey also fills the area
    // under the top bar insets. The content itself starts below the header.
    Scaffold(
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(id = R.string.loyalty_history_title),
                contentDescription = stringResource(R.string.accessibility_return_to_previous_page),
                onNavigationIconClick = onNavigationBack
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .background(DsColor.grey80)
                .padding(paddingValues)
                .fillMaxSize(), state = listState
        ) {
            // Stable string keys let the header and dropdown keep their identity and scroll
            // anchoring while loading rows appear and disappear below them.
            item(key = "LoyaltyHistoryHeader") {
                LoyaltyHistoryMyCagnotteComponent(
                    modifier = Modifier
                        .background(DsColor.white)
                        .padding(horizontal = 16.dp),
                    loyaltyHistoryBalanceState = state.loyaltyHistoryBalanceState
                )
                // The white spacer extends the header's white block by 16dp, so the divider that
                // follows sits on white, not on the grey list background.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                        .background(DsColor.white)
                )
            }
            item(key = LoyaltyHistoryDateDropdown) {
                HorizontalDivider(color = DsColor.grey60)
                LoyaltyHistoryDateDropdownMenuComponent(
                    modifier = Modifier.padding(16.dp),
                    selectedDate = selectedDate,
                    expanded = isDropdownExpanded,
                    onMenuExpanded = onDropdownExpandedChange,
                    onMenuItemClick = onDateSelected
                )
            }
            // While operations load, a single skeleton row replaces the whole operation list,
            // whatever operationList currently holds.
            if (state.isOperationListLoading) {
                item(key = LoyaltyHistoryOperationLoading) {
                    LoyaltyHistoryOperationLoadingComponent(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxSize()
                    )
                }
            } else {
                items(state.operationList) { item ->
                    LoyaltyHistoryOperationComponent(Modifier.padding(horizontal = 16.dp), item)
                }
            }
            // The transaction section is decided apart from operations, so both skeletons can show
            // at once, or operations can show above a loading transaction row.
            if (state.isTransactionLoading) {
                item(key = LoyaltyHistoryTransactionLoading) {
                    LoyaltyHistoryTransactionLoadingComponent(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxSize()
                    )
                }
            } else {
                // Each row's details callback captures its own item, so a tap always reports that
                // row's operationLineId.
                items(state.transactionList) { item ->
                    LoyaltyHistoryTransactionComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        transaction = item,
                        onShowDetails = { onShowDetails(item.operationLineId) })
                }
            }
            // The placeholder appears only when both lists are empty and neither is loading. For
            // example, an empty operation list with transactions still loading shows no
            // placeholder yet.
            if (state.operationList.isEmpty() && state.isOperationListLoading.not() && state.transactionList.isEmpty() && state.isTransactionLoading.not()) {
                // Either error flag is enough to show the error view. Errors are only shown here,
                // so a failed section next to a non-empty one leaves no visible error.
                val hasError = state.isOperationListError || state.isTransactionError
                item(key = LoyaltyHistoryPlaceholder) {
                    if (hasError) {
                        LoyaltyHistoryErrorComponent(
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                        )
                    } else {
                        LoyaltyHistoryEmptyComponent(
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                        )
                    }
                }
            }
        }
    }

}

/**
 * These keys and the header's literal key must stay distinct within the LazyColumn. Duplicate keys
 * in one lazy list make Compose throw at runtime.
 */
private const val LoyaltyHistoryDateDropdown = "LoyaltyHistoryDateDropdownMenuComponent"
private const val LoyaltyHistoryOperationLoading = "LoyaltyHistoryOperationLoadingComponent"
private const val LoyaltyHistoryTransactionLoading = "LoyaltyHistoryTransactionLoadingComponent"
private const val LoyaltyHistoryPlaceholder = "LoyaltyHistoryPlaceholder"

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryScreenLoadingPreview(){
    OneAppThemeM3() {

    }
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryScreenSuccessClubPreview(){
    OneAppThemeM3() {

    }
}

@Preview(showBackground = true)
@Composable
private fun LoyaltyHistoryScreenSuccessPassPreview(){
    OneAppThemeM3() {

    }
}
