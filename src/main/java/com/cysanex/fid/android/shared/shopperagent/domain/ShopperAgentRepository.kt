package com.cysanex.fid.android.shared.shopperagent.domain

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemIndexed
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProducts
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentPromptsAndSuggestions
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse
import kotlinx.coroutines.flow.StateFlow

/**
 * Domain contract for the shopper agent (the Kotlin form of ShopperAgentRepository.java, whose
 * suspend members Kotlin cannot call under their compiled names). The streams are properties,
 * as the Impl holds them; calls typed with Result carry their failure inside it.
 */
interface ShopperAgentRepository {

    val promptsAndSuggestions: StateFlow<ShopperAgentPromptsAndSuggestions>

    val maxItemVisible: StateFlow<Int>

    val items: StateFlow<Set<ShopperAgentItemIndexed>>

    /** The list and the slot may both be null; includeRecipes is handed on unchanged. */
    suspend fun getProducts(
        facilityServiceIds: List<String>?,
        slotId: String?,
        includeRecipes: Boolean
    ): Result<List<ShopperAgentProducts>>

    val recipes: StateFlow<Set<ShopperAgentRecipe>>

    /** Tells only whether the fetch succeeded; the items are read through items. */
    suspend fun fetchItems(includeRecipes: Boolean): Result<Unit>

    suspend fun getRecipeDetails(recipeId: String): Result<ShopperAgentRecipeDetails>

    suspend fun createShopperAgentListPdf(items: List<ShopperAgentItem>): Result<Unit>

    suspend fun updateRecipe(
        recipeId: String,
        isSelected: Boolean,
        includeRecipes: Boolean,
        moveToBottom: Boolean
    ): Result<ShopperAgentResponse>

    suspend fun updateShopperAgentItemState(
        item: ShopperAgentItem,
        isSelected: Boolean,
        includeRecipes: Boolean
    ): Result<ShopperAgentResponse>

    suspend fun unSelectAll(items: List<ShopperAgentItem>, includeRecipes: Boolean): Result<ShopperAgentResponse>

    suspend fun getEligibility(): Result<Unit>

    fun clearCachedInfo()

    suspend fun sendMessage(message: String, includeRecipes: Boolean): Result<ShopperAgentResponse>

    suspend fun setShopperAgentSeen()

    suspend fun isFirstTimeShopperAgent(): Boolean

    suspend fun seeMoreItems()

    suspend fun setShopperAgentProcessed(): Result<Unit>
}
