/*
 * Binds the product search view model to the search screen. The view model's state flow feeds the
 * top bar and the result list, and user actions are sent back to view model methods. Error events
 * become either navigation or snackbars. Add-to-cart opens a quantity bottom sheet whose
 * visibility and content are held in local remembered state. When the sheet reports a result,
 * changeQuantity is called and the sheet is hidden.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.presentation.models.SuggestionType
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchEvent
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchViewModel
import com.cysanex.fid.android.product.presentation.ui.details.fragments.ProductDetailsInfo
import com.cysanex.fid.android.shared.extension.collectWithLifecycle
import errorhandling.ErrorHandler
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import kotlinx.coroutines.launch

/**
 * Every navigation callback defaults to a no-op, so the screen can be composed with only the
 * Hilt-provided view model.
 */
@Composable
internal fun ProductSearchStateful(
    viewModel: ProductSearchViewModel = hiltViewModel(),
    onBackPressed: () -> Unit = {},
    onSearchBarLongClick: () -> Unit = {},
    onSuggestionClick: (String) -> Unit = {},
    onProductClick: (OfferIdentifier, Boolean) -> Unit = { _, _ -> },
    onSearchWithListClick: () -> Unit = {},
    onScanClick: () -> Unit = {},
    navigateToSignIn: () -> Unit = {},
    navigateToServiceSelection: () -> Unit = {},
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Each emission of the state flow triggers recomposition, and every section below reads from
    // this one snapshot.
    val uiState by viewModel.uiStateFlow.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }
    val sheetState = rememberModalBottomSheetState()
    // These two values are kept with remember, not rememberSaveable, so an open sheet and its
    // contents do not survive a configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }
    var modalBottomSheetType by remember { mutableStateOf<ProductDetailsInfo>(ProductDetailsInfo.None) }

    val suggestions = uiState.suggestions
    val suggestionType = uiState.type

    // Errors are routed either to navigation or to a snackbar
    viewModel.searchEventsFlow.collectWithLifecycle { event ->
        if (event is ProductSearchEvent.Error) {
            // The first positional callback sends the user to sign-in. The next four and
            // onUnknownError all show the given string resource in a snackbar. Which error reaches
            // which callback is decided inside ErrorHandler.
            ErrorHandler.handleError(
                event.error,
                { navigateToSignIn() },
                { messageRes: Int ->
                    coroutineScope.launch {
                        // showSnackbar suspends until the snackbar is dismissed, so it is launched
                        // in the composition scope rather than awaited inside the event collector.
                        snackbarHostState.showSnackbar(context.getString(messageRes))
                    }
                },
                { messageRes: Int ->
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(context.getString(messageRes))
                    }
                },
                { messageRes: Int ->
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(context.getString(messageRes))
                    }
                },
                { messageRes: Int ->
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(context.getString(messageRes))
                    }
                },
                onServiceUnavailable = { navigateToServiceSelection() },
                onUnknownError = { messageRes: Int ->
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(context.getString(messageRes))
                    }
                },
            )
        }
    }

    // The Unit key makes this run once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadFrequentSuggestions(context)
    }

    // This effect restarts whenever the suggestions list changes by equality. It uses the
    // suggestionType from that same recomposition, so tracking is reset only when the new list is
    // of type SUGGESTION.
    LaunchedEffect(suggestions) {
        if (suggestionType == SuggestionType.SUGGESTION) {
            viewModel.resetSearchTracking()
        }
    }

    Scaffold(
        topBar = {
            ProductSearchTopBar(
                uiState.searchInput,
                onBackPressed,
                { viewModel.onSearchInputChanged(it) },
                onSearchBarLongClick,
                { suggestion -> onSuggestionClick(suggestion) },
                onScanClick,
            )
        },
        snackbarHost = { SnackBarComponent(snackbarHostState) },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
        ) {
            // Tapping a suggestion records it in the view model before its text is passed to the
            // caller. Add-to-cart stores the sheet type before setting showBottomSheet, so the
            // sheet opens with the right content. The initial and final quantities both start at
            // item.quantity: an item at quantity 2 with maxQuantity 10 opens with 2, 2 and 10. A
            // product tap is tracked in all cases but navigates only if the displayed offer has an
            // id.
            ProductSearch(
                isSearchPanelEnabled = uiState.isSearchPanelEnabled,
                products = uiState.products,
                suggestionType = suggestionType,
                suggestions = suggestions,
                isLoading = uiState.isLoading,
                isSearchWithListEnabled = false,
                onSuggestionClick = {
                    viewModel.submitSuggestion(it)
                    onSuggestionClick(it.text)
                },
                onClearClick = { viewModel.clearHistory() },
                onSearchWithListClick = onSearchWithListClick,
                onAddToCartClick = { index, item ->
                    val sheetType = ProductDetailsInfo.ModalQuantityWithProduct(item.quantity, item.quantity, item.maxQuantity, index, item.productPlp)
                    modalBottomSheetType = sheetType
                    showBottomSheet = true
                },
                onProductClick = { index, item ->
                    viewModel.trackProductTap(item, index)
                    item.productPlp.getOfferDisplayed()?.id?.let { offer -> onProductClick(offer, false) }
                },
            )
        }
    }
    // The dismiss lambda is remembered so the sheet receives the same instance on every
    // recomposition.
    ProductSearchBottomSheet(
        showBottomSheet,
        modalBottomSheetType,
        sheetState,
        remember { { showBottomSheet = false } },
    ) { info ->
        if (info is ProductDetailsInfo.ModalQuantityWithProduct) {
            // The initial quantity is passed together with the final one, so the view model
            // receives both the value the sheet opened with and the value chosen.
            viewModel.changeQuantity(
                info.productPosition,
                info.initialQuantity,
                info.finalQuantity,
                info.plpProduct,
            )
            // hide() animates the sheet away. invokeOnCompletion runs when that job finishes or is
            // cancelled.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                // If the hide was cancelled and the sheet is still visible, the flag is left true
                // so the sheet is not removed while still on screen.
                if (!sheetState.isVisible) {
                    showBottomSheet = false
                }
            }
        }
    }
}
