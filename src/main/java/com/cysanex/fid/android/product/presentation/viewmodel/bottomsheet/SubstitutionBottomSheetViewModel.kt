package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.coupons.sharedui.offerOrNull
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.product.domain.interactors.ProductSubstitutionProductProvider
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionAnalytics
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionScreen
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.ErrorViewState
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionState
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionViewModelState
import com.cysanex.fid.android.shared.extension.resolveServiceId
import com.cysanex.fid.android.shared.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import departments.DepartmentsRepository
import app.favorite.model.ShoppingListParam
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.plp.model.PlpItemData
import app.qualifiers.Primary
import app.basket2.UnavailableProductsQuery
import domain.usecases.GetServiceSelectionUseCase
import app.flow.AddProductToShoppingListUseCase
import app.flow.RemoveProductFromShoppingListUseCase

@HiltViewModel
class SubstitutionBottomSheetViewModel @Inject constructor(
    private val getUnavailableProductUseCase: ProductSubstitutionProductProvider,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    @Primary private val getSubstitutionProductsConsolidatedFlowUseCase: UnavailableProductsQuery<PlpItemData>,
    private val updateBasketContentUseCase: AddOfferToBasket,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val analytics: SubstitutionAnalytics,
    private val getCategoriesUseCase: DepartmentsRepository
) : ViewModel() {

    /**
     * Each error goes to exactly one collector of observeEffects. Errors sent before anyone
     * collects wait in the buffer.
     */
    private val effects = Channel<ErrorViewState>(Channel.BUFFERED)

    private val mutableSelectedCategory = MutableStateFlow<ProductCategory?>(null)
    val selectedCategory: StateFlow<ProductCategory?> = mutableSelectedCategory.asStateFlow()

    private val mutableUiState: MutableStateFlow<SubstitutionViewModelState> =
        MutableStateFlow(SubstitutionViewModelState())

    val uiState: StateFlow<SubstitutionState> = mutableUiState.map {
        it.toSubstitutionState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = mutableUiState.value.toSubstitutionState()
    )

    init {
        fetch()
    }

    private fun fetch() {
        val currentProduct = getUnavailableProductUseCase.invoke()
        // Throws IllegalStateException when no unavailable product is cached; called from init,
        // this makes construction of the view model itself fail.
        checkNotNull(currentProduct) { "No unavailable product cached... Can not fetch substitution products" }
        viewModelScope.launch(Dispatchers.Default) {
            val serviceSelectionResult = getServiceSelectionUseCase.invoke()
            serviceSelectionResult.exceptionOrNull()?.let {
                effects.send(ErrorViewState(it))
            }
            serviceSelectionResult.getOrNull()?.let { store ->
                mutableUiState.update { it.copy(product = currentProduct.copy(isInMixedPromotion = false)) }
                fetchSubstitutionProducts(currentProduct, store.resolveServiceId)
            }
        }
    }

    private fun addToFavorite(gtin: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val addToshoppingListResult = addProductToShoppingListUseCase.invoke(ShoppingListParam(gtin))
            addToshoppingListResult.exceptionOrNull()?.let {
                effects.send(ErrorViewState(it))
            }
        }
    }

    private fun removeFromFavorite(gtin: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val removeFromShoppingListResult =
                removeProductFromShoppingListUseCase.invoke(ShoppingListParam(gtin))
            removeFromShoppingListResult.exceptionOrNull()?.let {
                effects.send(ErrorViewState(it))
            }
        }
    }

    /**
     * forceQuantityReset is always true, so the basket quantity is set rather than added to. An
     * offer with quantity 3 sets 3, and resetQuantity sets 0.
     */
    private fun buildBasketItem(
        offer: Offer,
        resetQuantity: Boolean = false
    ) = AddOfferToBasket.AddToBasketParams(
        offerId = offer.offerId,
        newQuantity = if (resetQuantity) 0 else offer.quantity,
        forceQuantityReset = true
    )

    /**
     * Suspends while the query flow is collected, so the caller's coroutine stays busy until that
     * flow completes or the scope is cancelled.
     */
    suspend fun fetchSubstitutionProducts(currentProduct: PlpItemData, storeId: String) {
        getSubstitutionProductsConsolidatedFlowUseCase(
            parameters = UnavailableProductsQuery.UnavailableProductsParams(
                unavailableProducts = listOf(currentProduct),
                storeId = storeId
            )
        ).collectLatest { result ->
            result.getOrNull()?.let { substituteMap ->
                val substitutionProducts = substituteMap.values.firstOrNull() ?: emptyList()
                mutableUiState.update { it.copy(substituteProducts = substitutionProducts) }
            }
            result.onFailure {
                effects.send(ErrorViewState(it))
            }
        }
    }

    // Searches the current level first, then recurses into the children of all categories.
    fun findCategory(categories: List<ProductCategory>, id: String): ProductCategory? {
        if (categories.isEmpty()) return null

        var category: ProductCategory? = categories.find { it.idValue == id }
        if (category == null) {
            val children = mutableListOf<ProductCategory>()
            categories.forEach {
                children += it.childrenList
            }
            category = findCategory(children, id)
        }
        return category
    }

    fun observeEffects() = effects.receiveAsFlow()

    fun navigateToPdp(id: String, onComplete: () -> Unit) {
        viewModelScope.launch {
            val categoriesResult = getCategoriesUseCase.invoke()
            categoriesResult.getOrNull()?.let { categories ->
                val categoryProduct = findCategory(categories, id)
                // Emits null when the id is not found in any level.
                mutableSelectedCategory.emit(categoryProduct)
            }
            categoriesResult.onFailure { e ->
                AppLogger.e("Cannot fetch Departments", e)
            }
            // Runs whether or not the departments loaded, after selectedCategory has been updated
            // on success.
            onComplete()
        }
    }

    fun onAddToCartClicked(addedProduct: PlpItemData, isSubstitute: Boolean = false, index: Int) {
        // Without an offer, nothing is added and no click is tracked.
        val offer = addedProduct.productPlp.offerOrNull() ?: return
        viewModelScope.launch(Dispatchers.Default) {
            val addToBasketResult = updateBasketContentUseCase.invoke(buildBasketItem(offer))
            addToBasketResult.onFailure { effects.send(ErrorViewState(it)) }
        }

        // Tracked right away, without waiting for the basket call; a failed add is still reported
        // as a click.
        analytics.trackProductClick(
            screen = SubstitutionScreen.SubstitutionListScreen.SubstitutionForProduct(),
            addedProduct = addedProduct.productPlp,
            isSubstitutionProduct = isSubstitute,
            position = index,
            qty = addedProduct.quantity
        )
    }

    fun trackProductClicked(product: PlpItemData, index: Int) {
        analytics.trackProductSelected(
            screen = SubstitutionScreen.SubstitutionListScreen.SubstitutionForProduct(),
            product = product.productPlp,
            position = index
        )
    }

    fun onFavoriteClicked(item: PlpItemData, index: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            // The current list membership picks the branch: a listed item is removed, an unlisted
            // one is added.
            if (item.isInShoppingList2) {
                analytics.trackProductOffer(
                    screen = SubstitutionScreen.SubstitutionListScreen.SubstitutionForProduct(),
                    product = item.productPlp,
                )
                // removeFromFavorite and addToFavorite launch their own coroutines, so the refetch
                // below does not wait for them.
                removeFromFavorite(item.productPlp.id)
            } else {
                analytics.trackProductImpression(
                    screen = SubstitutionScreen.SubstitutionListScreen.SubstitutionForProduct(),
                    product = item.productPlp,
                    position = index,
                )
                addToFavorite(item.productPlp.id)
            }
            // Substitutes are refetched for the stored product so they reflect the new list state.
            // Nothing is refetched once resetFlows has cleared the product.
            val serviceSelectionResult = getServiceSelectionUseCase.invoke()
            serviceSelectionResult.exceptionOrNull()?.let {
                effects.send(ErrorViewState(it))
            }
            serviceSelectionResult.getOrNull()?.let { store ->
                val product = mutableUiState.value.product
                if (product != null) {
                    fetchSubstitutionProducts(product, store.resolveServiceId)
                }
            }
        }
    }

    fun restart() {
        resetFlows()
        fetch()
    }

    fun trackSubstitutionsViewed(
        screenType: SubstitutionScreen,
        product: PlpItemData,
        substitutionProducts: List<PlpItemData> = emptyList()
    ) {
        // The screen is always tracked; the substitute list is tracked only when it is non-empty.
        analytics.trackScreen(screenType)
        if (substitutionProducts.isNotEmpty()) {
            analytics.trackSubstitutionProducts(
                screen = screenType,
                product = product.productPlp,
                substitutionProducts = substitutionProducts.map { it.productPlp }
            )
        }
    }

    fun resetFlows() {
        viewModelScope.launch(Dispatchers.IO) {
            mutableUiState.update { it.copy(product = null) }
            mutableUiState.update { it.copy(substituteProducts = null) }
        }
    }
}
