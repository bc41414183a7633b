/*
 * Checks the suggestions use case. It reads the service selection, searches with the query text
 * plus the store and service ids, and maps the suggestions to models. Each product is marked with
 * shopping-list and basket-syncing state taken from the observed flows. A failed selection becomes
 * the flow's only element, and no search is made. The search fake records each request and always
 * returns one suggestion and the single product.
 */
package com.cysanex.fid.android.domain.interactors.product.search

import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveSyncingInBasketUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.SearchProductSuggestionsUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListMetadata
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.presentation.models.SuggestionFacetFilterModel
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import search.SearchSuggestionData
import search.SuggestionData
import search.SuggestionFacetFilterData

/**
 * Suggestions of the selected store's service, their products with shopping list and basket state;
 * a failed service selection gives that failure and no search.
 */
class GetProductSearchSuggestionsUseCaseTest {

    /**
     * One gtin shared by the product, the shopping list and the syncing set, so the product is
     * found in both.
     */
    private val gtin = "3270190000001"
    /**
     * The only product the search returns; the test checks that it comes through as the same
     * instance.
     */
    private val product = ProductPlp(
        gtin = Gtin(gtin), name = "Lait", brand = "", packaging = "", pictures = emptyMap(), description = "",
        keyFeatures = emptyList(), offers = emptyList(), taxeMessage = "", category = null, repairIndex = null,
        strategy = "", customerReview = null, isVariableWeight = false, isFood = true, deliveryMode = emptyList(),
        informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null,
        containAlcohol = false
    )
    /**
     * Search requests in call order, kept across both use cases built in the test.
     */
    private val searches = mutableListOf<SearchProductSuggestionsUseCase.SearchParams>()

    private fun useCase(selection: Result<ServiceSelection>) = GetProductSearchSuggestionsUseCase(
        object : SearchProductSuggestionsUseCase {
            override suspend fun invoke(params: SearchProductSuggestionsUseCase.SearchParams): Result<SearchSuggestionData> {
                searches += params
                // The text and label carry spaces around them and the facet filter is null, so the
                // mapping's trimming and its default value show in the expected model.
                val suggestion = SuggestionData(" <b>lai</b>t ", " lait ", listOf("lai"), SuggestionFacetFilterData(null))
                return Result.success(SearchSuggestionData(listOf(suggestion), listOf(product)))
            }
        },
        object : GetServiceSelectionUseCase {
            override suspend fun invoke(): Result<ServiceSelection> = selection
        },
        object : ObserveShoppingListUseCase {
            override suspend fun invoke(): Flow<ShoppingList> =
                flowOf(ShoppingList(ShoppingListMetadata(), listOf(ShoppingListProduct.Synced(gtin = gtin))))
        },
        object : ObserveListBasketUseCase {
            // An empty basket list.
            override suspend fun invoke(): Flow<List<Basket>> = flowOf(emptyList())
        },
        object : ObserveSyncingInBasketUseCase {
            // The product's gtin is marked as syncing in the basket.
            override suspend fun invoke(): Flow<Set<Gtin>> = flowOf(setOf(Gtin(gtin)))
        },
    )

    @Test
    fun suggestionsCarryTheProductsStateAndAFailedSelectionMakesNoSearch() = runBlocking {
        // A ServiceSelection with no arguments; the expected search below shows it yields store
        // 0261 and service 0261-150-6.
        val result = useCase(Result.success(ServiceSelection()))(GetProductSearchSuggestionsConsolidatedFlowUseCase.Param("lait"))
            .first().getOrThrow()

        // Exactly one search, with the query and the selected store and service ids.
        assertEquals(listOf(SearchProductSuggestionsUseCase.SearchParams("lait", "0261", "0261-150-6")), searches)
        // The highlighted text and label are trimmed, the type is SUGGESTION, and the null facet
        // filter is mapped to an empty string.
        assertEquals(
            listOf(SuggestionModel(SuggestionType.SUGGESTION, "lait", "<b>lai</b>t", listOf("lai"), SuggestionFacetFilterModel(""))),
            result.suggestions
        )
        val item = result.products!!.single()
        assertSame(product, item.productPlp)
        // Both flags come from the flows: the gtin is in the shopping list and in the syncing set.
        assertTrue(item.isInShoppingList && item.isSyncingInBasket)

        val failure = IllegalStateException("no store")
        // toList collects the whole flow, so single() shows the failure is its only element.
        val failed = useCase(Result.failure(failure))(GetProductSearchSuggestionsConsolidatedFlowUseCase.Param("lait")).toList()
        assertSame(failure, failed.single().exceptionOrNull())
        // Still one search, because the failed selection made none.
        assertEquals(1, searches.size)
    }
}
