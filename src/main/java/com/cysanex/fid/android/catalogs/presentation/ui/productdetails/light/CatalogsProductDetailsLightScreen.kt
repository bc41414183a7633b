/*
 * Shows the detail page of a light retail product with Jetpack Compose. The stateful entry point
 * reads the view model's product state and side effects. It builds one navigator function that
 * turns each action into a callback, a retry or an error snackbar. It then picks the shimmer, the
 * error screen or the content from the ResultState. The content is a header over a LazyColumn
 * whose items come from private LazyListScope extensions, and most of those items draw nothing
 * when their field is null or empty.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.catalogs.R
import com.cysanex.fid.android.catalogs.presentation.models.CatalogsReinsuranceType
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.ReassuranceComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogsProductDetailsErrorScreen
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.CatalogsProductDetailsHeaderComponent
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.NonFoodProductDetailsScreenShimmer
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.views.StockComponent
import com.cysanex.fid.android.catalogs.utils.formatPrice
import com.cysanex.fid.android.design.components.compose.BackHandler
import com.cysanex.fid.android.design.components.compose.CarouselComponent
import com.cysanex.fid.android.design.components.compose.priceDefaultLarge
import com.cysanex.fid.android.design.components.compose.pricePromoLarge
import com.cysanex.fid.android.design.components.compose.ProductDescription
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.label.labelLargePromo
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.domain.models.product.RetailAvailability
import com.cysanex.fid.android.domain.models.product.RetailLightProduct
import com.cysanex.fid.android.shared.extension.rememberFlowWithLifecycle
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.type.ResultState

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Stateless layout for a loaded product: a fixed header, then a padded lazy list. Every user
 * action leaves through the navigator lambda, so this function holds no navigation or error logic
 * of its own.
 */
@Composable
private fun CatalogsProductDetailsLightScreen(
    storeName: String? = null,
    favoriteCount: Int,
    product: RetailLightProduct,
    navigator: (action: CatalogsProductDetailsLightActions) -> Unit
) {
    // Keeps the last value reported by the description item, so it survives recomposition.
    var productDescriptionHeight by remember { mutableStateOf(0f) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .systemBarsPadding()
            .background(DsColor.white),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets no product and a fixed non-favourite state. Only its back press is used,
        // and it goes through the navigator as OnBackPressed, like every other exit.
        CatalogsProductDetailsHeaderComponent(
            enabledAction = false,
            isInFavorite = false,
            product = null,
            onBackPressed = {
                navigator(CatalogsProductDetailsLightActions.OnBackPressed)
            }
        )
        // Applied to the whole list, so every item shares the same horizontal inset and no item
        // adds its own side padding.
        val modifier = Modifier
            .padding(horizontal = Dimension.spacingS)

        LazyColumn(
            modifier = modifier
        ) {
            // Each call adds one list item, and the call order is the order on screen. An item
            // whose data is missing still takes a slot but draws nothing.
            productCarousel(product)
            availabilityLabel(product.availability)
            brand(product.brand)
            productTitle(product.label)
            features(product.promotion.additionalInfo)
            promoLabel(product)
            priceComponent(product)
            stockInfo(product, storeName)
            // The description reports a float through this callback, and it is stored in
            // productDescriptionHeight.
            productDescription(product.description) {
                productDescriptionHeight = it
            }
            legalNotices(product.legalNotices)
            // Gets the navigator so that reassurance clicks become actions, like the header's back
            // press.
            reinsuranceComponent(navigator)
        }
    }
}

/**
 * Wires the view model to the screen: it collects state, maps actions to effects, listens for
 * error side effects and chooses which screen to draw.
 */
