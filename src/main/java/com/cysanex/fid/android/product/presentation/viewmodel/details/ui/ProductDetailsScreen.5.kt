/*
 * Builds the product details page as a stateless composable: every piece of data and every user
 * action arrives as a parameter, and the screen only lays them out and passes the callbacks on.
 * When displayExitDialog is true, an alert dialog is drawn on top of the page. The Scaffold holds
 * a header bar with favorite and back actions and, only when a snackbar variant is set, a
 * snackbar. The body is a LazyColumn whose items come from productAlDetailsContent, which gets the
 * product data, the callbacks, a coroutine scope, the list state, a fixed review position and a
 * scroll holder made here.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.plp.model.PlpItemData
import com.cysanex.fid.android.R as AppR
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.product.presentation.ui.details.fragments.SnackBarMessage

// Product details screen: top bar, snackbar host, exit dialog and lazy content.
@Suppress("DEPRECATION")
@Composable
fun ProductAlDetails(
    product: ProductPdp,
    mixingProducts: List<Product2>,
    currentOfferSelected: Offer,
    availability: OfferAvailability,
    snackbarHostState:SnackbarHostState,
    basketCount: Int,
    maxQuantity: Int,
    isBasketLoading:Boolean,
    displayExitDialog: Boolean,

    snackBarVariant: SnackBarMessage?,
    isInFavorite: Boolean,
    onBackPressed: () -> Unit,
    onBasketClicked: (Int,Boolean,Offer,ProductPdp) -> Unit,
    onFavoriteClicked: (Product2,Boolean) -> Unit,
    plpItemData: List<PlpItemData>,
    customerFeedback: ReviewsFeedbacks,

    onOneAdBasketPressed: () -> Unit,
    onOneAddFavoritePressed: (PlpItemData) -> Unit,
    onNutriScoreClicked: () -> Unit,

    onShowMoreMixingProductClicked: (List<Gtin>,String) -> Unit,
    onAllergoClicked: () -> Unit,
    onRatingClicked: () -> Unit,
    onViewOnAdd: (String) -> Unit,

//    Load more reviews
    onLoadMoreReviews: (Gtin, Int) -> Unit,
    onCardPressed: (PlpItemData) -> Unit,

    ) {

    // The scope is remembered across recompositions and handed to the content builder with
    // lazyListState, so coroutines started from the list content are cancelled when this screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // This is a plain local passed on as the review position, not Compose state, so it is rebuilt
    // with the same value on every recomposition.
    val reviewDetailsPosition = 20

    // The dialog depends only on this parameter, so it stays on screen until the caller recomposes
    // with false.
    if (displayExitDialog) {
        // AlertDialog opens in its own window, so it shows above the Scaffold even though the
        // Scaffold comes after it in the code.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                Text(
                    text = stringResource(id = AppR.string.confirm),
                    color = primaryBase,
                    modifier = Modifier
                        .testTag(tag = productDetailsDismissDialogConfirmDialogButton)
                        .padding(top = 19.dp),
                )
            },
            dismissButton = {
                Text(
                    text = stringResource(id = AppR.string.cancel),
                    color = primaryBase,
                    modifier = Modifier
                        .testTag(tag = productDetailsDismissDialogCancelDialogButton)
                        .padding(top = 19.dp),
                )
            },
            title = {
                Text(
                    text = stringResource(id = AppR.string.productdetails_dismiss_dialog_title),
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                )
            },
            text = {
                Text(
                    text = stringResource(id = AppR.string.productdetails_dismiss_dailog_message),
                    fontFamily = MainFontFamilyNew,
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                )
            },
            shape = RoundedCornerShape(4.dp),
        )
    }


    // The header always gets isOfferAvailable = true, whatever the availability parameter holds;
    // favorite and back taps go straight to the caller's lambdas.
    Scaffold (
        topBar = {
            ProductAlDetailsHeaderComponent(
                isOfferAvailable = true,
                isAddedToFavorite = isInFavorite,
                selectedProduct = product,
                onFavoriteClicked = onFavoriteClicked,
                onBackPressed = onBackPressed,
            )
        },
        snackbarHost = {
            snackBarVariant?.let {
                // The lambda is keyed on snackbarHostState, so the same instance is reused across
                // recompositions and replaced only when a different host state is passed in. It
                // dismisses whichever snackbar is showing, and the safe call makes it do nothing
                // when none is.
                val dismissAction: () -> Unit = remember (snackbarHostState) {
                    { snackbarHostState.currentSnackbarData?.dismiss() }
                }
                // This runs only when snackBarVariant is non-null; when it is null the snackbar
                // slot stays empty.
                SnackBarComponent(
                    snackbarHostState,
                    modifier =Modifier.padding(16.dp),
                    snackBarMessage = snackBarVariant,
                    onDismissCrying = dismissAction
                )
            }

        }

    ){ paddingValues ->

        val lazyListState = rememberLazyListState()
        // A Float holder that starts at 0f and is kept for the lifetime of this content; it is
        // passed to the content builder, and this screen never reads it.
        val scrollState = remember{mutableStateOf(0f)}

        // When freshnessGuarantee is null, deliveryType is null too; otherwise " jrs+" is added to
        // the value and the result fills the resource's argument, so "5" becomes "5 jrs+".
        val deliveryType = currentOfferSelected.freshnessGuarantee?.let {
            // The formatted string comes from the current locale's resources and is worked out
            // again on each recomposition of this content.
            stringResource(
                id = AppR.string.freshness_guarantee_description,
                it+" jrs+"
            )
        }

        // paddingValues comes first so the list clears the top bar, then 16dp is added on each
        // side. The arguments are positional, so their order must match productAlDetailsContent's
        // parameter list.
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 16.dp),
            state = lazyListState,
            content = productAlDetailsContent(
                product,
                currentOfferSelected,
                availability,
                basketCount,
                maxQuantity,
                isBasketLoading,
                mixingProducts,

                onNutriScoreClicked,
                deliveryType,
                onAllergoClicked,
                plpItemData,
                onOneAdBasketPressed,
                onOneAddFavoritePressed,
                onViewOnAdd,
                onCardPressed,
                customerFeedback,
                onRatingClicked,

                coroutineScope,
                lazyListState,

                reviewDetailsPosition,

                onBasketClicked,
                onShowMoreMixingProductClicked,

                scrollState,onLoadMoreReviews
            ),
        )
    }
}
