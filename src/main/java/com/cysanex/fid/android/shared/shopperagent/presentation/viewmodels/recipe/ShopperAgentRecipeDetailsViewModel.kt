/*
 * Drives a recipe details screen: it mirrors an observed set of recipes, loads one recipe's
 * details into a Loading, Data or Error state, and lets the user toggle that recipe's selection or
 * export it as a PDF. Lasting screen state is exposed through uiState, while one-shot outcomes
 * travel through a buffered channel exposed as events. loadRecipeDetails has to run first, because
 * both actions read the recipe from the Data state and the toggle sends the id it stored.
 * Analytics calls are delegated to the injected ShopperAgentAnalytics.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.shopperagent.CreateShopperAgentRecipesPdfUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.GetShopperAgentRecipeDetailsUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentRecipesUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentUpdateRecipeUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ShopperAgentRecipeDetailsViewModel @Inject constructor(
    private val observeShopperAgentRecipesUseCase: ObserveShopperAgentRecipesUseCase,
    private val getShopperAgentRecipeDetailsUseCase: GetShopperAgentRecipeDetailsUseCase,
    private val updateRecipeUseCase: ShopperAgentUpdateRecipeUseCase,
    private val createShopperAgentRecipesPdfUseCase: CreateShopperAgentRecipesPdfUseCase,
    shopperAgentAnalytics: ShopperAgentAnalytics
) : ViewModel(), ShopperAgentAnalytics by shopperAgentAnalytics {

    /**
     * Each event is received by a single collector and is not replayed to later ones; the buffer
     * lets sends finish without waiting for the screen to collect.
     */
    private val _events = Channel<SARecipeDetailsEvents>(Channel.BUFFERED)
    val events: Flow<SARecipeDetailsEvents> = _events.receiveAsFlow()
    private val _recipeDetailsState: MutableStateFlow<ShopperAgentRecipeDetailsState> =
        MutableStateFlow(ShopperAgentRecipeDetailsState.Loading)

    val uiState: StateFlow<ShopperAgentRecipeDetailsState> =
        _recipeDetailsState.asStateFlow()

    internal val _recipeListState: MutableStateFlow<Set<ShopperAgentRecipe>> =
        MutableStateFlow(emptySet())

    val recipeListState: StateFlow<Set<ShopperAgentRecipe>> =
        _recipeListState.asStateFlow()

    /**
     * Written only by loadRecipeDetails and read by retry and the toggle, so it stays empty until
     * the first load.
     */
    var currentRecipeSelected = ""

    init {
        // Each emission replaces the whole set, and collection lasts until viewModelScope is
        // cancelled.
        viewModelScope.launch {
            observeShopperAgentRecipesUseCase()
                .collect { recipes ->
                    _recipeListState.value = recipes
                }
        }
    }

    fun loadRecipeDetails(recipeId: String) {
        viewModelScope.launch {
            currentRecipeSelected = recipeId
            // Resetting to Loading makes a reload or retry show the loading state again instead of
            // the previous recipe.
            _recipeDetailsState.value = ShopperAgentRecipeDetailsState.Loading

            // getOrNull turns a failed result into null, which is shown as Error.
            val response = getShopperAgentRecipeDetailsUseCase(recipeId).getOrNull()
            if (response != null) {
                _recipeDetailsState.value = ShopperAgentRecipeDetailsState.Data(response)
            } else {
                _recipeDetailsState.value = ShopperAgentRecipeDetailsState.Error
            }
        }
    }

    fun onSharePdfPressed() {
        // Only the Data state carries a recipe, so pressing share while loading or after an error
        // reports a failed PDF.
        val recipe = (uiState.value as? ShopperAgentRecipeDetailsState.Data)?.recipe

        if (recipe == null) {
            viewModelScope.launch {
                _events.send(SARecipeDetailsEvents.PdfGenerationFailed.INSTANCE)
            }
            return
        }

        viewModelScope.launch {
            createShopperAgentRecipesPdfUseCase(recipe)
                .onSuccess {
                    _events.send(SARecipeDetailsEvents.OpenPdf.INSTANCE)
                }.exceptionOrNull()?.let {
                    _events.send(SARecipeDetailsEvents.PdfGenerationFailed.INSTANCE)
                }
        }
    }

    fun onUpdateRecipePressed() {
        viewModelScope.launch {
            val uiState =
                (_recipeDetailsState.value as? ShopperAgentRecipeDetailsState.Data) ?: return@launch
            val isSelected = uiState.recipe.isSelected
            val params =
                ShopperAgentUpdateRecipeUseCase.Params(
                    currentRecipeSelected,
                    isSelected,
                    true
                )
            updateRecipeUseCase(params)
                .onSuccess {
                    // The selection is flipped locally on success: a recipe with isSelected true
                    // becomes false and is tracked as a delete. AddRecipeSuccess is sent in both
                    // directions.
                    _recipeDetailsState.value = ShopperAgentRecipeDetailsState.Data(
                        uiState.recipe.copy(isSelected = !isSelected)
                    )
                    if (isSelected) {
                        trackDeleteRecipe(uiState.recipe.name)
                    } else {
                        trackAddRecipe(uiState.recipe.name)
                    }
                    _events.send(SARecipeDetailsEvents.AddRecipeSuccess.INSTANCE)
                }
                .onFailure {
                    // Failure tracking mirrors the success branch, but adding reports
                    // trackAddItemFailure without the recipe name.
                    if (isSelected) {
                        trackDeleteRecipeFailure(uiState.recipe.name)
                    } else {
                        trackAddItemFailure()
                    }
                    _events.send(SARecipeDetailsEvents.AddRecipeFailure.INSTANCE)
                }
        }
    }

    fun retry() {
        // Reloads the last requested id, which is an empty string if nothing has been loaded yet.
        return loadRecipeDetails(currentRecipeSelected)
    }
}