@Composable
fun CatalogsProductDetailsLightStateful(
    viewModel: CatalogsProductDetailsLightViewModel,
    onNavigateToFavoriteList: () -> Unit = {},
    onBackPressed: () -> Unit
) {
    // System back is forwarded straight to the caller and does not pass through the navigator.
    BackHandler {
        onBackPressed()
    }

    // Each new state value recomposes this function and reruns the when below.
    val state by viewModel.state.collectAsState()
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val mainformat = viewModel.args
    val favorites by viewModel.favoriteCount.collectAsState()
    // Remembered with the values it captures as keys, so the same function instance is reused
    // until one of them changes.
    val navigator = remember(onBackPressed, viewModel, onNavigateToFavoriteList, coroutineScope) {

        fun(action: CatalogsProductDetailsLightActions) {
            when (action) {
                CatalogsProductDetailsLightActions.OnBackPressed -> {
                    onBackPressed()
                }

                CatalogsProductDetailsLightActions.OnRetry -> {
                    // Only asks the view model to load the product again. The new Loading, Success
                    // or Error result comes back through state.
                    viewModel.getProduct()
                }

                CatalogsProductDetailsLightActions.OnNavigateToFavoriteList -> {
                    onNavigateToFavoriteList()
                }

                is CatalogsProductDetailsLightActions.OnError -> action.exception?.let {
                    // Runs only when the error carries a non-null exception; a null exception
                    // shows nothing. The snackbar is shown in a coroutine because
                    // showCustomSnackbar is called from this scope.
                    coroutineScope.launch {
                        // Only a NetworkException gets the no-network text; any other throwable
                        // gets the generic server message. The resource id is turned into text
                        // through the current context.
                        val message = when (it) {
                            is NetworkException -> R.string.general_error_no_network_message
                            else -> R.string.general_error_parameters_server_not_responding_03
                        }.let { id -> context.getString(id) }
                        snackBarHostState.showCustomSnackbar(
                            message = message,
                            variant = Variant.Error,
                            duration = SnackbarDuration.Short
                        )
                    }
                }

                is CatalogsProductDetailsLightActions.ReinsuranceLightActions -> {
                }
            }
        }
    }

    // Ties the side-effect flow to the current lifecycle through the shared helper. The
    // LaunchedEffect below then restarts only when this flow instance changes.
    val sideEffect = viewModel.sideEffect.rememberFlowWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    LaunchedEffect(sideEffect) {
        // Every Error effect is fed back as an OnError action, so side-effect errors and action
        // errors use the same snackbar path. Collection runs in the effect's scope and stops when
        // the effect leaves composition.
        sideEffect.onEach { effect ->
            when (effect) {
                is CatalogsProductDetailsLightSideEffect.Error -> {
                    navigator(CatalogsProductDetailsLightActions.OnError(effect.throwable))
                }
            }
        }.launchIn(this)
    }

    // The content is drawn only on Success. Error gets a full error screen whose back press goes
    // through the navigator.
    when (val retailLightProduct = state.retailLightProduct) {
        is ResultState.Success -> {
            CatalogsProductDetailsLightScreen(
                storeName = mainformat.storeName,
                favoriteCount = favorites,
                product = retailLightProduct.data,
                navigator = navigator
            )
        }

        is ResultState.Error -> {
            CatalogsProductDetailsErrorScreen(
                onBackPressed = {
                    navigator(CatalogsProductDetailsLightActions.OnBackPressed)
                }
            )
        }

        ResultState.Loading -> {
            NonFoodProductDetailsScreenShimmer()
        }

        // Nothing is drawn before the first load starts.
        ResultState.Uninitialized -> {}
    }

}

/**
 * Small pill label, used here for the unavailable badge.
 */
