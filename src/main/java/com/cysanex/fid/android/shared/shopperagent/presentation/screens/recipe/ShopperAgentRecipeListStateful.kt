/*
 * Shows the shopper agent's recipes as a scrollable list of cards under a titled header with a
 * back button, and reports a screen view to analytics. The stateful entry point collects the view
 * model's recipe list state and passes a plain list to a private screen that only renders the list
 * and forwards clicks. A card click comes back up as a recipe id: the entry point asks the model
 * to load that recipe's details, then calls the navigation callback.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.screens.recipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cysanex.fid.android.design.components.compose.m3.NavigationCenteredTitleHeader
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.presentation.composables.recipe.RecipeCardItem
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe.ShopperAgentRecipeDetailsViewModel
import com.cysanex.fid.android.shared.util.events.EventLifecycleObserver

@Composable
fun ShopperAgentRecipeListStateful(
    model: ShopperAgentRecipeDetailsViewModel = hiltViewModel(),
    analytics: ShopperAgentAnalytics,
    onNavigateToRecipeDetails: () -> Unit,
    onBackPressed: () -> Unit
) {
    // The screen recomposes whenever the state flow emits; toList turns the collected value into
    // the List that the stateless screen takes.
    val recipes by model.recipeListState.collectAsState()
    val list = recipes.toList()

    // The screen view is sent on every lifecycle start, so coming back to this screen sends it
    // again.
    EventLifecycleObserver(
        lifecycleOwner = LocalLifecycleOwner.current,
        onStart = { analytics.sendShopperAgentRecipeListScreenView() }
    )


    SARecipeListScreen(
        list,
        onRecipeClick = {
            model.loadRecipeDetails(it)
            onNavigateToRecipeDetails()

        },
        onBackPressed = onBackPressed
    )
}

@Composable
private fun SARecipeListScreen(
    list: List<ShopperAgentRecipe>,
    onRecipeClick: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    // The safe drawing insets are applied to the whole scaffold, so the header and list stay clear
    // of system bars and cutouts.
    Scaffold(
        modifier = Modifier
            .safeDrawingPadding(),
        topBar = {
            NavigationCenteredTitleHeader(
                title = stringResource(R.string.shopper_agent_recipe_list_title),
                onNavigationIconClick = onBackPressed,
                contentDescription = stringResource(R.string.accessibility_back_to_previous_page)
            )
        },
        content = { paddingValues ->
            LazyColumn(
                contentPadding = paddingValues,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // This empty item lets spacedBy add a 16dp gap above the first card.
                item {  }
                items(list) {
                    Spacer(Modifier.height(8.dp))
                    RecipeCardItem(
                        recipe = it,
                        onClick = {
                            onRecipeClick(it.id)
                        }
                    )
                }
            }
        }
    )
}
