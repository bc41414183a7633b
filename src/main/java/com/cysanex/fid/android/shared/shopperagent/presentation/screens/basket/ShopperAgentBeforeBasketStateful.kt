/*
 * Shows the shopper agent's suggested products and recipes before they go to the basket, choosing
 * among a loading animation, an error screen, an empty screen and a product list based on the view
 * model's uiState. The public stateful composable calls fetchProducts once. It turns view model
 * events into snackbars, the add-all dialog or navigation, and forwards user actions (quantity
 * changes, add all, deletes, similar products) to the view model with analytics around them. The
 * private composables share one scaffold whose bottom bar is enabled from product quantities.
 * Confirming the leave dialog, or pressing the add-all dialog's button, calls terminateChat, and
 * the basket opens when the TerminateChatSuccess event comes back.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.basket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.cysanex.fid.android.design.components.compose.DialogData.ConfirmationDialogData
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.m3.ConfirmationDialogComponent
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.products.presentation.BasketErrorDelegateType
import com.cysanex.fid.android.shared.shopperagent.analytics.NoOpShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentAddAllDialogComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentResponseComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentUnavailableCard
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentBasketUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.previewShopperAgentBasketUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketEvents
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketState
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentResponseState
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import kotlinx.coroutines.launch

/**
 * Error and empty-state layout: the shared scaffold with its bottom bar replaced by an empty slot,
 * so neither add-all nor see-basket is shown, and an ErrorMessageScreen filling the padded
 * content. buttonText and image are resource ids passed through unchanged. The stateful composable
 * uses this layout for both the empty-list case and the Error state, each with its own strings,
 * retry action and image.
 */
@Composable
private fun ShopperAgentBeforeBasketErrorScreen(
    modifier: Modifier = Modifier,
    state: SnackbarHostState,
    list: List<ShopperAgentBasketUiModel>,
    onBackPressed: () -> Unit,
    onRetry: () -> Unit,
    title: String,
    subtitle: String,
    buttonText: Int,
    image: Int = R.drawable.shopper_agent_before_basket_error_screen_image,
    onAddAllClick: () -> Unit = {},
    onNavigateToBasket: () -> Unit = {},
) {
    // The caller's modifier is applied before the scaffold's inner padding, so the message stays
    // clear of the top app bar while keeping any outer modifier the caller set.
    ShopperAgentBeforeBasketScaffold(
        state = state,
        list = list,
        onBackPressed = onBackPressed,
        onAddAllClick = onAddAllClick,
        onNavigateToBasket = onNavigateToBasket,
        bottomBar = {}
    ) { paddingValues ->
        ErrorMessageScreen(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .background(DsColor.white),
            message = title,
            subtitle = subtitle,
            icon = image,
            iconSize = 150.dp,
            buttonMessage = buttonText,
            onRetry = onRetry,
        )
    }
}

/**
 * Full-screen loading state: a centred title above a Lottie animation that keeps looping while
 * this composable stays in composition, all drawn over a cropped background image.
 */
@Composable
private fun ShopperAgentBeforeBasketLoadingScreen() {

    // The composition loads from the raw resource without blocking and is null until ready;
    // LottieAnimation draws nothing during that time.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            R.raw.shopper_agent_before_basket_anim
        )
    )
    // IterateForever restarts progress at each end, so it keeps cycling from 0 to 1 instead of
    // stopping after one play.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever,
    )

    // paint draws the background before the 25 dp padding is applied, so the image covers the
    // whole screen while the title and animation are inset.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painterResource(R.drawable.shopper_agent_background),
                contentScale = ContentScale.Crop,
            )
            .padding(25.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(R.string.shopper_agent_before_basket_splashscreen_title),
            color = DsColor.black,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ubuntuFonts,
            textAlign = TextAlign.Center
        )
        // Progress is passed as a lambda, so the animated value is read at draw time instead of
        // recomposing the column on every frame. The top padding sits inside the 350 dp size,
        // leaving the animation a 350 by 250 dp area.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .size(350.dp)
                .padding(top = 100.dp)
        )
    }
}

