/*
 * Shows a recipe's details screen with a loading, error or data layout, chosen from the view
 * model's uiState. One-shot events from the view model go through a single remembered collector. A
 * successful add navigates to chat, add and PDF failures show an error snackbar, and an OpenPdf
 * event opens a share chooser for a PDF in the cache directory. In the data layout the share
 * action records analytics and then calls onSharePdfPressed on the view model. The bottom button
 * calls onUpdateRecipePressed, and its label follows the recipe's isSelected flag. Two previews
 * render the error screen and a sample recipe.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cysanex.fid.android.design.components.compose.ButtonType
import com.cysanex.fid.android.design.components.compose.ErrorMessageScreen
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.ActionIcon
import com.cysanex.fid.android.design.components.compose.m3.NavigationActionHeader
import com.cysanex.fid.android.design.components.compose.m3.SnackBarComponent
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.design.theme.Dimension
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import com.cysanex.fid.android.design.theme.m3.title_h2
import com.cysanex.fid.android.design.theme.m3.title_h4
import com.cysanex.fid.android.domain.models.shopperagent.Ingredient
import com.cysanex.fid.android.domain.models.shopperagent.PreparationStep
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.LaunchedEffectWithLifecycle
import com.cysanex.fid.android.shared.presentation.composables.recipe.IngredientsSection
import com.cysanex.fid.android.shared.presentation.composables.recipe.PreparationSteps
import com.cysanex.fid.android.shared.presentation.composables.recipe.RecipeInfo
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.ShopperAgentResponseComponent
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentResponseState
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.SARecipeDetailsEvents
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.ShopperAgentRecipeDetailsState
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.ShopperAgentRecipeDetailsViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Previews the error layout with a no-op retry and no top bar, whereas the real error state wraps
 * the same ErrorMessageScreen in a Scaffold with a back header.
 */
@Preview(showBackground = true)
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorPreview() {
    ErrorMessageScreen(
        modifier = Modifier
            .fillMaxSize()
            .background(DsColor.white),
        message = stringResource(R.string.general_an_error_occurred),
        buttonMessage = R.string.retry_title,
        onRetry = {}
    )
}

