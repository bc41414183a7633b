/*
 * Renders a content screen driven entirely by a caller-supplied ViewState: a back-navigation
 * header showing the state's title and a snackbar host around a body chosen from the editorial
 * state. While loading, the body is a column of shimmering placeholder bars. A successful load
 * shows the block list, and a failure shows an error with a retry button. A success with nothing
 * displayable also shows that error. Every interaction callback is passed through unchanged to the
 * block list, so this screen holds no state, and the snackbar host state belongs to the caller.
 */
package com.cysanex.fid.android.presentation.ui.cms.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.cms.domain.models.CmsEditorialBlock
import com.cysanex.fid.android.cms.presentation.viewmodels.MobileEditorialState
import com.cysanex.fid.android.cms.presentation.viewmodels.ViewState
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.m3.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData

/**
 * Shared error view that hands onRetry to the primary button; the screen uses it both for a failed
 * load and for a load whose blocks are all hidden.
 */
@Composable
internal fun CmsEditorialErrorComponent(onRetry: () -> Unit) {
    ErrorMessageScreen(
        message = stringResource(R.string.message_error_screen),
        imageRes = R.drawable.ic_error_technical,
        primaryButtonText = R.string.retry_title,
        onPrimaryClick = onRetry
    )
}

@Preview(showBackground = true)
@Composable
private fun CmsEditorialErrorPreview() {
    // Wrapped in the app theme so the preview renders with the same theme as the app; retry is a
    // no-op here.
    OneAppThemeM3 {
        CmsEditorialErrorComponent(onRetry = {})
    }
}

@Composable
internal fun CmsEditorialLoadingComponent() {
    // Fixed number of item placeholders drawn below the header bar.
    val numberOfRowPlaceHolders = 12

    val rectShape = RoundedCornerShape(8.dp)
    // The bottom padding sits inside the 32dp height, and clipping comes after padding, so the
    // rounded, shimmering bar is 24dp tall with an 8dp gap under it.
    val rowModifier = Modifier
        .fillMaxWidth()
        .height(32.dp)
        .padding(bottom = 8.dp)
        .clip(rectShape)

    // Item placeholders have no padding of their own; the Spacer after each one provides the gap
    // between them.
    val itemModifier = Modifier
        .fillMaxWidth()
        .height(80.dp)
        .clip(rectShape)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header bar placeholder first, then a 24dp gap before the item placeholders.
        Box(modifier = rowModifier.dsShimmer(true))
        Spacer(modifier = Modifier.height(24.dp))
        // Height works out to 16 + 32 + 24 + 12 × (80 + 16) = 1224dp before bottom padding. That
        // is taller than most screens, and this column does not scroll.
        repeat(numberOfRowPlaceHolders) {
            Box(modifier = itemModifier.dsShimmer(true))
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CmsEditorialLoadingPreview() {
    OneAppThemeM3 {
        CmsEditorialLoadingComponent()
    }
}

/**
 * Uses Scaffold with NavigationHeader and SnackBarComponent; the content is padded
 * with the Scaffold's content padding.
 */
@Composable
fun CmsEditorialScreen(
    viewState: ViewState,
    snackbarHostState: SnackbarHostState,
    onRetry: () -> Unit,
    onAddToBasket: (PlpItemData, Int, Int, Int) -> Unit,
    onItemClicked: (PlpItemData, Boolean, Int) -> Unit,
    onFavoriteClick: (ProductPlp, Int, Boolean) -> Unit,
    onViewAllItemsClicked: (String, String) -> Unit,
    onCTAClicked: (String, CmsEditorialBlock.MobileEditorialCtaDomain) -> Unit,
    onNavigationBack: () -> Unit,
    onSendViewItemListEvent: (List<PlpItemData>) -> Unit
) {
    // The Scaffold's padding values are applied to the body Box so content stays clear of the
    // header.
    Scaffold(
        topBar = {
            NavigationHeader(
                title = viewState.title,
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = { onNavigationBack() }
            )
        },
        snackbarHost = {
            SnackBarComponent(snackbarHostState = snackbarHostState)
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopCenter
        ) {
            // Binding the state to a local lets each branch read its own subtype's fields, such as
            // editorial in the Success case.
            when (val editorialState = viewState.editorialState) {
                is MobileEditorialState.Loading -> {
                    CmsEditorialLoadingComponent()
                }
                
                is MobileEditorialState.Success -> {
                    // An empty block list, or one where every block has shouldDisplayBlock false,
                    // falls through to the error view. When any block is visible, the full
                    // unfiltered list is passed on.
                    if (editorialState.editorial.blocks.any { it.shouldDisplayBlock }) {
                        CmsEditorialBlockListComponent(
                            modifier = Modifier.fillMaxSize(),
                            blocks = editorialState.editorial.blocks,
                            queryProductsFlowMap = viewState.queryProductsFlowMap,
                            onAddToBasket = onAddToBasket,
                            onItemClicked = onItemClicked,
                            onFavoriteClick = onFavoriteClick,
                            onViewAllItemsClicked = onViewAllItemsClicked,
                            onCTAClicked = onCTAClicked,
                            onSendViewItemListEvent = onSendViewItemListEvent
                        )
                    } else {
                        CmsEditorialErrorComponent(onRetry = onRetry)
                    }
                }
                
                is MobileEditorialState.Error -> {
                    // A failed load shows the same retry view as a success with no visible blocks.
                    CmsEditorialErrorComponent(onRetry = onRetry)
                }
            }
        }
    }
}