/**
 * Shared frame for every non-loading state: a white top app bar with title and back button, a
 * snackbar host and a bottom bar. The default bottomBar is built from list: add-all is enabled
 * while any product has quantity 0, and see-basket while any has a quantity above 0. Example:
 * quantities [0, 2] enable both buttons, [3] enables only see-basket, and an empty list enables
 * neither.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ShopperAgentBeforeBasketScaffold(
    state: SnackbarHostState,
    list: List<ShopperAgentBasketUiModel>,
    onBackPressed: () -> Unit,
    onAddAllClick: () -> Unit = {},
    onNavigateToBasket: () -> Unit = {},
    bottomBar: @Composable () -> Unit = {
        ShopperAgentBeforeBasketBottomBarComponent(
            modifier = Modifier.fillMaxWidth(),
            addAllEnabled = list.any { it.productDetails.quantity == 0 },
            seeBasketEnabled = list.any { it.productDetails.quantity > 0 },
            onAddAllToBasketClick = onAddAllClick,
            onSeeBasketClick = onNavigateToBasket
        )
    },
    content: @Composable (PaddingValues) -> Unit
) {
    // systemBarsPadding keeps the frame off the status and navigation bars. content receives the
    // Scaffold's inner padding, which each caller must apply so items are not hidden under the top
    // or bottom bar. The snackbar host gets the same state object that the stateful composable
    // calls showSnackbar on.
    Scaffold(
        modifier = Modifier
            .background(
                DsColor.white
            )
            .systemBarsPadding(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.shopper_agent_before_basket_title),
                        style = title_h4
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Image(
                            modifier = Modifier.clip(RoundedCornerShape(50.dp)),
                            painter = painterResource(R.drawable.ic_navigate_back),
                            contentScale = ContentScale.FillBounds,
                            contentDescription = null
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = DsColor.white,
                    titleContentColor = DsColor.grey5,
                ),
            )
        },
        bottomBar = bottomBar,
        snackbarHost = {
            SnackBarComponent(state)
        },
        content = { paddingValues ->
            content(paddingValues)
        }
    )
}

/**
 * Product list state: a LazyColumn with a banner, an optional products header, one row per
 * product, an optional unavailable-products card and an optional recipes section. It keeps no
 * state of its own. set carries the names of expanded recipes, and every tap goes up through the
 * callbacks, so the caller decides what changes.
 */
