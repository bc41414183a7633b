/*
 * Shows a column of list entries on the "my lists" screen. MyListsStateful observes the view
 * model's UI state and passes only its catalog flag, plus the three click callbacks, to the
 * stateless MyListsScreen. MyListsScreen draws the entries, and the preview renders it inside the
 * theme with no-op callbacks.
 */
package com.cysanex.fid.android.presentation.ui.myproducts

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.hubproduct.HubProductComponent
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.components.widgets.PreviewState
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.presentation.viewmodels.basketbuilder.MyListsViewModel

@Composable
fun MyListsStateful(

    viewModel: MyListsViewModel = hiltViewModel(),
    onFavouriteListClick: () -> Unit,
    onMemoListClick: () -> Unit,
    onCatalogListClick: () -> Unit,
) {
    // Until the flow emits, Default supplies the state, so the first frame uses Default's catalog
    // flag.
    val myListsUiState by viewModel.uiState.collectAsState(initial = MyListsViewModel.UIState.Default)

    MyListsScreen(
        showCatalogList = myListsUiState.showCatalogList,
        onFavouriteListClick = onFavouriteListClick,
        onMemoListClick = onMemoListClick,
        onCatalogListClick = onCatalogListClick
    )
}

@Composable
fun MyListsScreen(
    showCatalogList: Boolean,
    onFavouriteListClick: () -> Unit,
    onMemoListClick: () -> Unit,
    onCatalogListClick: () -> Unit
) {

    // Entries are stacked in a fixed order: favourites, then memo, then catalog.
    Column {
        HubProductComponent(
            itemContent = PreviewState.ProductsPreviewList(),
            onFavouriteListClick = onFavouriteListClick
        )

        HubProductComponent(
            itemContent = PreviewState.Hidden,
            onMemoListClick = onMemoListClick
        )

        // When the flag is false, no catalog component is composed, so onCatalogListClick is never
        // attached.
        if (showCatalogList) {
            HubProductComponent(
                itemContent = PreviewState.Loading,
                onCatalogListClick = onCatalogListClick
            )
        }
    }
}

@DevicePreviews
@Composable
fun MyListsScreenPreview() {
    // showCatalogList is true so that all three entries appear in the preview.
    oneAppThemeM3 {
        MyListsScreen(
            showCatalogList = true,
            onFavouriteListClick = {},
            onMemoListClick = {},
            onCatalogListClick = {}
        )
    }
}
