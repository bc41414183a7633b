package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetFavoriteFlowUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.ui.account.list.shopping.ShoppingListSideEffect
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import resource.Resource

/**
 * The account's shopping list: the products kept in it, shown with their offers, taken out of it or put in the
 * basket. A user who is not signed in gets the sign-in error in place of the list; basket errors go to the screen,
 * which reads them through [BasketErrorDelegate].
 */
@HiltViewModel
class ShoppingListViewModel @Inject constructor(
    private val getShoppingListUseCase: GetShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val getFavoriteFlowUseCase: GetFavoriteFlowUseCase,
    private val isUserConnectedUseCase: IsUserConnectedUseCase,
    private val analytics: AccountListShoppingAnalytics,
    basketErrorDelegate: BasketErrorDelegate,
) : ViewModel(), BasketErrorDelegate by basketErrorDelegate {

    private val _uiState = MutableStateFlow(ShoppingListUiState())
    val uiState: StateFlow<ShoppingListUiState> = _uiState.asStateFlow()

    private val sideEffectChannel = Channel<ShoppingListSideEffect>(Channel.BUFFERED)
    val sideEffect: Flow<ShoppingListSideEffect> = sideEffectChannel.receiveAsFlow()

    private var favoritesJob: Job? = null

    /** Reads the list again (the screen calls it on each resume); the products of the last read stop being followed. */
    fun fetchFavorites() {
        favoritesJob?.cancel()
        favoritesJob = viewModelScope.launch {
            _uiState.value = ShoppingListUiState(Resource.Loading)
            isUserConnectedUseCase()
                .mapCatching { getShoppingListUseCase(RequestType.ONLINE).getOrThrow() }
                .onFailure {
                    ensureActive()
                    _uiState.value = ShoppingListUiState(Resource.Error(it))
                }
                .onSuccess { shoppingList ->
                    getFavoriteFlowUseCase(GetFavoriteFlowUseCase.Param(shoppingList.items.map { Gtin(it.gtin) }))
                        .catch { _uiState.value = ShoppingListUiState(Resource.Error(it)) }
                        .collect { products ->
                            val items = products.filterIsInstance<PlpItemData>()
                                .map { FeedItem.ProductModel(it.copy(isInShoppingList = true)) }
                            _uiState.value = ShoppingListUiState(Resource.Success(items))
                        }
                }
        }
    }

    fun removeFromFavorites(gtin: String) {
        viewModelScope.launch {
            removeProductFromShoppingListUseCase(ShoppingListParam(Gtin(gtin)))
                .onSuccess { fetchFavorites() }
                .onFailure { sideEffectChannel.send(ShoppingListSideEffect.ShoppingListSideEffectError(it)) }
        }
    }

    /** The product whose substitutes the user last asked for (the screen then opens the substitution sheet). */
    var substitutionProduct: PlpItemData? = null
        private set

    fun selectSubstitutionProduct(product: PlpItemData) {
        substitutionProduct = product
    }

    /** Puts [quantity] of the product's displayed offer in the basket ([initialQty] is what it held before). */
    fun updateProductQuantity(context: Context, product: PlpItemData, initialQty: Int, quantity: Int, index: Int) {
        val offer = product.productPlp.getOfferDisplayed() ?: return
        viewModelScope.launch {
            updateBasketContentUseCase(UpdateBasketContentUseCase.Params(offer.id.gtin.value, quantity))
                .onFailure { sideEffectChannel.send(ShoppingListSideEffect.ShoppingListSideEffectError(it)) }
        }
    }
}