/**
 * Entry composable that ties the view model to the screen: it reads state, routes events, sends
 * analytics, and forwards back and navigation to the caller's callbacks. The model defaults to a
 * Hilt-provided instance, and analytics must be supplied by the caller.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ShopperAgentRecipeDetailsStateful(
    model: ShopperAgentRecipeDetailsViewModel = hiltViewModel(),
    analytics: ShopperAgentAnalytics,
    onNavigateToChat: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Delegated read of uiState, so every emission recomposes this function and re-evaluates the
    // when on the new state.
    val state by model.uiState.collectAsState()
    val context = LocalContext.current
    // Remembered so the same host instance survives recompositions. The event collector writes to
    // this host, and SnackBarComponent in the data layout reads it, so both must see one object.
    val snackbarHostState = remember { SnackbarHostState() }
    // Composition-bound scope used only to launch snackbar calls, so the collector returns at once
    // instead of waiting for a snackbar to finish.
    val scope: CoroutineScope = rememberCoroutineScope()
    // Hands the view model's events flow and the collector below to LaunchedEffectWithLifecycle,
    // which runs the collection.
    LaunchedEffectWithLifecycle(
        flow = model.events,
        collector = remember(onNavigateToChat, scope, context) {
            FlowCollector<SARecipeDetailsEvents> { event ->
                when (event) {
                    // Singleton events are matched by equality against their INSTANCE objects,
                    // while OpenPdf is matched by type with is.
                    SARecipeDetailsEvents.AddRecipeSuccess.INSTANCE ->
                        onNavigateToChat()
                    // Add failures and PDF failures both show the same generic error text with the
                    // Error variant.
                    SARecipeDetailsEvents.AddRecipeFailure.INSTANCE ->
                        scope.launch {
                            snackbarHostState.showCustomSnackbar(
                                context.getString(R.string.general_an_error_occurred),
                                variant = Variant.Error
                            )
                        }
                    is SARecipeDetailsEvents.OpenPdf ->
                        openShopperAgentListPdf(context)
                    SARecipeDetailsEvents.PdfGenerationFailed.INSTANCE ->
                        scope.launch {
                            snackbarHostState.showCustomSnackbar(
                                context.getString(R.string.general_an_error_occurred),
                                variant = Variant.Error
                            )
                        }
                }
            }
        }
    )

    // Binding the state to s gives a stable local, so the Data branch can smart-cast it and read
    // s.recipe.
    when (val s = state) {
        is ShopperAgentRecipeDetailsState.Data -> {
            val lifecycleOwner = LocalLifecycleOwner.current
            // The screen-view analytic fires on every resume while the Data state is shown, each
            // time with the recipe currently held in s.
            EventLifecycleObserver(
                lifecycleOwner = lifecycleOwner,
                onResume = {
                    analytics.sendShopperAgentRecipeDetailsScreenView(s.recipe)
                }
            )
            // The outer Box layers the snackbar over the full screen. The snackbar host therefore
            // lives only in the Data layout.
            Box(modifier = Modifier.fillMaxSize()) {
            // The share callback records the share analytic before asking the view model for the
            // PDF. The update callback passes the view model's method reference straight through.
            SARecipeDetailsScreen(
                details = s.recipe,
                onUpdateClick = model::onUpdateRecipePressed,
                onShareClick = {
                    analytics.trackShareRecipeClick(s.recipe)
                    model.onSharePdfPressed()
                },
                onBackClick = onBackPressed
            )
            // Aligned to the bottom and padded by the navigation bar insets, so snackbars sit
            // above the system navigation bar.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
            ) {
                SnackBarComponent(snackbarHostState)
            }
            }
        }
        // Error layout: a header with an empty title still offers back navigation, and retry
        // delegates to model::retry.
        ShopperAgentRecipeDetailsState.Error -> {
            Scaffold(
                topBar = {
                    NavigationActionHeader(
                        title = "",
                        navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                        onNavigationClicked = onBackPressed
                    )
                },
                content = { paddingValues ->
                    ErrorMessageScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(DsColor.white)
                            .padding(paddingValues),
                        message = stringResource(R.string.general_an_error_occurred),
                        buttonMessage = R.string.retry_title,
                        onRetry = model::retry
                    )
                }
            )
        }
        // While loading, the only interaction passed down is the back action.
        ShopperAgentRecipeDetailsState.Loading ->
            SARecipeDetailsLoadingComponent(
                onBackPressed = onBackPressed
            )
    }
}

/**
 * Stateless layout for one recipe: a share action in the top bar, a fixed info message and an
 * add/remove button at the bottom, and the scrolling details as content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SARecipeDetailsScreen(
    details: ShopperAgentRecipeDetails,
    onUpdateClick: () -> Unit,
    onShareClick: () -> Unit,
    onBackClick: () -> Unit
) {


    // The two filters split ingredients on isOptional, so each ingredient lands in exactly one
    // list. The split is recomputed on each recomposition. With the preview data, Aubergine,
    // Courgettes and Poivrons are mandatory, and the other three are optional.
    val mandatoryIngredients =
        details.ingredients.filter { !it.isOptional }

    val optionalIngredients =
        details.ingredients.filter { it.isOptional }

    Scaffold(
        topBar = {
            NavigationActionHeader(
                title = "",
                navigationDescription = stringResource(R.string.accessibility_back_to_previous_page),
                onNavigationClicked = onBackClick,
                actions = {
                    ActionIcon(
                        icon = painterResource(R.drawable.ic_share),
                        contentDescription = stringResource(R.string.share_recipe),
                        onClick = onShareClick
                    )
                    Spacer(modifier = Modifier.width(Dimension.spacingS))
                }
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The info message is a fixed string and does not change with the selection state.
                ShopperAgentResponseComponent(
                    modifier = Modifier,
                    shopperAgentResponseState = ShopperAgentResponseState.Info(stringResource(R.string.shopper_agent_agent_add_recipe))
                )
                Spacer(Modifier.padding(8.dp))
                // One callback serves both labels. When isSelected is true the button reads as
                // remove, otherwise as add, and the view model decides what a press does.
                SmallButton(
                    text = if (details.isSelected)
                        stringResource(R.string.shopper_agent_remove_recipe)
                    else
                        stringResource(R.string.shopper_agent_add_recipe),
                    onClick = onUpdateClick,
                    type = ButtonType.Secondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp)
            ) {
                // The header is one lazy item, so the name, servings and recipe info scroll
                // together as a single block.
                item {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            text = details.name,
                            textAlign = TextAlign.Center,
                            style = title_h2
                        )
                        Spacer(modifier = Modifier.padding(8.dp))

                        // numberOfPeople is passed both as the plural quantity and as the format
                        // argument. For example, 4 selects the plural form for 4 and inserts the
                        // number 4 into it.
                        Text(
                            text = pluralStringResource(
                                id = R.plurals.shopper_agent_recipe_number_of_person,
                                count = details.numberOfPeople,
                                details.numberOfPeople
                            ),
                            color = DsColor.grey7,
                            style = title_h4.copy(fontWeight = FontWeight.Normal)
                        )
                        Spacer(modifier = Modifier.padding(16.dp))
                        // Prep time, cook time and difficulty are passed through as the model's
                        // strings, with no parsing or formatting here.
                        RecipeInfo(
                            prepTime = details.prepTime,
                            cookTime = details.cookTime,
                            difficulty = details.difficulty
                        )
                    }
                }


                item { HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp)) }

                item {
                    // Optional ingredients are passed as the pantry list and mandatory ones as the
                    // main list, matching the partition above.
                    IngredientsSection(
                        pantryIngredients = optionalIngredients,
                        mainIngredients = mandatoryIngredients
                    )
                }

                item { HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp)) }

                // Steps are handed over in list order. Their step numbers are not sorted or
                // checked here.
                item {
                    PreparationSteps(
                        steps = details.steps
                    )
                }
            }
        }
    )
}


/**
 * Previews the data layout with a six-ingredient, three-step recipe marked as selected, so the
 * button shows the remove label.
 */
