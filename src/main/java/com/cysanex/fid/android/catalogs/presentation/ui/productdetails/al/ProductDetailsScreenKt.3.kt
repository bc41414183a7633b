/*
 * Builds a product details screen from state and callbacks that the caller passes in. When the
 * caller sets the exit flag, a rounded dialog is composed over the screen. A Scaffold puts the
 * favourite-aware product header in the top bar and shows a snackbar only while a variant is
 * given. The body remembers a list scroll state and a scale value, and works out a freshness
 * subtitle from the selected offer before composing a LazyColumn inside the Scaffold's padding.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.CustomerFeedback
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.MixingProduct
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.product.presentation.ui.details.nal.SnackBarVariant
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.ProductAlDetailsHeaderComponent
import com.cysanex.fid.android.product.presentation.viewmodel.details.ui.SnackBarComponent
import plp.PlpItemData
import resources.R

@Composable
fun ProductAlDetails(
    product: Product,
    mixingProducts: List<MixingProduct>,
    currentOfferSelected: Offer,
    availability: OfferAvailability,
    snackbarHostState: SnackbarHostState,
    basketCount: Int,
    maxQuantity: Int,
    isBasketLoading: Boolean,
    displayExitDialog: Boolean,
    snackBarVariant: SnackBarVariant?,
    isInFavorite: Boolean,
    onBackPressed: () -> Unit,
    onBasketClicked: (Int, Boolean, Offer, Product) -> Unit,
    onFavoriteClicked: (MixingProduct, Boolean) -> Unit,
    plpItemData: List<PlpItemData>,
    customerFeedback: CustomerFeedback,
    onOneAdBasketPressed: () -> Unit,
    onOneAddFavoritePressed: (PlpItemData) -> Unit,
    onNutriScoreClicked: () -> Unit,
    onShowMoreMixingProductClicked: (List<Gtin>, String) -> Unit,
    onAllergoClicked: () -> Unit,
    onRatingClicked: () -> Unit,
    onViewOnAdd: (String) -> Unit,
    onLoadMoreReviews: (Gtin, Int) -> Unit
) {

    // The scope is tied to this composable and is cancelled when it leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The dismiss callback does nothing, so a back press or an outside tap leaves the dialog open.
    // It goes away only when the caller recomposes with displayExitDialog set to false.
    if (displayExitDialog)
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            dismissButton = {},
            title = {},
            text = {},
            shape = RoundedCornerShape(4.dp)
        )


    Scaffold(
        topBar = {
            ProductAlDetailsHeaderComponent(
                isAlDetails = true,
                isInFavorite = isInFavorite,
                product = product,
                onFavoriteClicked = onFavoriteClicked,
                onbackPressed = onBackPressed
            )
        },
        snackbarHost = {
            snackBarVariant?.let { snackVariant ->
                SnackBarComponent(
                    snackbarHostState = snackbarHostState,
                    modifier = Modifier.padding(16.dp),
                    variant = snackVariant,
                    onDismissAction = {
                        snackbarHostState.currentSnackbarData?.dismiss()
                    }
                )
            }
        },
    ) { padding ->

        val lazyListState = rememberLazyListState()
        // The scale value starts at 0f and is kept across recompositions, but not across a
        // configuration change, because it uses remember and not rememberSaveable.
        var scaleFactor by remember { mutableStateOf(0f) }

        // This is null when the offer has no freshness guarantee. For example, a guarantee of 5 is
        // passed to the string resource as the argument "5 jrs+".
        val currentSubtitle = currentOfferSelected.freshnessGuarantee?.let {
            stringResource(R.string.freshness_guarantee_description, "$it jrs+")
        }

        // The Scaffold's inner padding is applied first so that rows start below the top bar. The
        // 16dp horizontal inset is then added on top of that padding.
        LazyColumn(
            modifier = Modifier
                .padding(padding)
                .padding(horizontal = 16.dp),
            state = lazyListState
        ) {

        }
    }
}
