/*
 * Wraps each shopper agent gateway call in a Result, so any exception thrown while getting the
 * token or calling the API becomes a failure instead of propagating. Every method first asks the
 * TokenProvider for a token and sends both its bearer ID token and its access token. The
 * eligibility, product and update calls check the HTTP status and turn 403 into UserNotEligible.
 * The other calls return the body without checking the status.
 */
package com.cysanex.fid.android.shared.shopperagent.data

import com.cysanex.fid.android.shared.di.annotation.BffShopperAgentV1Gateway
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.network.getIdTokenAsBearer
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffCreateAgentResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffPatchAgentResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffRecipeDetailsDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffShopperAgentProductsResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffShopperAgentSuggestionsBody
import com.cysanex.fid.android.shared.shopperagent.data.dto.PatchAgentRequestDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.PromptSuggestionsResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.PromptSuggestionsWrapper
import com.cysanex.fid.android.shared.shopperagent.data.dto.RecipeDetailsResponseWrapper
import javax.inject.Inject

class ShopperAgentDataSource @Inject constructor(
    @BffShopperAgentV1Gateway private val api: BffShopperAgentApi,
    private val tokenProvider: TokenProvider,
) {
    /**
     * Sends an empty suggestions body. The status is not checked, so only thrown exceptions
     * produce a failure.
     */
    suspend fun fetchItems(includeRecipes: Boolean = true): Result<BffCreateAgentResponse?> = runCatching {
        // The token may be null, in which case both header values are passed as null rather than
        // the call being skipped.
        val token = tokenProvider.getToken()
        api.getShopperAgentSuggestions(
            authorization = token?.getIdTokenAsBearer(),
            accessToken = token?.accessToken,
            includeRecipes = includeRecipes,
            body = BffShopperAgentSuggestionsBody()
        ).body()
    }

    /**
     * Unwraps the wrapper's data field and yields null when either the body or its data is absent.
     */
    suspend fun fetchPromptSuggestions(): Result<PromptSuggestionsResponse?> = runCatching {
        val token = tokenProvider.getToken()
        api.getPromptSuggestions(
            authorization = token?.getIdTokenAsBearer(),
            accessToken = token?.accessToken,
        ).body()?.data
    }

    suspend fun getEligibility(): Result<Unit> = runCatching {
        val token = tokenProvider.getToken()
        val response = api.getEligibility(
            authorization = token?.getIdTokenAsBearer(),
            accessToken = token?.accessToken,
        )
        // Success means only an isSuccessful response. 403 maps to the shared UserNotEligible
        // instance, so callers can tell it apart from the generic Throwable thrown for every other
        // code.
        when {
            response.isSuccessful -> Unit
            // HTTP 403 means the user may not use the shopper agent
            response.code() == 403 -> throw UserNotEligible.INSTANCE
            else -> throw Throwable()
        }
    }

    /**
     * Uses the same status mapping as getEligibility. The nullable facility service IDs and slot
     * ID are passed through unchanged.
     */
    suspend fun getProducts(
        id: String,
        facilityServiceIds: List<String>?,
        slotId: String?,
        includeRecipes: Boolean,
    ): Result<BffShopperAgentProductsResponse?> = runCatching {
        val token = tokenProvider.getToken()
        val response = api.getShopperAgentProducts(
            authorization = token?.getIdTokenAsBearer(),
            accessToken = token?.accessToken,
            id = id,
            facilityServiceIds = facilityServiceIds,
            slotId = slotId,
            includeRecipes = includeRecipes,
        )
        when {
            response.isSuccessful -> response.body()
            response.code() == 403 -> throw UserNotEligible.INSTANCE
            else -> throw Throwable()
        }
    }

    /**
     * The status is not checked, so a response without data yields a successful Result holding
     * null.
     */
    suspend fun getRecipeDetails(
        idAgent: String,
        idRecipe: String
    ): Result<BffRecipeDetailsDto?> = runCatching {
        val token = tokenProvider.getToken()
        api.getRecipeDetails(
            authorization = token?.getIdTokenAsBearer(),
            accessToken = token?.accessToken,
            idAgent = idAgent,
            idRecipe = idRecipe,
        ).body()?.data
    }

    suspend fun setShopperAgentProcessed(id: String): Result<Unit> = runCatching {
        val token = tokenProvider.getToken()
        // The response is discarded, so this succeeds whatever status the server returns, as long
        // as nothing throws.
        api.setShopperAgentProcessed(
            authorization = token?.getIdTokenAsBearer(),
            accessToken = token?.accessToken,
            id = id,
        )
        // Makes the block evaluate to Unit so the declared Result<Unit> type holds.
        Unit
    }

    suspend fun updateShopperAgent(
        id: String,
        dto: PatchAgentRequestDto,
        includeRecipes: Boolean,
    ): Result<BffPatchAgentResponse?> = runCatching {
        val token = tokenProvider.getToken()
        val response = api.updateShopperAgent(
            authorization = token?.getIdTokenAsBearer(),
            accessToken = token?.accessToken,
            id = id,
            includeRecipes = includeRecipes,
            dto = dto,
        )
        // A 403 becomes UserNotEligible here as well, so callers can handle loss of eligibility
        // the same way for updates as for reads.
        when {
            response.isSuccessful -> response.body()
            response.code() == 403 -> throw UserNotEligible.INSTANCE
            else -> throw Throwable()
        }
    }
}
