/*
 * Builds a nested navigation host for the shopper agent flow, starting on the chat screen and
 * giving each destination callbacks that navigate forward, pop back, or hand off to the caller.
 * The chat and before-basket view models come from the caller and are shared by several
 * destinations. The recipe details view model is created once here, so the before-basket screen
 * can load a recipe before the details screen is shown. Leaving the graph ends the chat session.
 */
package com.cysanex.fid.android.shared.shopperagent.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.ShopperAgentBeforeBasketViewModel
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat.ShopperAgentViewModel
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.ShopperAgentRecipeDetailsViewModel
import com.cysanex.fid.android.shared.util.RestoreBottomNavOnDispose

@Composable
fun ShopperAgentGraph(
    analytics: ShopperAgentAnalytics,
    shopperAgentViewModel: ShopperAgentViewModel,
    shopperAgentBeforeBasketViewModel: ShopperAgentBeforeBasketViewModel,
    voiceToTextListener: VoiceToTextListener,
    onBackPressed: () -> Unit,
    onNavigateToBasket: () -> Unit,
    onNavigateToGcuDetails: () -> Unit
) {
    // Remembered so the back stack survives recomposition; every navigation lambda below captures
    // this controller.
    val navController = rememberNavController()
    // Requested outside the NavHost, so it is scoped to the enclosing owner rather than to a back
    // stack entry. The recipe list, before-basket and recipe details destinations therefore share
    // one instance.
    val recipeDetailsViewModel = hiltViewModel<ShopperAgentRecipeDetailsViewModel>()
    RestoreBottomNavOnDispose(false)
    // Keyed on Unit, so it is set up once on entering composition. The onDispose runs only when
    // the whole graph leaves composition, not on navigation between inner screens.
    DisposableEffect(Unit) {
        onDispose {
            shopperAgentViewModel.onDisposeChat()
        }
    }
    NavHost(
        navController = navController,
        startDestination = ShopperAgentChatNavigation.INSTANCE,
    ) {
        // Chat is the start destination, so its back action uses the caller's onBackPressed
        // instead of popping this stack.
        shopperAgentChatNavigation(
            analytics = analytics,
            shopperAgentViewModel = shopperAgentViewModel,
            viewModel = shopperAgentBeforeBasketViewModel,
            voiceToTextListener = voiceToTextListener,
            onBackPressed = onBackPressed,
            onNavigateToList = { navController.navigate(ShopperAgentListNavigation.INSTANCE) },
            onNavigateToCgu = { navController.navigate(ShopperAgentCguNavigation.INSTANCE) },
            onCreateBasketPressed = { navController.navigate(ShopperAgentBeforeBasketNavigation.INSTANCE) },
            onFloatingButtonPressed = { navController.navigate(SARecipeListNavigation.INSTANCE) },
        )
        // Navigates to details without loading an id, so details shows whatever the shared recipe
        // view model already holds.
        shopperAgentRecipeListNavigation(
            analytics = analytics,
            onNavigateToRecipeDetails = { navController.navigate(ShopperAgentRecipeDetailsNavigation.INSTANCE) },
            onBackPressed = { navController.popBackStack() },
            viewModel = recipeDetailsViewModel,
        )
        // onNavigateToChat pops with inclusive false: every entry above chat is removed and chat
        // stays on top.
        shopperAgentListNavigation(
            analytics = analytics,
            shopperAgentViewModel = shopperAgentViewModel,
            onBackPressed = { navController.popBackStack() },
            onCardPressed = { navController.navigate(ShopperAgentStoreListNavigation.INSTANCE) },
            onCreateBasketPressed = { navController.navigate(ShopperAgentBeforeBasketNavigation.INSTANCE) },
            onNavigateToChat = { navController.popBackStack(ShopperAgentChatNavigation.INSTANCE, false) }
        )
        shopperAgentStoreListNavigation(
            shopperAgentViewModel = shopperAgentViewModel,
            analytics = analytics,
            onBackPressed = { navController.popBackStack() },
            onNavigateToChat = { navController.popBackStack(ShopperAgentChatNavigation.INSTANCE, false) }
        )
        // The basket hand-off goes to the caller. onCardClick loads the recipe into the shared
        // view model before navigating, so details opens with the chosen id.
        shopperAgentBeforeBasketNavigation(
            shopperAgentViewModel = shopperAgentBeforeBasketViewModel,
            analytics = analytics,
            onBackPressed = { navController.popBackStack() },
            onNavigateToBasket = onNavigateToBasket,
            onCardClick = { id ->
                recipeDetailsViewModel.loadRecipeDetails(id)
                navController.navigate(ShopperAgentRecipeDetailsNavigation.INSTANCE)
            },
            onSimilarProductsPressed = { navController.navigate(ShopperAgentSimilarProductsNavigation.INSTANCE) },
        )
        // Receives the same before-basket view model, so it reads state set on the before-basket
        // screen.
        shopperAgentSimilarProductsNavigation(
            shopperAgentViewModel = shopperAgentBeforeBasketViewModel,
            analytics = analytics,
            onBackPressed = { navController.popBackStack() }
        )
        // The terms details screen is opened by the caller, outside this graph.
        shopperAgentCguNavigation(
            analytics = analytics,
            onNavigateToGcuDetails = onNavigateToGcuDetails,
            onBackPressed = { navController.popBackStack() }
        )
        // Uses the same shared recipe view model and the same pop-back-to-chat behaviour as the
        // list screens.
        shopperAgentRecipeDetailsNavigation(
            viewModel = recipeDetailsViewModel,
            analytics = analytics,
            onBackPressed = { navController.popBackStack() },
            onNavigateToChat = { navController.popBackStack(ShopperAgentChatNavigation.INSTANCE, false) }
        )
    }
}
