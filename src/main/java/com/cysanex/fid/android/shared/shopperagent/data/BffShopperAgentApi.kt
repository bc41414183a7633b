/*
 * Declares the Retrofit HTTP endpoints for the shopper agent backend. Every method is a suspend
 * call that returns Retrofit's Response, so non-2xx statuses come back for the caller to inspect
 * instead of throwing, while transport failures still throw. Each call carries the same two
 * optional auth headers, and Retrofit leaves out any header whose value is null. Calls made after
 * creation address one suggestion by its id under suggestions/{id}.
 */
package com.cysanex.fid.android.shared.shopperagent.data

import com.cysanex.fid.android.shared.shopperagent.data.dto.BffCreateAgentResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffPatchAgentResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffShopperAgentProductsResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffShopperAgentSuggestionsBody
import com.cysanex.fid.android.shared.shopperagent.data.dto.PatchAgentRequestDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.PromptSuggestionsWrapper
import com.cysanex.fid.android.shared.shopperagent.data.dto.RecipeDetailsResponseWrapper

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BffShopperAgentApi {

    /**
     * Creates suggestions from body; includeRecipes is sent as "true" unless the caller passes
     * false.
     */
    @POST("suggestions")
    suspend fun getShopperAgentSuggestions(
        @Header("authorization") authorization: String? = null,
        @Header("access-token") accessToken: String? = null,
        @Query("includeRecipes") includeRecipes: Boolean = true,
        @Body body: BffShopperAgentSuggestionsBody
    ): Response<BffCreateAgentResponse>

    /**
     * Sends dto as a PATCH to the suggestion whose id fills the path segment.
     */
    @PATCH("suggestions/{id}")
    suspend fun updateShopperAgent(
        @Header("authorization") authorization: String? = null,
        @Header("access-token") accessToken: String? = null,
        @Path("id") id: String,
        @Query("includeRecipes") includeRecipes: Boolean = true,
        @Body dto: PatchAgentRequestDto
    ): Response<BffPatchAgentResponse>

    @GET("prompt-suggestions")
    suspend fun getPromptSuggestions(
        @Header("authorization") authorization: String? = null,
        @Header("access-token") accessToken: String? = null,
    ): Response<PromptSuggestionsWrapper>

    /**
     * Both path segments are required, and the recipe is looked up under its agent suggestion.
     */
    @GET("suggestions/{idAgent}/recipes/{idRecipe}")
    suspend fun getRecipeDetails(
        @Header("authorization") authorization: String? = null,
        @Header("access-token") accessToken: String? = null,
        @Path("idAgent") idAgent: String,
        @Path("idRecipe") idRecipe: String,
    ): Response<RecipeDetailsResponseWrapper>

    /**
     * The Unit? body means only the status code tells the caller whether marking succeeded.
     */
    @POST("suggestions/{id}/processed")
    suspend fun setShopperAgentProcessed(
        @Header("authorization") authorization: String? = null,
        @Header("access-token") accessToken: String? = null,
        @Path("id") id: String,
    ): Response<Unit?>

    /**
     * Each facilityServiceIds element becomes its own repeated facility_service_id parameter, and
     * a null list or null slotId is left out of the URL.
     */
    @GET("suggestions/{id}/products")
    suspend fun getShopperAgentProducts(
        @Header("authorization") authorization: String? = null,
        @Header("access-token") accessToken: String? = null,
        @Path("id") id: String,
        @Query("facility_service_id") facilityServiceIds: List<String>? = null,
        @Query("slot_id") slotId: String? = null,
        @Query("with_empty_items") withEmptyItems: Boolean = true,
        @Query("includeRecipes") includeRecipes: Boolean = true,
    ): Response<BffShopperAgentProductsResponse>

    /**
     * The body is discarded, so eligibility can only be read from the response status.
     */
    @GET("eligibility")
    suspend fun getEligibility(
        @Header("authorization") authorization: String? = null,
        @Header("access-token") accessToken: String? = null
    ): Response<Unit?>
}