@Preview(showBackground = true)
@Composable
private fun SARecipeDetailsScreenPreview() {
    val details =
        ShopperAgentRecipeDetails(
            id = "id",
            name = "Ratatouille",
            description = "Recette traditionnelle",
            prepTime = "20 min",
            cookTime = "45 min",
            numberOfPeople = 4,
            difficulty = "Facile",
            ingredients = listOf(
                Ingredient(name = "Aubergine", quantity = 1.0, unit = "pièce", isOptional = false),
                Ingredient(name = "Courgettes", quantity = 2.0, unit = "pièces", isOptional = false),
                Ingredient(name = "Poivrons", quantity = 2.0, unit = "pièces", isOptional = false),
                Ingredient(name = "Oignon", quantity = 1.0, unit = "pièce", isOptional = true),
                Ingredient(name = "Gousses d'ail", quantity = 2.0, unit = "pièces", isOptional = true),
                Ingredient(
                    name = "Tomates pelées",
                    quantity = 400.0,
                    unit = "g",
                    isOptional = true)
            ),
            steps = listOf(
                PreparationStep(
                    step = 1,
                    description = "Lavez et coupez tous les légumes en morceaux."
                ),
                PreparationStep(
                    step = 2,
                    description = "Faites revenir les oignons et les poivrons dans une grande casserole."
                ),
                PreparationStep(
                    step = 3,
                    description = "Ajoutez les aubergines et les courgettes et laissez mijoter."
                )
            ),
            tags = listOf("Recette", "Légumes", "Facile"),
            isSelected = true
        )
    // Wrapped in OneAppThemeM3, unlike ErrorPreview, which renders without a theme wrapper.
    OneAppThemeM3 {
        SARecipeDetailsScreen(
            details = details,
            onUpdateClick = {},
            onShareClick = {},
            onBackClick ={}
        )
    }
}

// Shares the generated recipes PDF from the cache directory through a chooser.
private fun openShopperAgentListPdf(context: Context) {
    // The file name is fixed, and the file's existence is not checked before the URI is built.
    val file = File(context.cacheDir, "shopper_agent_recettes.pdf")
    // getUriForFile throws IllegalArgumentException unless this authority belongs to a
    // FileProvider whose configured paths cover the cache directory.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".scanlibprovider", file)
    val shareIntent = Intent(
        Intent.ACTION_SEND
    ).apply {
        type = "application/pdf"
        putExtra(
            Intent.EXTRA_STREAM,
            uri
        )
        // The read grant lets the app chosen in the chooser open the content URI without any other
        // file access.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    // Wrapping the intent in a chooser makes the user pick a target app each time. The chooser
    // title is a literal string rather than a resource.
    context.startActivity(
        Intent.createChooser(
            shareIntent,
            "Share Shopping List"
        )
    )
}
