/*
 * Shows the shopper agent's store list: entries whose isSelected flag is set appear as checkbox
 * rows, and tapping one toggles its label in the view model's checked set, which strikes the label
 * through. The stateful entry point collects the view model's flows and one-off events, turns
 * snackbar events into custom snackbars, forwards navigation and owns the state of the clear-all
 * confirmation dialog. The stateless screen only draws what it is given and reports clicks upward.
 * A preview drives the same screen from a local set instead of a view model.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.previewFakeList
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentTextButtonComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentChatEvents
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Composable
fun ShopperAgentStoreListStateful(
    analytics: ShopperAgentAnalytics,
    viewModel: ShopperAgentViewModel,
    onBackPressed: () -> Unit,
    onNavigateToChat: () -> Unit = {},
) {
    // collectAsState subscribes to the view model's flows, so every new suggestion list or checked
    // set recomposes this function and rebuilds the derived values below.
    val suggestionItems = viewModel.allSuggestionItems.collectAsState()
    val checkedItems = viewModel.checkedItems.collectAsState()
    // Recomputed on each recomposition and only entries flagged as selected are kept; the same
    // list is displayed and is handed to clearAll, so confirming clears what was on screen when
    // Clear all was tapped.
    val selectedItems = suggestionItems.value
        .filter { it.item.isSelected }
        .map { it.item }
    val context = LocalContext.current
    // Null means no dialog is shown; assigning dialog data shows it, and both dialog buttons reset
    // it to null to dismiss it.
    val clearAllConfirmation = remember {
        mutableStateOf<DialogData.ConfirmationDialogData?>(null)
    }
    // Remembered so the snackbar queue and any visible snackbar survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()

    // The screen-view event is sent on every resume, so returning to this screen from another one
    // reports it again.
    EventLifecycleObserver(LocalLifecycleOwner.current, onResume = {
        analytics.sendShopperAgentStoreListScreenView()
    })

    LaunchedEffectWithLifecycle(
        viewModel.events,
        collector = remember(context, coroutineScope, onNavigateToChat) {
            object : FlowCollector<ShopperAgentChatEvents> {
                override suspend fun emit(value: ShopperAgentChatEvents) {
                    when (value) {
                        is ShopperAgentChatEvents.DisplaySnackBar -> {
                            // A missing resource id becomes an empty string rather than skipping
                            // the snackbar.
                            val text = value.textId?.let { context.getString(it) } ?: ""
                            val title = value.titleId?.let { context.getString(it) } ?: ""
                            // Launched in the composition scope so emit returns at once instead of
                            // waiting while the snackbar is on screen; the job is cancelled when
                            // the screen leaves composition.
                            coroutineScope.launch {
                                // The title is passed as the main message and the body text as the
                                // extended message.
                                snackbarHostState.showCustomSnackbar(
                                    message = title,
                                    variant = value.variant,
                                    extendedMessage = text,
                                )
                            }
                        }

                        // Any event type other than these two is ignored on this screen.
                        ShopperAgentChatEvents.NavigateToChat -> onNavigateToChat()

                        else -> Unit
                    }
                }
            }
        }
    )


    // Tapping Clear all only builds and shows the dialog; the analytics call, the clear and the
    // dismissal all happen in the confirmation callback.
    ShopperAgentStoreListScreen(
        list = selectedItems,
        checkedItems = checkedItems.value,
        confirmationDialog = clearAllConfirmation.value,
        snackbarHostState = snackbarHostState,
        onBackPressed = onBackPressed,
        onItemClicked = { item ->
            if (checkedItems.value.contains(item.label)) {
                // Checked state is keyed by label, so two entries with the same label are checked
                // and unchecked together; for example, tapping either of two "Milk" rows toggles
                // both.
                viewModel.removeCheckItem(item.label)
            } else {
                viewModel.addCheckItem(item.label)
            }
        },
        onClearAll = {
            val dialogData = DialogData.ConfirmationDialogData(
                title = context.getString(R.string.shopper_agent_clear_all_dialog_title),
                message = context.getString(R.string.shopper_agent_clear_all_dialog_message),
                confirmationText = context.getString(R.string.shopper_agent_clear_all_dialog_ok),
                cancellationText = context.getString(R.string.general_cancel),
                onConfirmationClick = {
                    analytics.trackDeleteStoreListClick()
                    viewModel.clearAll(selectedItems)
                    clearAllConfirmation.value = null
                },
                onCancellationClick = {
                    clearAllConfirmation.value = null
                }
            )
            clearAllConfirmation.value = dialogData
        },
    )
}

@Composable
private fun ShopperAgentStoreListScreen(
    list: List<ShopperAgentItem>,
    checkedItems: Set<String>,
    confirmationDialog: DialogData.ConfirmationDialogData?,
    snackbarHostState: SnackbarHostState,
    onBackPressed: () -> Unit,
    onItemClicked: (item: ShopperAgentItem) -> Unit,
    onClearAll: () -> Unit,
) {
    // The dialog is composed ahead of the scaffold whenever data is present, so its visibility
    // follows the hoisted state alone.
    confirmationDialog?.let {
        ConfirmationDialogComponent(it)
    }
    // The white background is set on the scaffold modifier, and the snackbar host sits inside it
    // so snackbars draw over the list.
    Scaffold(
        modifier = Modifier.background(DsColor.white),
        topBar = {
            val titleText = stringResource(R.string.shopper_agent_store_list_title)
            val accessibilityBackDescriptionText =
                stringResource(R.string.accessibility_back_to_previous_page)
            NavigationHeader(
                title = titleText,
                navigationDescription = accessibilityBackDescriptionText,
                onNavigationClicked = onBackPressed,
            )
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState)
        }
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keys carry the position, so equal labels do not collide.
            itemsIndexed(list, key = { index, item -> "$index-${item.label}" }) { _, item ->
                val isChecked = checkedItems.contains(item.label)
                // isChecked is taken from the label set passed in, not from the item, so this row
                // holds no checked state of its own.
                StoreListItemComponent(
                    item = item,
                    isChecked = isChecked,
                    onItemClicked = { onItemClicked(item) },
                )
            }
            // The clear-all button is a trailing list item and is shown even when the list is
            // empty.
            item {
                ShopperAgentTextButtonComponent(
                    textResource = R.string.shopper_agent_clear_all,
                    onClick = onClearAll,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ShopperAgentStoreListScreenPreview() {
    // A local label set stands in for the view model's checked items so the preview's rows can be
    // toggled; the second fake entry starts checked.
    val checkedItems = remember {
        mutableStateOf(setOf(previewFakeList[1].label))
    }
    OneAppThemeM3 {
        val snackbarHostState = remember { SnackbarHostState() }
        ShopperAgentStoreListScreen(
            list = previewFakeList,
            checkedItems = checkedItems.value,
            confirmationDialog = null,
            snackbarHostState = snackbarHostState,
            onBackPressed = {},
            onItemClicked = { item ->
                if (checkedItems.value.contains(item.label)) {
                    // Set minus returns a new set, and assigning it to the state is what triggers
                    // recomposition.
                    checkedItems.value = checkedItems.value - item.label
                } else {
                    // Adding a label that is already present would leave the set unchanged, which
                    // the contains check above avoids reaching.
                    checkedItems.value = checkedItems.value + item.label
                }
            },
            onClearAll = {
                checkedItems.value = emptySet()
            },
        )
    }
}

/**
 * Both the whole row and the checkbox call the same callback, so tapping anywhere on the row
 * toggles the entry.
 */
@Composable
fun StoreListItemComponent(
    item: ShopperAgentItem,
    isChecked: Boolean,
    onItemClicked: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClicked() }
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox's proposed new value is ignored; the parent decides the next state, and the
        // box only reflects isChecked.
        Checkbox(
            checked = isChecked,
            onCheckedChange = { onItemClicked() },
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Checked entries are shown with a decorated label
        Text(
            text = item.label,
            style = if (isChecked) {
                TextStyle(textDecoration = TextDecoration.LineThrough)
            } else {
                TextStyle.Default
            },
        )
    }
}