@Composable
private fun ShopperAgentBeforeBasketScreen(
    analytics: ShopperAgentAnalytics,
    state: SnackbarHostState,
    list: List<ShopperAgentBasketUiModel>,
    recipeDetails: List<ShopperAgentRecipeDetails>,
    unavailableProducts: List<String>,
    set: Set<String> = emptySet(),
    onBackPressed: () -> Unit,
    onAddAllClick: () -> Unit = {},
    onSearchChanged: (String) -> Unit = {},
    onQuantityChanged: (ShopperAgentProductDetails, Int, Int) -> Unit,
    onSimilarProductsClick: (ShopperAgentBasketUiModel) -> Unit,
    onDeleteItem: (ShopperAgentBasketUiModel) -> Unit = {},
    onRecipeToggle: (String) -> Unit = {},
    onNavigateToBasket: () -> Unit = {}
) {
    // Uses the scaffold's default bottom bar, so add-all and see-basket are enabled from the list
    // quantities and wired to onAddAllClick and onNavigateToBasket.
    ShopperAgentBeforeBasketScaffold(
        state = state,
        list = list,
        onBackPressed = onBackPressed,
        onAddAllClick = onAddAllClick,
        onNavigateToBasket = onNavigateToBasket
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Fixed string keys let Compose keep each header item's identity when the rows around
            // it change. These keys must stay distinct from the generated product and recipe keys,
            // because keys in one LazyColumn must be unique.
            item(key = "Banner") {
                Card(
                    elevation = CardDefaults.cardElevation(5.dp),
                    modifier = Modifier.padding(vertical = 16.dp, horizontal = 8.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .padding(16.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.shopper_agent_general_banner_text),
                            color = DsColor.mainPrimary,
                            modifier = Modifier.weight(1f),
                        )
                    }
                }
            }

            // The item always exists with this fixed key, even when there are no recipes; in that
            // case it simply emits no content.
            item(key = "Product title") {
                // The products header is only shown when recipes are present
                if (recipeDetails.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.shopper_agent_products_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp)
                            .padding(horizontal = 16.dp),
                        style = title_h4
                    )
                    ShopperAgentResponseComponent(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        shopperAgentResponseState = ShopperAgentResponseState.Info(
                            message = stringResource(R.string.shopper_agent_agent_before_basket)
                        )
                    )

                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = DsColor.borderMainPrimary
                    )

                }

            }

            // Each product row is keyed by its gtin and source, so the same product coming from
            // two sources gets two rows. Two entries sharing both values would repeat a key, which
            // LazyColumn rejects with an exception. Every row receives the whole list along with
            // its own item.
            itemsIndexed(
                items = list,
                key = { _, item ->
                    "${item.productDetails.product.gtin} ${item.productDetails.source}"
                }
            ) { index, shopperAgentBasketUiModel ->
                ShopperAgentBeforeBasketProductItemComponent(
                    item = shopperAgentBasketUiModel,
                    list = list,
                    onSimilarProductsPressed = onSimilarProductsClick,
                    onQuantityChanged = onQuantityChanged,
                    onDeleteItem = onDeleteItem,
                )
            }

            // The card and its key are added only when at least one product name came back as
            // unavailable. The names go to ShopperAgentUnavailableCard unchanged.
            if (unavailableProducts.isNotEmpty()) {

                item(key = "UnavailableProducts") {
                    ShopperAgentUnavailableCard(
                        unavailableProducts,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                    )
                }
            }

            // The recipes title and rows appear only when there are recipes, the same condition
            // that shows the products header above.
            if (recipeDetails.isNotEmpty()) {
                item(key = "Recipe title") {
                    Text(
                        text = stringResource(R.string.shopper_agent_recipes_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        style = title_h4,
                    )
                }

                // Recipe rows are keyed by name plus description, so two recipes must differ in at
                // least one of those values to be listed together.
                itemsIndexed(
                    items = recipeDetails,
                    key = { _, item ->
                        "${item.name} ${item.description}"
                    }
                ) { _, item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Tapping the name hands it to onRecipeToggle. The caller flips that
                        // name's membership in set, which expands or collapses this row on the
                        // next composition.
                        Text(
                            text = item.name,
                            modifier = Modifier.clickable { onRecipeToggle(item.name) },
                            style = title_h4,
                        )
                        // A row is expanded when its name is in set. Example: with set {A}, only
                        // the recipe named A shows its description and read link.
                        if (set.contains(item.name)) {
                            Text(
                                text = item.description,
                                color = DsColor.mainPrimary,
                            )
                            // The read link passes the recipe id, not its name, to
                            // onSearchChanged.
                            Text(
                                text = stringResource(R.string.shopper_agent_recipe_item_read),
                                modifier = Modifier.clickable { onSearchChanged(item.id) },
                                color = DsColor.primary,
                                textDecoration = TextDecoration.Underline,
                            )
                        }
                    }
                }
            }
        }
    }
}

/*
    Preview
 */
@Composable
@Preview(showBackground = true)
private fun ShopperAgentBeforeBasketScreenPreview() {
    // Preview with one sample product and no recipes or unavailable products, so the products
    // header, the recipe section and the unavailable card all stay hidden; every callback is a
    // no-op.
    val state = remember { SnackbarHostState() }

    OneAppThemeM3 {
        ShopperAgentBeforeBasketScreen(
            analytics = NoOpShopperAgentAnalytics(),
            state = state,
            list = listOf(
                previewShopperAgentBasketUiModel()
            ),
            recipeDetails = emptyList(),
            unavailableProducts = emptyList(),
            onBackPressed = {},
            onAddAllClick = {},
            onQuantityChanged = { _, _, _ -> },
            onSimilarProductsClick = {},
            onDeleteItem = { },
            onRecipeToggle = {},
            onNavigateToBasket = {}
        )
    }
}

/*
    Composable exposed
 */
