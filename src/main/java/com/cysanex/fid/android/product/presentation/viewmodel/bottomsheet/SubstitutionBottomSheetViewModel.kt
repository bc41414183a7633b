/*
 * A Hilt view model behind a bottom sheet that offers substitutes for a missing product. fetch
 * stores the gtin and loads the missing product and its substitutes into a mutable state, which
 * uiState maps into the sheet's SubstitutionState; retry and shopping-list changes reuse the
 * stored gtin. Failures from loading, basket updates and shopping-list changes are sent as
 * ErrorViewState values through a buffered channel that the view reads with observeEffects.
 * navigateToDepartment resolves a category id by searching the category tree level by level and
 * publishes the result in selectedCategory. The remaining methods pass clicks and screen views to
 * the analytics.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.UpdateProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetSubstitutionProductByGtinUseCase
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionAnalytics
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionScreen
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.ErrorViewState
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionState
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionViewModelState
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SubstitutionBottomSheetViewModel @Inject constructor(
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val analytics: SubstitutionAnalytics,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getSubstitutionProductByGtinUseCase: GetSubstitutionProductByGtinUseCase,
    private val updateProductFromShoppingListUseCase: UpdateProductFromShoppingListUseCase,
) : ViewModel() {

    /**
     * The buffer lets a send go on without waiting while no collector is active. Through
     * receiveAsFlow, each effect reaches only one collector and is not replayed to later ones.
     */
    private val effects = Channel<ErrorViewState>(Channel.BUFFERED)

    /**
     * Holds null until a department lookup succeeds; a lookup that finds no match also sets null.
     * Being a StateFlow, setting the same category again emits nothing new.
     */
    private val mutableSelectedCategory = MutableStateFlow<ProductCategory?>(null)
    val selectedCategory: StateFlow<ProductCategory?> = mutableSelectedCategory.asStateFlow()

    private val mutableUiState: MutableStateFlow<SubstitutionViewModelState> =
        MutableStateFlow(SubstitutionViewModelState())

    /**
     * Lazily starts the mapping at the first subscriber and keeps it running for the life of
     * viewModelScope. The initial value is mapped from the current state, so a read before any
     * collection already has a valid SubstitutionState.
     */
    val uiState: StateFlow<SubstitutionState> = mutableUiState.map {
        it.toSubstitutionState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = mutableUiState.value.toSubstitutionState()
    )

    /** The gtin of the missing product the sheet was opened for; retry and refresh read it again. */
    private var missingProductGtin: String? = null

    /**
     * Loads the missing product and the products that can replace it. Without a gtin there is
     * nothing to substitute, and the sheet shows its error state.
     */
    fun fetch(gtin: String?) {
        missingProductGtin = gtin
        // Clearing the error here takes the sheet out of its error state while the new load runs.
        mutableUiState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            val result = if (gtin == null) {
                // A null gtin takes the same failure path as a failed load, so it produces both
                // the error state and an effect.
                Result.failure(IllegalStateException("No missing product given... Can not fetch substitution products"))
            } else {
                getSubstitutionProductByGtinUseCase(gtin)
            }
            result.onSuccess { found ->
                mutableUiState.update {
                    // The missing product is stored with isInMixedPromotion set to false, whatever
                    // the use case returned.
                    it.copy(
                        product = found.missingProduct.copy(isInMixedPromotion = false),
                        substituteProducts = found.substituteProducts,
                        isLoading = false
                    )
                }
            }.onFailure { error ->
                mutableUiState.update { it.copy(error = error, isLoading = false) }
                // The error is kept in state for the sheet and also sent once as an effect.
                effects.send(ErrorViewState(error))
            }
        }
    }

    fun onRetryClicked() {
        // Resetting to a default state drops the loaded product and substitutes before fetch sets
        // the loading flag.
        mutableUiState.update { SubstitutionViewModelState() }
        fetch(missingProductGtin)
    }

    // Searches the current level first, then recurses into the children of all categories.
    fun findCategory(categories: List<ProductCategory>, id: String): ProductCategory? {
        // The empty check ends the recursion. For an id held by a grandchild, the roots are
        // searched first, then all their children together, then all the grandchildren. The match
        // at the shallowest level wins, in list order, and null is returned if no level matches.
        if (categories.isEmpty()) return null

        var category: ProductCategory? = categories.find { it.id == id }
        if (category == null) {
            val children = mutableListOf<ProductCategory>()
            categories.forEach {
                children += it.children
            }
            category = findCategory(children, id)
        }
        return category
    }

    fun observeEffects() = effects.receiveAsFlow()

    /** Looks the department up in the catalogue's categories; selectedCategory then opens it. */
    fun navigateToDepartment(id: String) {
        viewModelScope.launch {
            // On failure the error is only logged and selectedCategory keeps its previous value.
            val categoriesResult = getCategoriesUseCase.invoke()
            categoriesResult.getOrNull()?.let { categories ->
                mutableSelectedCategory.emit(findCategory(categories.toList(), id))
            }
            categoriesResult.onFailure { e ->
                AppLogger.e("Cannot fetch Departments", e)
            }
        }
    }

    /**
     * Puts one purchasing step of the product's displayed offer in the basket; the click is
     * tracked at once, without waiting for the basket call.
     */
    fun updateBasketContent(addedProduct: PlpItemData, position: Int) {
        // Without a displayed offer, nothing is added to the basket and nothing is tracked.
        val offer = addedProduct.productPlp.getOfferDisplayed() ?: return
        // The new total is the current quantity plus one purchasing step, and a step of zero or
        // less counts as 1. For example, quantity 2 with step 6 gives 8, and quantity 2 with step
        // 0 gives 3.
        val quantity = addedProduct.quantity + (offer.purchasingStep.takeIf { it > 0 } ?: 1)
        viewModelScope.launch {
            updateBasketContentUseCase(UpdateBasketContentUseCase.Params(offer.id.gtin.value, quantity))
                .onFailure { effects.send(ErrorViewState(it)) }
        }
        analytics.trackProductClick(
            screenType = SubstitutionScreen.SubstitutionListScreen.SubstitutionForProduct(),
            product = addedProduct.productPlp,
            isSponsored = addedProduct.isCriteoSponsored,
            index = position,
            quantity = quantity
        )
    }

    fun trackProductClicked(product: PlpItemData, index: Int) {
        analytics.trackProductSelected(
            screenType = SubstitutionScreen.SubstitutionListScreen.SubstitutionForProduct(),
            product = product.productPlp,
            index = index
        )
    }

    /**
     * A listed item is taken out of the shopping list, an unlisted one is put in; the substitutes
     * are then read again so they show the new list state.
     */
    fun onFavoriteClicked(item: PlpItemData, index: Int) {
        val screen = SubstitutionScreen.SubstitutionListScreen.SubstitutionForProduct()
        // The tracking call depends on the list state before the toggle: a listed item is tracked
        // as an offer, and an unlisted one as an impression at its index.
        if (item.isInShoppingList) {
            analytics.trackProductOffer(screenType = screen, product = item.productPlp)
        } else {
            analytics.trackProductImpression(screenType = screen, product = item.productPlp, position = index)
        }
        viewModelScope.launch {
            // The flag is the opposite of the current membership, so the use case adds an unlisted
            // item and removes a listed one.
            updateProductFromShoppingListUseCase(
                UpdateProductFromShoppingListUseCase.Params(item.productPlp.gtin, !item.isInShoppingList)
            ).onSuccess {
                // The refresh runs only after a gtin has been stored by fetch.
                missingProductGtin?.let { gtin -> refresh(gtin) }
            }.onFailure { effects.send(ErrorViewState(it)) }
        }
    }

    private suspend fun refresh(gtin: String) {
        // Unlike fetch, this sets no loading flag, leaves the missing product as it is and keeps
        // errors out of state. It replaces only the substitutes, and a failure is reported only as
        // an effect.
        getSubstitutionProductByGtinUseCase(gtin).onSuccess { found ->
            mutableUiState.update { it.copy(substituteProducts = found.substituteProducts) }
        }.onFailure { effects.send(ErrorViewState(it)) }
    }

    fun trackSubstitutionError(originProduct: PlpItemData, screenInfo: SubstitutionScreen) {
        analytics.trackScreen(screenInfo)
    }

    fun trackSubstitutionsViewed(
        originProduct: PlpItemData,
        screenInfo: SubstitutionScreen,
        substituteProducts: List<PlpItemData> = emptyList()
    ) {
        analytics.trackScreen(screenInfo)
        // The substitute list is tracked only when it is non-empty. With the default empty list,
        // only the screen view is recorded.
        if (substituteProducts.isNotEmpty()) {
            analytics.trackSubstitutionProducts(
                screenType = screenInfo,
                unavailableProduct = originProduct.productPlp,
                substitutionProducts = substituteProducts.map { it.productPlp }
            )
        }
    }
}
