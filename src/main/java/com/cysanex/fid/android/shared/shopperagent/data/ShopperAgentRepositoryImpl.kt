/*
 * Keeps an observable, in-memory shopping list for a chat-based shopping assistant and keeps it in
 * step with a remote session reached through dataSource. fetchItems opens the session. It stores
 * currentChatId and seeds the items, recipes and prompts. Every later remote call except
 * getEligibility sends that id, so fetchItems must run first. Each select, unselect or message
 * call patches the server, then rearranges _items locally. _maxItemVisible counts how many leading
 * entries are shown; seeMoreItems grows that window, and setShopperAgentProcessed or
 * clearCachedInfo reset it. Failures from runSafeApiCall are passed back unchanged as
 * Result.failure.
 */
package com.cysanex.fid.android.shared.shopperagent.data

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemIndexed
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProducts
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentPromptsAndSuggestions
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse
import com.cysanex.fid.android.shared.network.errorhandling.runSafeApiCall
import com.cysanex.fid.android.shared.shopperagent.data.dto.PatchAgentActionDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.PatchAgentRequestDto
import com.cysanex.fid.android.shared.shopperagent.data.mapper.toDetailsDomain
import com.cysanex.fid.android.shared.shopperagent.data.mapper.toDomain
import com.cysanex.fid.android.shared.shopperagent.data.mapper.toResponseDomain
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShopperAgentRepositoryImpl @Inject constructor(
    private val dataSource: ShopperAgentDataSource,
    private val errorReporter: ParsingErrorReporter,
    private val storage: ShopperAgentPreferencesStorage,
    private val pdfGenerator: ShopperAgentListGenerator,
) : ShopperAgentRepository {

    /**
     * Set only by fetchItems. While it is null, every call that needs it sends an empty string as
     * the chat id.
     */
    private var currentChatId: String? = null

    /**
     * The starting size of the visible window, and the value that setShopperAgentProcessed and
     * clearCachedInfo restore.
     */
    private val defaultMaxItemVisible: Int = 15
    /**
     * The largest step by which seeMoreItems widens the window.
     */
    private val defaultAdditionalItemsNumber: Int = 15
    /**
     * How many server items fetchItems places ahead of the already selected recipes.
     */
    private val defaultPositionRecipes: Int = 10

    /**
     * Built with toSet from ordered lists, which keeps insertion order, so the set's iteration
     * order is the on-screen order.
     */
    private val _items = MutableStateFlow<Set<ShopperAgentItemIndexed>>(emptySet())
    override val items: StateFlow<Set<ShopperAgentItemIndexed>> = _items.asStateFlow()

    private val _recipes = MutableStateFlow<Set<ShopperAgentRecipe>>(emptySet())
    override val recipes: StateFlow<Set<ShopperAgentRecipe>> = _recipes.asStateFlow()

    /**
     * Counts the leading entries of items treated as visible. Position checks in sendMessage,
     * updateShopperAgentItemState and updateRecipe compare against it.
     */
    private val _maxItemVisible = MutableStateFlow<Int>(defaultMaxItemVisible)
    override val maxItemVisible: StateFlow<Int> = _maxItemVisible.asStateFlow()

    private val _promptsAndSuggestions =
        MutableStateFlow<ShopperAgentPromptsAndSuggestions>(ShopperAgentPromptsAndSuggestions())
    override val promptsAndSuggestions: StateFlow<ShopperAgentPromptsAndSuggestions> =
        _promptsAndSuggestions.asStateFlow()


    /**
     * Wraps recipes as list items labelled by title, so recipes share the list with plain items
     * and are matched by label like them.
     */
    private fun createRecipeItem(recipes: List<ShopperAgentRecipe>): List<ShopperAgentItem> {
        return recipes.map { recipe ->
            ShopperAgentItem(
                label = recipe.title,
                isSelected = recipe.isSelected,
                recipe = recipe
            )
        }
    }

    /**
     * Example: 20 server items and 2 selected recipes give items 0..9, then the two recipes, then
     * items 10..19. distinctBy keeps the first occurrence, so a recipe whose title equals one of
     * the first ten labels is dropped. Indices run 0..21.
     */
    override suspend fun fetchItems(includeRecipes: Boolean): Result<Unit> {
        return runSafeApiCall {
            dataSource.fetchItems(
                includeRecipes
            )
        }.fold(
            onSuccess = { response ->
                currentChatId = response?.data?.id


                val domainRecipes = response?.data?.suggestedRecipes.toDomain()
                _recipes.value = domainRecipes.toSet()

                val allRecipesPosition = createRecipeItem(
                    domainRecipes
                )

                // Selected recipes are inserted after the first defaultPositionRecipes items, duplicates by label dropped
                val response = response.toDomain()
                val firstItems = response.take(defaultPositionRecipes)
                val selectedRecipe = allRecipesPosition.filter { it.isSelected }
                val lastItems = response.drop(defaultPositionRecipes)
                val uniqueItems = (firstItems + selectedRecipe + lastItems)
                    .distinctBy { it.label }
                    .mapIndexed { index, item -> ShopperAgentItemIndexed(index, item) }

                _items.value = uniqueItems.toSet()

                val promptsAndSuggestions =
                    dataSource.fetchPromptSuggestions().getOrNull()
                promptsAndSuggestions?.toDomain()?.let {
                    // A failed prompt fetch is ignored through getOrNull and leaves the previous
                    // prompts in place.
                    _promptsAndSuggestions.value = it
                }

                if (items.value.isEmpty()) {
                    // An empty list counts as ineligibility even though the call succeeded. Items,
                    // recipes and the chat id have already been stored by this point.
                    return@fold Result.failure(UserNotEligible.INSTANCE)
                }

                return@fold Result.success(Unit)
            },
            onFailure = {
                return@fold Result.failure(it)
            }
        )
    }


    /**
     * Stateless apart from reading currentChatId. Recipe details are mapped first and handed to
     * the product mapper along with the error reporter.
     */
    override suspend fun getProducts(
        facilityServiceIds: List<String>?,
        slotId: String?,
        includeRecipes: Boolean
    ): Result<List<ShopperAgentProducts>> {
        return runSafeApiCall {
            dataSource.getProducts(currentChatId ?: "", facilityServiceIds, slotId, includeRecipes)
        }.fold(
            onSuccess = { raw ->
                Result.success(
                    raw?.data.toDomain(
                        errorReporter,
                        raw?.recipes.toDetailsDomain()
                    )
                )
            },
            onFailure = { e ->
                Result.failure(e)
            }
        )
    }

    /**
     * The response body is discarded; success only means the call itself did not fail.
     */
    override suspend fun getEligibility(): Result<Unit> {
        return runSafeApiCall {
            dataSource.getEligibility()
        }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { e -> Result.failure(e) }
        )
    }

    /**
     * Sends free text as a SUGGEST_FROM_TEXT action. The returned newItems are then pulled to the
     * end of the visible window.
     */
    override suspend fun sendMessage(
        message: String,
        includeRecipes: Boolean
    ): Result<ShopperAgentResponse> {
        return runSafeApiCall {
            val payload = PatchAgentRequestDto(
                action = PatchAgentActionDto.SUGGEST_FROM_TEXT,
                content = listOf(message)
            )
            dataSource.updateShopperAgent(currentChatId ?: "", payload, includeRecipes)
        }.fold(
            onSuccess = { raw ->
                val response = raw?.data.toResponseDomain()
                _recipes.value = response.recipes.toSet()

                val selectedRecipe = response.newItems
                val currentItem = this._items.value.toMutableList()
                var addedItemsCount = 0
                var currentMaxVisibleItem = _maxItemVisible.value

                // New items are moved (or added) right after the currently visible ones
                selectedRecipe.forEachIndexed { ingredientIndex, item ->
                    val index = currentItem.indexOfFirst { it.item.label == item.label }
                    // The threshold is the window from before this call, because _maxItemVisible
                    // is only updated after the loop. Example with window 15: hidden A at 20 is
                    // removed, added counts 1, and A is inserted at 15. Visible B at 3 is removed,
                    // so A shifts to 14, the local window drops to 14, and B is inserted at
                    // 1+14=15. The window becomes 16, so A and B are the last two visible entries.
                    if (index != -1 && index >= maxItemVisible.value) {
                        currentItem.removeAt(index)
                        addedItemsCount += 1
                    } else if (index != -1 && index < maxItemVisible.value) {
                        currentItem.removeAt(index)
                        currentMaxVisibleItem -= 1
                    } else {
                        addedItemsCount += 1
                    }

                    // minOf keeps the insertion index within bounds when the list is shorter than
                    // the window, which avoids an IndexOutOfBoundsException.
                    currentItem.add(
                        minOf(ingredientIndex + currentMaxVisibleItem, currentItem.size),
                        ShopperAgentItemIndexed(
                            ingredientIndex + currentMaxVisibleItem,
                            item
                        )
                    )
                }

                _maxItemVisible.value += addedItemsCount

                _items.tryEmit(currentItem.toSet())
                Result.success(response)
            },
            onFailure = { e ->
                Result.failure(e)
            }
        )
    }

    /**
     * Selecting or unselecting one item updates its flag. On select, related newItems that are not
     * yet visible are pulled in directly after it.
     */
    override suspend fun updateShopperAgentItemState(
        item: ShopperAgentItem,
        isSelected: Boolean,
        includeRecipes: Boolean
    ): Result<ShopperAgentResponse> {

        return runSafeApiCall {
            val op = if (isSelected) {
                PatchAgentActionDto.SELECT
            } else {
                PatchAgentActionDto.UNSELECT
            }
            val body = PatchAgentRequestDto(
                action = op,
                content = listOf(item.label)
            )
            dataSource.updateShopperAgent(currentChatId ?: "", body, includeRecipes)
        }.fold(
            onSuccess = { raw ->
                val response = raw?.data.toResponseDomain()
                _recipes.value = response.recipes.toSet()

                val selectedRecipe = response.newItems
                val currentItem = this._items.value.toMutableList()
                val index = currentItem.indexOfFirst { it.item.label == item.label }

                if (index != -1) {
                    // The stored entry is replaced by the caller's item with the new flag, not by
                    // a copy of the stored item. If no label matches, nothing local changes and
                    // nothing is emitted, yet success is returned.
                    currentItem[index] = currentItem[index].copy(
                        item = item.copy(
                            isSelected = isSelected
                        )
                    )

                    if (isSelected) {
                        // New items not yet visible are placed right after the selected item
                        var itemForSelection = 0
                        selectedRecipe.forEachIndexed { newItemIndex, item ->
                            val indexIngredient =
                                currentItem.indexOfFirst { it.item.label == item.label }

                            // Example with the selected item at 4 and window 15: absent X is
                            // inserted at 5, and hidden Z at 30 is removed and inserted at 6.
                            // Visible Y at 2 stays put. The window grows by 2.
                            if (indexIngredient == -1 || indexIngredient >= maxItemVisible.value) {
                                itemForSelection += 1
                                if (indexIngredient != -1) {
                                    currentItem.removeAt(indexIngredient)
                                }
                                currentItem.add(
                                    index + itemForSelection,
                                    ShopperAgentItemIndexed(index + itemForSelection, item)
                                )
                            }
                        }

                        // Only the entries placed after the selected item widen the window.
                        _maxItemVisible.value += itemForSelection
                    }

                    // Emitting to a MutableStateFlow sets its value and does not suspend.
                    _items.emit(currentItem.toSet())
                }

                return@fold Result.success(response)
            },
            onFailure = { e ->
                return@fold Result.failure(e)
            }
        )
    }

    /**
     * Toggles one recipe. The local entry is rebuilt from the recipe with the matching id in the
     * server response, so the selection flag comes from the server.
     */
    override suspend fun updateRecipe(
        recipeId: String,
        isSelected: Boolean,
        includeRecipes: Boolean,
        moveToBottom: Boolean
    ): Result<ShopperAgentResponse> {
        return runSafeApiCall {
            val op = if (isSelected) {
                PatchAgentActionDto.SELECT_RECIPE
            } else {
                PatchAgentActionDto.UNSELECT_RECIPE
            }
            val body = PatchAgentRequestDto(
                action = op,
                content = listOf(recipeId)
            )
            dataSource.updateShopperAgent(currentChatId ?: "", body, includeRecipes)
        }.fold(
            onSuccess = { raw ->
                val response = raw?.data.toResponseDomain()
                _recipes.value = response.recipes.toSet()

                val selectedRecipe = response.recipes.filter { it.id == recipeId }
                val selectedRecipeItem = createRecipeItem(selectedRecipe)
                val currentItem = this._items.value.toMutableList()

                var addedItemsCount = 0
                var currentMaxVisibleItem = _maxItemVisible.value

                selectedRecipeItem.forEachIndexed { ingredientIndex, item ->
                    val index = currentItem.indexOfFirst { it.item.label == item.label }

                    // The same move rules as sendMessage, but there is at most one recipe, because
                    // of the filter by id.
                    if (index != -1 && index >= maxItemVisible.value) {
                        currentItem.removeAt(index)
                        addedItemsCount += 1
                    } else if (index != -1 && index < maxItemVisible.value) {
                        currentItem.removeAt(index)
                        currentMaxVisibleItem -= 1
                    } else {
                        addedItemsCount += 1
                    }

                    // Without moveToBottom the recipe goes back to its previous position
                    val position =
                        if (moveToBottom || index == -1) currentMaxVisibleItem + ingredientIndex else index
                    currentItem.add(
                        position.coerceAtMost(currentItem.size),
                        ShopperAgentItemIndexed(
                            currentMaxVisibleItem + ingredientIndex,
                            item
                        )
                    )
                }

                _maxItemVisible.value += addedItemsCount

                _items.tryEmit(currentItem.toSet())

                return@fold Result.success(response)
            },
            onFailure = { e ->
                return@fold Result.failure(e)
            }
        )
    }

    /**
     * Only the window is reset; the items and the chat id stay cached.
     */
    override suspend fun setShopperAgentProcessed(): Result<Unit> {
        return runSafeApiCall {
            dataSource.setShopperAgentProcessed(currentChatId ?: "")
        }.fold(
            onSuccess = {
                _maxItemVisible.value = defaultMaxItemVisible
                Result.success(Unit)
            },
            onFailure = { e -> Result.failure(e) }
        )
    }

    /**
     * Unselects many entries in one request. The first item decides the mode for the whole batch.
     */
    override suspend fun unSelectAll(
        items: List<ShopperAgentItem>,
        includeRecipes: Boolean
    ): Result<ShopperAgentResponse> {
        return runSafeApiCall {
            val selectedItems = items.firstOrNull()?.recipe

            // When the first item has a recipe, recipe ids are sent with UNSELECT_RECIPE, and
            // entries without a recipe contribute an empty string. Otherwise labels are sent with
            // UNSELECT.
            val payload: PatchAgentRequestDto = if (selectedItems != null) {
                val ingredients = items.map { it.recipe?.id ?: "" }
                PatchAgentRequestDto(
                    action = PatchAgentActionDto.UNSELECT_RECIPE,
                    content = ingredients
                )
            } else {
                val ingredients = items.map { it.label }
                PatchAgentRequestDto(
                    action = PatchAgentActionDto.UNSELECT,
                    content = ingredients
                )
            }
            dataSource.updateShopperAgent(currentChatId ?: "", payload, includeRecipes)
        }.fold(
            onSuccess = { raw ->
                val response = raw?.data.toResponseDomain()
                val currentItems = this._items.value
                    .toMutableList()

                _recipes.value = response.recipes.toSet()

                items.forEachIndexed { _, item ->
                    val index = currentItems.indexOfFirst { it.item.label == item.label }

                    // Entries are matched by label and replaced with the caller's item marked
                    // unselected. Order and window size are left unchanged.
                    if (index != -1) {
                        currentItems[index] = currentItems[index].copy(
                            item = item.copy(
                                isSelected = false
                            )
                        )
                    }
                }

                _items.tryEmit(currentItems.toSet())

                Result.success(response)
            },
            onFailure = { e ->
                Result.failure(e)
            }
        )
    }

    override suspend fun seeMoreItems() {

        // Example with 40 items and window 15: 15 to 30, then 30 to 40, then an added 0, so the
        // window stops at the list size.
        val newItemsAddition = kotlin.math.min(
            defaultAdditionalItemsNumber,
            items.value.size.minus(maxItemVisible.value)
        )

        _maxItemVisible.value += newItemsAddition
    }

    override suspend fun isFirstTimeShopperAgent(): Boolean {
        // A missing stored value is treated as a first visit.
        return storage.isFirstTimeShopperAgent() ?: true
    }

    override suspend fun setShopperAgentSeen() {
        storage.setShopperAgentSeen()
    }

    override fun clearCachedInfo() {

        _items.value = emptySet()
        _maxItemVisible.value = defaultMaxItemVisible
        // The prompts are reset to explicitly empty lists.
        _promptsAndSuggestions.value = ShopperAgentPromptsAndSuggestions(emptyList(), emptyList())
    }

    override suspend fun createShopperAgentListPdf(items: List<ShopperAgentItem>): Result<Unit> {
        // Delegates straight to the generator and changes no cached state.
        return pdfGenerator.createShopperAgentListPdf(items)
    }

    override suspend fun getRecipeDetails(recipeId: String): Result<ShopperAgentRecipeDetails> {
        return runSafeApiCall {
            // A null response, or a null mapping result, becomes a failure with a fixed message,
            // so success always carries details.
            dataSource.getRecipeDetails(currentChatId ?: "", recipeId)
        }.fold(
            onSuccess = { response ->
                response?.toDomain()?.let { details ->
                    Result.success(details)
                } ?: Result.failure(Throwable("Failed to parse recipe details"))
            },
            onFailure = { throwable ->
                Result.failure(throwable)
            }
        )
    }
}
