/*
 * Renders the shopper agent's saved list: selected suggestion items and selected recipe items, or
 * an empty state that leads back to the chat. ShopperAgentListStateful collects the view model's
 * item and syncing flows, splits selected items into plain and recipe groups, and picks the empty
 * or filled screen. Both screens share one scaffold with a count header, a snackbar host and an
 * optional create-basket bar. View model events drive snackbars, navigation and a PDF share sheet.
 * Delete actions put a confirmation dialog into one shared state slot, and each dialog callback
 * empties that slot again.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.design.components.compose.DialogData
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentTextButtonComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.screens.card.ShopperAgentCard
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentChatEvents
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import java.io.File
import kotlinx.coroutines.launch

/**
 * Stateless filled list. The shopping-list card comes first, then a plain-items section and a
 * recipes section, each drawn only when its list is non-empty. A confirmation dialog is drawn over
 * the scaffold whenever dialogData is non-null.
 */
@Composable
private fun ShopperAgentListScreen(
    state: SnackbarHostState,
    shopperAgentItems: List<ShopperAgentItem>,
    selectedCount: Int,
    selectedRecipes: List<ShopperAgentItem>,
    syncingItems: Set<String>,
    dialogData: DialogData.ConfirmationDialogData?,
    onBackPressed: () -> Unit,
    onCreateBasket: () -> Unit = {},
    onDeleteSelection: () -> Unit = {},
    onShareSelection: () -> Unit = {},
    onShoppingListClick: () -> Unit = {},
    onItemClick: (ShopperAgentItem) -> Unit,
    onDeleteRecipes: () -> Unit = {},
) {
    // Only the dialog's own callbacks can hide it, by setting the caller's state back to null;
    // nothing here dismisses it.
    dialogData?.let { data ->
        ConfirmationDialogComponent(data)
    }
    ShoppingAgentListScaffold(
        state = state,
        selectedCount = selectedCount,
        onBackPressed = onBackPressed,
        onCreateBasket = onCreateBasket,
        content = {
            LazyColumn(
                modifier = Modifier
                    .padding(it)
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(start = Dimension.spacingS, end = Dimension.spacingS),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The shopping-list entry card is drawn unconditionally, so it is present even
                // when both lists are empty, as in the previews.
                item {
                    ShopperAgentCard(
                        Modifier.fillMaxWidth(),
                        true,
                        R.string.shopper_agent_card_list_title,
                        R.drawable.shopper_agent_shopping_list,
                        0.dp,
                    ) { onShoppingListClick() }
                }
                // The delete-all and share buttons sit inside this branch, so they appear only
                // when there is at least one plain item to act on.
                if (shopperAgentItems.isNotEmpty()) {
                    item {
                        Spacer(modifier = Modifier.height(Dimension.spacingS))
                    }
                    // Keys must be unique across the whole LazyColumn, including the recipe keys
                    // and the fixed button keys below. Compose throws on a duplicate key, so each
                    // key carries its section prefix and its position in the list as well as the
                    // label.
                    itemsIndexed(shopperAgentItems, key = { index, item -> "item-$index-${item.label}" }) { _, item ->
                        ShopperAgentItemCard(
                            item = item,
                            syncingItems = syncingItems,
                            onItemSelected = { _, _ -> onItemClick(item) },
                        )
                    }
                    // The fixed keys of the three buttons cannot clash with the generated ones,
                    // which start with "item-" or "recipe-".
                    item(key = "Delete all") {
                        ShopperAgentTextButtonComponent(
                            onClick = onDeleteSelection,
                        )
                    }
                    item(key = "share") {
                        ShopperAgentTextButtonComponent(
                            textResource = R.string.shopper_agent_shared_list_button,
                            iconResource = R.drawable.ic_shared,
                            onClick = onShareSelection,
                        )
                    }
                }
                if (selectedRecipes.isNotEmpty()) {
                    item {
                        Spacer(modifier = Modifier.height(Dimension.spacingS))
                    }
                    // Recipe cards here are read-only: expand and delete do nothing, no item is
                    // removable and the delete icon is hidden. Item clicks still reach
                    // onItemClick, so selection can be toggled from inside a recipe.
                    itemsIndexed(selectedRecipes, key = { index, item -> "recipe-$index-${item.label}" }) { _, recipe ->
                        ShopperAgentRecipeCard(
                            recipe = recipe,
                            isSelected = recipe.isSelected,
                            onExpand = {},
                            onDeleteRecipe = {},
                            mapOfRemovableItems = emptyMap(),
                            onDeleteItem = {},
                            syncingItems = syncingItems,
                            onItemClick = { item, _ -> onItemClick(item) },
                            showDeleteIcon = false
                        )
                    }
                    // Clears only the recipe section. The dialog and the clearAll call are set up
                    // by the caller through onDeleteRecipes.
                    item(key = "Delete all recipe") {
                        ShopperAgentTextButtonComponent(
                            textResource = R.string.shopper_agent_clear_all_recipe,
                            onClick = onDeleteRecipes,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Empty state shown when nothing is selected: an error-style message whose button forwards to
 * onNavigateToChat, inside the shared scaffold with the bottom bar removed.
 */
@Composable
private fun ShopperAgentListEmptyScreen(
    modifier: Modifier = Modifier,
    state: SnackbarHostState,
    selectedCount: Int,
    onBackPressed: () -> Unit,
    onCreateBasket: () -> Unit = {},
    onNavigateToChat: () -> Unit = {},
) {
    // Because bottomBar is replaced, the onCreateBasket passed here has no button in this layout
    // that can call it.
    ShoppingAgentListScaffold(
        state = state,
        selectedCount = selectedCount,
        onBackPressed = onBackPressed,
        onCreateBasket = onCreateBasket,
        // The empty screen shows no create-basket bar
        bottomBar = {},
        content = { paddingValues ->
            ErrorMessageScreen(
                modifier = modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .background(DsColor.white),
                message = stringResource(R.string.shopper_agent_empty_title),
                subtitle = stringResource(R.string.shopper_agent_empty_subtitle),
                iconSize = 150.dp,
                icon = R.drawable.ds_favorite_purchases,
                buttonMessage = R.string.shopper_agent_empty_button,
                onRetry = onNavigateToChat
            )
        },
    )
}

/**
 * Entry point that binds the list screens to ShopperAgentViewModel and ShopperAgentAnalytics,
 * turns UI callbacks into view model calls plus tracking, and handles one-shot events from
 * viewModel.events.
 */
@Composable
fun ShopperAgentListStateful(
    analytics: ShopperAgentAnalytics,
    viewModel: ShopperAgentViewModel,
    onBackPressed: () -> Unit,
    onCreateBasket: () -> Unit = {},
    onShoppingListClick: () -> Unit = {},
    onNavigateToChat: () -> Unit = {},
) {
    // Remembered so the same snackbar host survives recomposition; the event handler and the
    // scaffold both use it.
    val snackBarHostState = remember { SnackbarHostState() }
    val shopperAgentItems by viewModel.allSuggestionItems.collectAsState()
    val syncingItems by viewModel.syncingItemsFlow.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // One nullable slot shared by both delete flows, so at most one confirmation dialog exists at
    // a time. Setting it recomposes ShopperAgentListScreen with the dialog.
    val dialogData = remember { mutableStateOf<DialogData.ConfirmationDialogData?>(null) }

    // Counts every selected entry, recipe or not. For example, three selected items with one
    // belonging to a recipe give regularItems of 2, recipeItems of 1, and a header and button
    // count of 3.
    val selectedCount = shopperAgentItems.count { it.item.isSelected }
    // Unselected items are dropped from both groups. Each entry is unwrapped to its inner item,
    // which is what the screens and clearAll receive.
    val regularItems = shopperAgentItems.filter { it.item.isSelected && it.item.recipe == null }.map { it.item }
    val recipeItems = shopperAgentItems.filter { it.item.isSelected && it.item.recipe != null }.map { it.item }
    // True only when no item at all is selected. This one flag picks both the screen drawn below
    // and the screen-view event sent on resume.
    val emptyMessageVisible = regularItems.isEmpty() && recipeItems.isEmpty()

    // Each emitted event is handled by type; some types are ignored on this screen.
    viewModel.events.LaunchedEffectWithLifecycle { event ->
        when (event) {
            is ShopperAgentChatEvents.DisplaySnackBar -> {
                // A null text or title id becomes empty text instead of being passed to getString.
                val description = event.textId?.let { context.getString(it) }.orEmpty()
                val title = event.titleId?.let { context.getString(it) }.orEmpty()
                // showSnackbar suspends until the snackbar is gone, so it runs in the
                // composition-scoped coroutine scope rather than in the event handler itself.
                scope.launch {
                    snackBarHostState.showSnackbar(title, description)
                }
            }

            // Scrolling and the terms display have no meaning on this list, so both events are
            // ignored here.
            ShopperAgentChatEvents.ScrollBottom -> {}
            ShopperAgentChatEvents.NavigateToChat -> onNavigateToChat.invoke()
            ShopperAgentChatEvents.DisplayCgu -> Unit
            // The share sheet is opened only on this event, after the view model has handled
            // onSharePdfPressed, not directly from the share button.
            ShopperAgentChatEvents.OpenShopperAgentListPdf -> context.openShopperAgentListPdf()
        }
    }
    // On every resume, exactly one screen-view event is sent: the empty-list view or the
    // filled-list view.
    EventLifecycleObserver(
        LocalLifecycleOwner.current,
        onResume = {
            when {
                emptyMessageVisible -> analytics.sendEmptyListScreenView()
                else -> analytics.sendShopperAgentListScreenView()
            }
        }
    )
    when {
        emptyMessageVisible -> {
            // The empty state passes an empty search text to the view model before any
            // create-basket navigation. Its main button tracks a product-select click and then
            // goes to the chat.
            ShopperAgentListEmptyScreen(
                state = snackBarHostState,
                selectedCount = selectedCount,
                onBackPressed = onBackPressed,
                onCreateBasket = {
                    viewModel.onSearchTextUpdated("")
                    onCreateBasket.invoke()
                },
                onNavigateToChat = {
                    analytics.trackSelectProductClick()
                    onNavigateToChat.invoke()
                }
            )
        }

        else -> {
            // Both delete callbacks track the click and then fill dialogData. Their confirm paths
            // call clearAll with only their own group (plain items or recipe items) and then null
            // the slot, and cancel only nulls it. The lists passed to clearAll are the ones from
            // the composition in which the dialog was built. Share hands the plain items to the
            // view model, and item clicks pass the fixed tag "produit-selectionne-liste".
            ShopperAgentListScreen(
                state = snackBarHostState,
                shopperAgentItems = regularItems,
                selectedCount = selectedCount,
                selectedRecipes = recipeItems,
                syncingItems = syncingItems,
                dialogData = dialogData.value,
                onBackPressed = onBackPressed,
                onCreateBasket = {
                    viewModel.onSearchTextUpdated("")
                    analytics.trackCreateBasketClick()
                    onCreateBasket.invoke()
                },
                onDeleteSelection = {
                    analytics.trackDeleteSelectionClick()
                    dialogData.value = DialogData.ConfirmationDialogData(
                        title = context.getString(R.string.shopper_agent_clear_all_dialog_title),
                        message = "",
                        confirmationText = context.getString(R.string.shopper_agent_clear_all_dialog_ok),
                        cancellationText = context.getString(R.string.general_cancel),
                        onConfirmationClick = {
                            analytics.trackDeleteSelectionDialogValidate()
                            viewModel.clearAll(regularItems)
                            dialogData.value = null
                        },
                        onCancellationClick = {
                            analytics.trackDeleteSelectionDialogCancel()
                            dialogData.value = null
                        },
                    )
                },
                onShareSelection = {
                    analytics.trackSharePdfClick()
                    viewModel.onSharePdfPressed(regularItems)
                },
                onShoppingListClick = onShoppingListClick,
                onItemClick = { item ->
                    viewModel.onItemSelected(item, "produit-selectionne-liste")
                },
                onDeleteRecipes = {
                    analytics.trackDeleteSelectionRecipeClick()
                    dialogData.value = DialogData.ConfirmationDialogData(
                        title = context.getString(R.string.shopper_agent_clear_all_recipe_dialog_title),
                        message = "",
                        confirmationText = context.getString(R.string.shopper_agent_clear_all_dialog_ok),
                        cancellationText = context.getString(R.string.general_cancel),
                        onConfirmationClick = {
                            analytics.trackDeleteSelectionDialogValidateRecipe()
                            viewModel.clearAll(recipeItems)
                            dialogData.value = null
                        },
                        onCancellationClick = {
                            analytics.trackDeleteSelectionDialogCancelRecipe()
                            dialogData.value = null
                        }
                    )
                }
            )
        }
    }
}

/**
 * Shared frame: the header shows the selected count, snackbars go to the given host state, and the
 * default bottom bar is a create-basket button. The default lambda reads the earlier parameters
 * selectedCount and onCreateBasket, which Kotlin allows in default values.
 */
@Composable
private fun ShoppingAgentListScaffold(
    state: SnackbarHostState,
    selectedCount: Int,
    onBackPressed: () -> Unit,
    onCreateBasket: () -> Unit = {},
    bottomBar: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
            color = DsColor.white,
            tonalElevation = 0.dp,
            shadowElevation = 16.dp,
        ) {
            // Enabled only when something is selected. A count of 0 disables it, and any positive
            // count, including recipe items, enables it.
            SmallButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                onClick = onCreateBasket,
                text = stringResource(R.string.shopper_agent_create_basket),
                isEnabled = selectedCount != 0
            )
        }
    },
    content: @Composable (PaddingValues) -> Unit,
) {
    // Status-bar insets are applied here, while navigation-bar insets are applied by the default
    // bottom bar's Surface, so a replaced bar has to handle them itself.
    Scaffold(
        modifier = Modifier
            .background(DsColor.white)
            .statusBarsPadding(),
        topBar = {
            NavigationHeader(
                title = stringResource(R.string.shopper_agent_number_item_selected, selectedCount),
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackPressed,
            )
        },
        bottomBar = bottomBar,
        snackbarHost = {
            SnackBarComponent(state)
        },
        content = content,
    )
}

/**
 * Preview of the filled screen with empty lists, so it shows only the shopping-list card and a
 * disabled create-basket button.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentListScreenPreview() {
    OneAppThemeM3 {
        // Both list sections are skipped because their lists are empty.
        ShopperAgentListScreen(
            state = SnackbarHostState(),
            shopperAgentItems = emptyList(),
            selectedCount = 0,
            selectedRecipes = emptyList(),
            syncingItems = emptySet(),
            dialogData = null,
            onBackPressed = {},
            onCreateBasket = {},
            onDeleteSelection = {},
            onShareSelection = {},
            onShoppingListClick = {},
            onItemClick = {},
            onDeleteRecipes = {}
        )
    }
}

/**
 * Preview of the empty state with a zero count.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentListEmptyScreenPreview() {
    OneAppThemeM3 {
        ShopperAgentListEmptyScreen(
            state = SnackbarHostState(),
            selectedCount = 0,
            onBackPressed = {},
            onCreateBasket = {},
            onNavigateToChat = {},
        )
    }
}

/**
 * Preview of the confirmation dialog drawn over the filled screen, built with blank texts and
 * no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun ShopperAgentListScreenDialogPreview() {
    OneAppThemeM3 {
        ShopperAgentListScreen(
            state = SnackbarHostState(),
            shopperAgentItems = emptyList(),
            selectedCount = 0,
            selectedRecipes = emptyList(),
            syncingItems = emptySet(),
            dialogData = DialogData.ConfirmationDialogData(
                "",
                "",
                "",
                "",
                {},
                {}
            ),
            onBackPressed = {},
            onCreateBasket = {},
            onDeleteSelection = {},
            onShareSelection = {},
            onShoppingListClick = {},
            onItemClick = {},
            onDeleteRecipes = {}
        )
    }
}

/**
 * Opens the system share sheet for a PDF stored in the app cache under a fixed name. The file is
 * not written here and is expected to exist already when OpenShopperAgentListPdf arrives.
 */
private fun Context.openShopperAgentListPdf() {
    val pdfFile = File(cacheDir, "shopping_list.pdf")

    // FileProvider turns the cache path into a content URI under the package-based authority. It
    // throws IllegalArgumentException if no path configured for that authority covers the file.
    val uri: Uri = FileProvider.getUriForFile(
        this,
        "${packageName}.scanlibprovider",
        pdfFile
    )

    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "application/pdf"
        // The content URI is sent as the stream extra, which is where ACTION_SEND targets read
        // attached data from.
        putExtra(Intent.EXTRA_STREAM, uri)
        // Without this read grant the receiving app could not open the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    // The chooser lets the user pick the target app each time, instead of reusing a default
    // handler.
    val chooser = Intent.createChooser(intent, "Share Shopping List")
    startActivity(chooser)
}