@Composable
private fun Tag(
    text: String,
) {
    // RoundedCornerShape(50) means 50 percent corners, so the short ends are fully rounded at any
    // height.
    Surface(
        shape = RoundedCornerShape(50),
        color = DsColor.grey60,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 6.dp),
            text = text,
            color = DsColor.grey10,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Shows the unavailable tag and its spacer only for OUT_OF_STOCK. A null or any other availability
 * leaves the item empty.
 */
private fun LazyListScope.availabilityLabel(
    availability: RetailAvailability?
) {
    item {
        if (availability == RetailAvailability.OUT_OF_STOCK) {
            Tag(stringResource(R.string.catalog_product_highlight_unavailable))
            Spacer(Modifier.height(8.dp))
        }
    }
}

private fun LazyListScope.brand(
    brand: String?
) {
    item {
        // A null or empty brand leaves the item empty. A whitespace-only brand passes, because
        // only isNotEmpty is checked.
        val text = brand
            ?.takeIf { it.isNotEmpty() }
            ?: return@item

        val modifier = Modifier
            .wrapContentWidth(Alignment.Start)
            .padding(
                top = Dimension.spacingXS,
            )

        Text(
            modifier = modifier,
            color = colorResource(id = R.color.ds_grey_10),
            style = MaterialTheme.typography.titleSmall,
            text = text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Shows the promotion's additional info as one bullet line. A null or empty value leaves the item
 * empty.
 */
private fun LazyListScope.features(
    additionalInfo: String?
) {
    item {
        val text = additionalInfo
            ?.takeIf { it.isNotEmpty() }
            ?: return@item

        val modifier = Modifier
            .wrapContentWidth(Alignment.Start)
            .padding(
                top = Dimension.spacingS,
            )
        Text(
            modifier = modifier,
            color = colorResource(id = R.color.ds_grey_10),
            fontFamily = ubuntuFonts,
            fontSize = 14.sp,
            text = "• $text"
        )
    }
}

/**
 * Drawn only when the promotion label is non-empty. The label is disabled for an out-of-stock
 * product but still shown.
 */
private fun LazyListScope.promoLabel(
    retailLightProduct: RetailLightProduct,
) {
    item {
        val promoLabel = retailLightProduct.promotion.label
            ?.takeIf {
                it.isNotEmpty()
            }
            ?: return@item

        labelLargePromo(
            label = promoLabel,
            isEnabled = retailLightProduct.availability != RetailAvailability.OUT_OF_STOCK,
            modifier = Modifier
                .padding(top = Dimension.spacingS)
        )
    }
}

/**
 * Chooses between promo and default price styles from current price, original price and promotion
 * label. Examples: 9.99 with original 12.99 gives promo with 12.99 as the old price. 9.99 with
 * original null or 9.99 and label "-20%" gives promo with an empty old price. 9.99 with no label
 * gives the default style. A null or 0 current price gives nothing.
 */
private fun LazyListScope.priceComponent(
    product: RetailLightProduct,
) {
    item {
        val promotion = product.promotion
        val currentPrice = promotion.currentPrice
        val originalPrice = promotion.originalPrice

        // A null, zero or negative current price hides the whole price block, including the promo
        // styles.
        if (currentPrice == null || currentPrice <= 0.0) return@item


        // Compares nullable doubles, so a null original price counts as not equal. For example,
        // 9.99 against null is not equal.
        val isPriceEqual = currentPrice == originalPrice
        // An original price is shown only if it is present, positive and different from the
        // current price. With 9.99 against 12.99 this is true; with 9.99 against 0.0 it is false.
        val hasValidOriginalPrice =
            !isPriceEqual && originalPrice != null && originalPrice > 0.0

        val isAvailable: Boolean =
            product.availability != RetailAvailability.OUT_OF_STOCK

        val isPromtional: Boolean =
            product.promotion.label.isNullOrEmpty()
                .not()


        // The top padding is added only when no old price is shown.
        val modifier = if (!hasValidOriginalPrice) {
            Modifier
                .padding(top = Dimension.spacingS)
        } else {
            Modifier
        }

        Column(
            modifier = modifier
        ) {
            when {
                // Order matters: a valid original price wins even without a promotion label. The
                // next two branches both cover a labelled product with no valid original price.
                hasValidOriginalPrice -> {
                    pricePromoLarge(
                        promoPrice = currentPrice.formatPrice(),
                        oldPrice = originalPrice.formatPrice(),
                    )
                }

                !isPriceEqual && isPromtional -> {
                    pricePromoLarge(
                        promoPrice = currentPrice.formatPrice(),
                        oldPrice = "",
                    )
                }

                isPriceEqual && isPromtional -> {
                    pricePromoLarge(
                        promoPrice = currentPrice.formatPrice(),
                        oldPrice = "",
                    )
                }

                else -> {
                    // Reached only when there is no valid original price and no promotion label.
                    priceDefaultLarge(
                        text = currentPrice.formatPrice(),
                    )
                }
            }
        }
    }
}

/**
 * Draws the legal notices as small plain text. A null or empty value leaves the item empty.
 */
private fun LazyListScope.legalNotices(
    additionalInfo: String?
) {
    item {
        val text = additionalInfo
            ?.takeIf { it.isNotEmpty() }
            ?: return@item

        val modifier = Modifier
            .padding(top = Dimension.spacingS)

        Text(
            modifier = modifier,
            color = colorResource(id = R.color.ds_grey_10),
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp,
            text = text
        )
    }
}

/**
 * Shows stock only for a known store. The availability flag is chosen from OUT_OF_STOCK.
 */
private fun LazyListScope.stockInfo(
    product: RetailLightProduct,
    storeName: String?,
) {
    item {
        // Shadows the parameter; empty and null store names both become null, so either one hides
        // the stock line.
        val storeName = storeName.takeIf {
            !it.isNullOrEmpty()
        }

        val modifier = Modifier
            .padding(top = Dimension.spacingS)

        // The two branches differ only in the store availability: false for an out-of-stock
        // product. The drive line is hidden (null): a light product is a store product.
        if (product.availability == RetailAvailability.OUT_OF_STOCK) {
            storeName?.let {
                StockComponent(
                    modifier,
                    null,
                    false,
                    storeName
                )
            }
        } else {
            storeName?.let {
                StockComponent(
                    modifier,
                    null,
                    true,
                    storeName = storeName
                )
            }
        }
    }
}

/**
 * Needs an image list; null images leave the item empty. The same URLs feed both the small and the
 * large image sets.
 */
private fun LazyListScope.productCarousel(
    product: RetailLightProduct,
) {
    item {
        // This snackbar state and scope belong to this item only and are kept across
        // recompositions of the item.
        val snackBarHostState = remember { SnackbarHostState() }
        val coroutineScope = rememberCoroutineScope()
        val imageUrls = product.images
            ?: return@item

        // Height is fixed at 343dp, with bottom spacing and vertical padding applied inside that
        // height.
        val modifier = Modifier
            .height(343.dp)
            .padding(bottom = Dimension.spacingM)
            .fillMaxWidth()
            .aspectRatio(1f)
            .padding(vertical = 8.dp)

        CarouselComponent(
            modifier = modifier,
            smallImageUrls = imageUrls,
            largeImageUrls = imageUrls,
            onImageClick = { selectedIndex ->
                coroutineScope.launch {
                    // Dismisses the visible snackbar first, so a new image tap replaces the
                    // message instead of waiting behind it.
                    snackBarHostState.currentSnackbarData?.dismiss()
                    snackBarHostState.showSnackbar("Image $selectedIndex clicked")
                }
            }
        )
    }

}


/**
 * Draws the product label in bold, cut to two lines with an ellipsis. A null or empty label leaves
 * the item empty.
 */
private fun LazyListScope.productTitle(
    title: String?
) {
    item {
        val text = title
            ?.takeIf { it.isNotEmpty() }
            ?: return@item

        val modifier = Modifier
            .wrapContentWidth(Alignment.Start)
            .padding(
                top = Dimension.spacingXXXS,
            )

        Text(
            modifier = modifier,
            color = colorResource(id = R.color.ds_grey_5),
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            text = text,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Wraps the reassurance block with top spacing and turns each clicked type into a navigator
 * action.
 */
private fun LazyListScope.reinsuranceComponent(
    navigator: (action: CatalogsProductDetailsLightActions) -> Unit
) {
    item {
        Column(
            modifier = Modifier
                .padding(top = Dimension.spacingS)
        ) {
            ReassuranceComponent(
                onReinsuranceClicked = {
                   when(it){
                       // Each type is mapped to an OnReinsuranceClicked action that carries that
                       // same type. Because the when has no else branch, a new enum value would
                       // have to be handled here.
                       CatalogsReinsuranceType.REFUNDED -> navigator(CatalogsProductDetailsLightActions.ReinsuranceLightActions.OnReinsuranceClicked(CatalogsReinsuranceType.REFUNDED))
                       CatalogsReinsuranceType.GUARANTEE -> navigator(CatalogsProductDetailsLightActions.ReinsuranceLightActions.OnReinsuranceClicked(CatalogsReinsuranceType.GUARANTEE))
                   }
                }
            )
        }
    }
}

/**
 * Draws the expandable description with localised title and see-more/see-less labels. The
 * component's scroll-position float is passed up through the callback. A null or empty description
 * leaves the item empty.
 */
private fun LazyListScope.productDescription(
    description: String?,
    onDescriptionHeightCalculated: (Float) -> Unit
) {
    item {
        val text = description
            ?.takeIf { it.isNotEmpty() }
            ?: return@item

        val modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimension.spacingS)


        ProductDescription(
            title = stringResource(R.string.catalog_description),
            text = text,
            labelMore = stringResource(R.string.catalog_description_see_more),
            labelLess = stringResource(R.string.catalog_description_see_less),
            modifier = modifier,
            onScrollPositionKnown = onDescriptionHeightCalculated,
        )
    }
}