@Composable
fun ShopperAgentBeforeBasketStateful(
    viewModel: ShopperAgentBeforeBasketViewModel,
    analytics: ShopperAgentAnalytics,
    onBackPressed: () -> Unit,
    onSearchChanged: (String) -> Unit = {},
    onNavigateToBasket: () -> Unit,
    onSimilarProductsPressed: () -> Unit
) {
    // One SnackbarHostState is remembered across recompositions and given to every screen, so
    // snackbars raised by events appear in whichever scaffold is currently shown.
    val state = remember {
        SnackbarHostState()
    }
    // Snackbars are launched in this scope because showSnackbar suspends until the snackbar is
    // dismissed or its action is tapped; launching lets the event lambda return without waiting
    // for it.
    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    // collectAsState recomposes on each new uiState value, which re-runs the when below.
    val uiState by viewModel.uiState.collectAsState()


    // Set to true by AddAllSuccess. Cleared by either snackbar event, by the dialog's dismiss, or
    // by its button.
    var showAddAllDialog: Boolean by remember { mutableStateOf(false) }
    // Holds the gtin values of products that had a basket quantity on this screen; it is read only
    // for analytics counts. As a plain remembered set rather than Compose state, adding to it
    // triggers no recomposition. Entries are never removed here, so the count can only grow.
    val selected: MutableSet<String> = remember { mutableSetOf() }
    // Non-null while a confirmation dialog is open. The block at the end of this composable draws
    // it whatever the current uiState is.
    var confirmationDialog by remember { mutableStateOf<ConfirmationDialogData?>(null) }

    // Keyed on Unit, so fetchProducts runs once when this composable enters composition, not on
    // recomposition. Retrying from the Error state calls it again directly.
    LaunchedEffect(Unit) {
        viewModel.fetchProducts()
    }

    // Each event from viewModel.events is handled here. Both snackbar events close the add-all
    // dialog before their snackbar appears.
    LaunchedEffectWithLifecycle(viewModel.events) { event ->
        when (event) {
            is ShopperAgentBeforeBasketEvents.DisplaySnackBar -> {
                showAddAllDialog = false
                // When textId is null, let yields null and orEmpty leaves the message blank, while
                // the dismiss action still shows.
                scope.launch {
                    state.showSnackbar(
                        message = event.textId?.let(context::getString).orEmpty(),
                        withDismissAction = true,
                        duration = SnackbarDuration.Short
                    )
                }
            }
            is ShopperAgentBeforeBasketEvents.BasketError -> {
                showAddAllDialog = false
                scope.launch {
                    // Only a BasketErrorDelegateType.SnackBar error supplies the message text. Any
                    // other error type leaves the message blank, while the action label still uses
                    // the insufficient-balance button string.
                    val result = state.showSnackbar(
                        actionLabel = context.getString(
                            R.string.shopper_agent_insufficient_balance_snackbar_button
                        ),
                        withDismissAction = true,
                        message = (event.basketError as? BasketErrorDelegateType.SnackBar)?.let { context.getString(it.message) }.orEmpty(),
                        duration = SnackbarDuration.Short
                    )
                    // Tapping the action opens the basket directly, skipping both the confirmation
                    // dialog and terminateChat. Dismissal or timeout does nothing.
                    if (result == SnackbarResult.ActionPerformed) {
                        onNavigateToBasket()
                    }
                }
            }
            // Everything was added: the add-all dialog opens; a chat ended leads to the basket.
            ShopperAgentBeforeBasketEvents.AddAllSuccess -> { showAddAllDialog = true }
            // The terminateChat calls from the dialogs lead to this event, so going to the basket
            // that way waits for the view model to report that the chat ended.
            ShopperAgentBeforeBasketEvents.TerminateChatSuccess -> onNavigateToBasket()
        }
    }

    // Loading and Error carry no data. Data chooses between the empty screen and the product list
    // depending on whether products is empty.
    when (uiState) {

        is ShopperAgentBeforeBasketState.Data -> {
            // uiState is a delegated property, so Kotlin cannot smart-cast it after the is check;
            // each read here needs an explicit cast.
            val list = (uiState as ShopperAgentBeforeBasketState.Data).products.toList()
            val recipeDetails = (uiState as ShopperAgentBeforeBasketState.Data).recipes.toList()

            // Names of the toggled recipes, starting with the first one
            var selectedRecipe by remember { mutableStateOf(setOf(recipeDetails.firstOrNull()?.name ?: "")) }

            // These are the products with a quantity above zero.
            val productsWithQuantity = list.filter { it.productDetails.quantity > 0 }

            // Runs on every composition of the Data branch. Because selected is a set, re-adding a
            // gtin already present changes nothing. Example: two products with quantities 1 and 3
            // and distinct gtins leave selected at size 2, however often this runs.
            productsWithQuantity.forEach {
                selected.add(it.productDetails.product.gtin.value)
            }

            val unavailableProducts = (uiState as ShopperAgentBeforeBasketState.Data).unavailableProducts

            // On verifie si le retour des produits recommandés liste est vide ou non
            if (list.isEmpty()) {
                // The empty-screen view event goes through the onResume callback, so it follows
                // the lifecycle owner resuming rather than recomposition.
                EventLifecycleObserver(
                    lifecycleOwner = LocalLifecycleOwner.current,
                    onResume = {
                        analytics.sendShopperAgentBeforeBasketEmptyScreenView()
                    }
                )

                // Empty result: retry sends its analytics event and goes back instead of fetching
                // again, unlike the Error state.
                ShopperAgentBeforeBasketErrorScreen(
                    state = state,
                    list = emptyList(),
                    onBackPressed = onBackPressed,
                    onRetry = {
                        analytics.sendShopperAgentBeforeBasketEmptyScreenRetry()
                        onBackPressed()
                    },
                    title = stringResource(R.string.shopper_agent_basket_empty_title),
                    subtitle = stringResource(R.string.shopper_agent_basket_empty_subtitle),
                    buttonText = R.string.shopper_agent__basket_empty_button,
                    image = R.drawable.shopper_agent_before_basket_empty_screen_image,
                    onNavigateToBasket = {
                        confirmationDialog = ConfirmationDialogData(
                            context.getString(R.string.shopper_agent_clear_title_all_message),
                            context.getString(R.string.shopper_agent_clear_subtitle_all_message),
                            context.getString(
                                R.string.shopper_agent_close_chat_dialog_accept
                            ),
                            context.getString(
                                R.string.shopper_agent_close_chat_dialog_refuse
                            ),
                            {
                                // Confirming sends the redirect event and, when products were
                                // added on this screen, the number of distinct gtins in selected.
                                analytics.sendShopperAgentBeforeBasketRedirectToBasket()
                                if (selected.isNotEmpty()) {
                                    analytics.sendAddAllToCartInShopperAgent(count = selected.size)
                                }
                                // The dialog closes right after terminateChat is requested, while
                                // navigation waits for the TerminateChatSuccess event.
                                viewModel.terminateChat()
                                confirmationDialog = null
                            },
                            {
                                analytics.sendShopperAgentBeforeBasketPopUpClosed()
                                confirmationDialog = null
                            }
                        )
                    }
                )
            } else {
                // Besides the screen view, each resume reports the recipes, the product details
                // and the unavailable product names from the values captured by this lambda.
                EventLifecycleObserver(
                    lifecycleOwner = LocalLifecycleOwner.current,
                    onResume = {
                        analytics.sendShopperAgentBeforeBasketScreenView()
                        analytics.sendShopperAgentBeforeBasketDisplayRecipes(recipeDetails)
                        analytics.tagOffersListLoaded(products = list.map { it.productDetails })
                        analytics.sendShopperAgentBeforeBasketUnavailableProductsDisplayed(unavailableProducts)
                    }
                )
                // Add all tags the products and asks the view model to add the whole list. Deletes
                // go straight to viewModel.onDeleteItem. A similar-products tap gives the item to
                // the view model before the caller's navigation runs.
                ShopperAgentBeforeBasketScreen(
                    analytics = analytics,
                    state = state,
                    list = list,
                    recipeDetails = recipeDetails,
                    unavailableProducts = unavailableProducts,
                    set = selectedRecipe,
                    onBackPressed = onBackPressed,
                    onAddAllClick = {
                        analytics.tagActionBasketAddAll(products = list.map { it.productDetails.product })
                        viewModel.onAddAllClicked(list)
                    },
                    onSearchChanged = onSearchChanged,
                    onQuantityChanged = { details, newQuantity, oldQuantity ->
                        if (newQuantity > details.quantity) {
                            // The add or remove branch is chosen by comparing newQuantity with the
                            // quantity stored in details. Example: details.quantity 1 with
                            // newQuantity 2 records the gtin and tags an add, while newQuantity 0
                            // tags a remove. In both cases updateBasketQuantity then runs with the
                            // new value.
                            selected.add(details.product.gtin.value)
                            analytics.sendAddToCartInShopperAgent(selected.size)
                            analytics.tagActionBasketAdd(productDetails = details, newQuantity, oldQuantity)
                        } else {
                            analytics.tagActionBasketRemove(productDetails = details, newQuantity, oldQuantity)
                        }
                        viewModel.updateBasketQuantity(details, newQuantity)
                    },
                    onSimilarProductsClick = { item ->
                        viewModel.onSimilarProducts(item)
                        onSimilarProductsPressed()
                    },
                    onDeleteItem = viewModel::onDeleteItem,
                    onRecipeToggle = {
                        val recipes = selectedRecipe.toMutableSet()
                        if (recipes.contains(it)) {
                            // The toggle edits a copy and then reassigns selectedRecipe, so the
                            // state holds a new set and the screen recomposes. Example: toggling A
                            // on {A} gives an empty set, and toggling B on {A} gives {A, B}.
                            recipes.remove(it)
                        } else {
                            recipes.add(it)
                        }
                        selectedRecipe = recipes
                    },
                    onNavigateToBasket = {
                        confirmationDialog = ConfirmationDialogData(
                            context.getString(R.string.shopper_agent_clear_title_all_message),
                            context.getString(R.string.shopper_agent_clear_subtitle_all_message),
                            context.getString(
                                R.string.shopper_agent_close_chat_dialog_accept
                            ),
                            context.getString(
                                R.string.shopper_agent_close_chat_dialog_refuse
                            ),
                            {
                                // Same flow as the empty screen: the bottom bar's see-basket
                                // action opens this confirmation dialog instead of navigating
                                // straight away.
                                analytics.sendShopperAgentBeforeBasketRedirectToBasket()
                                if (selected.isNotEmpty()) {
                                    analytics.sendAddAllToCartInShopperAgent(count = selected.size)
                                }
                                viewModel.terminateChat()
                                confirmationDialog = null
                            },
                            {
                                analytics.sendShopperAgentBeforeBasketPopUpClosed()
                                confirmationDialog = null
                            }
                        )
                    },
                )
                // Drawn after the screen so the dialog sits above it. Its button ends the chat
                // without the confirmation dialog, and TerminateChatSuccess then opens the basket.
                if (showAddAllDialog) {
                    ShopperAgentAddAllDialogComponent(
                        onDismiss = { showAddAllDialog = false },
                        onButtonClick = {
                            showAddAllDialog = false
                            viewModel.terminateChat()
                        },
                    )
                }

            }
        }

        // Shown while the view model reports Loading. No scaffold is used, so there is no top bar,
        // back button or snackbar host in this state.
        ShopperAgentBeforeBasketState.Loading -> {
            ShopperAgentBeforeBasketLoadingScreen()
        }

        ShopperAgentBeforeBasketState.Error -> {
            // The error-screen view event is tied to the lifecycle owner resuming, the same way as
            // in the Data branches.
            EventLifecycleObserver(
                lifecycleOwner = LocalLifecycleOwner.current,
                onResume = {
                    analytics.sendShopperAgentBeforeBasketErrorScreenView()
                }
            )

            // Retry sends the reload event and then fetches again through fetchProducts, instead
            // of going back as in the empty case.
            ShopperAgentBeforeBasketErrorScreen(
                state = state,
                list = emptyList(),
                onBackPressed = onBackPressed,
                onRetry = {
                    analytics.sendShopperAgentBeforeBasketReload()
                    viewModel.fetchProducts()
                },
                title = stringResource(R.string.shopper_agent_basket_error_title),
                subtitle = stringResource(R.string.shopper_agent_basket_error_subtitle),
                buttonText = R.string.shopper_agent_basket_error_button,
                onNavigateToBasket = {
                    confirmationDialog = ConfirmationDialogData(
                        context.getString(R.string.shopper_agent_clear_title_all_message),
                        context.getString(R.string.shopper_agent_clear_subtitle_all_message),
                        context.getString(
                            R.string.shopper_agent_close_chat_dialog_accept
                        ),
                        context.getString(
                            R.string.shopper_agent_close_chat_dialog_refuse
                        ),
                        {
                            // Unlike the Data branches, confirming here sends no count of added
                            // products before ending the chat.
                            analytics.sendShopperAgentBeforeBasketRedirectToBasket()
                            viewModel.terminateChat()
                            confirmationDialog = null
                        },
                        {
                            analytics.sendShopperAgentBeforeBasketPopUpClosed()
                            confirmationDialog = null
                        }
                    )
                },
            )
        }
    }

    // The popup-displayed event is sent from an effect keyed on the dialog data, so it fires once
    // when a dialog opens, not on every composition pass while a dialog is set.
    confirmationDialog?.let {
        // When confirmationDialog returns to null, this effect leaves composition together with
        // the dialog.
        LaunchedEffect(it) {
            analytics.sendShopperAgentBeforeBasketPopUpDisplayed()
        }
        // Drawn last in this composable, so the dialog appears over whichever state screen is
        // currently shown.
        ConfirmationDialogComponent(it)
    }
}
