/*
 * Exercises ShopperAgentRepositoryImpl through a real ShopperAgentDataSource over an in-memory
 * FakeApi, with a fixed token provider and fixed storage. Each test sets the fake's suggestions,
 * recipes, patch answer or eligibility code, calls the repository, then reads the repository's
 * items, recipes and visible-window flows along with what the fake recorded. Chat actions depend
 * on a prior fetchItems, because the create call is what hands out the chat id that later patches
 * are sent to.
 */
package com.cysanex.fid.android.shared.shopperagent.data

import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.network.Token
import com.cysanex.fid.android.shared.network.TokenProvider
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffAgentDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffCreateAgentResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffPatchAgentResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffPatchAgentResponseDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffRecipeDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffShopperAgentProductsResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffShopperAgentSuggestionsBody
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffSuggestionDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.PatchAgentActionDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.PatchAgentRequestDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.PromptSuggestionsWrapper
import com.cysanex.fid.android.shared.shopperagent.data.dto.RecipeDetailsResponseWrapper
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ShopperAgentRepositoryImplTest {

    /** The shopper agent's server as the app calls it: one chat, its suggestions and an eligibility code. */
    private class FakeApi(
        var suggestions: List<BffSuggestionDto> = emptyList(),
        var recipes: List<BffRecipeDto> = emptyList(),
        var eligibilityCode: Int = 200,
    ) : BffShopperAgentApi {
        /**
         * Each update call in order as (chat id, request), so tests compare the whole sequence of
         * patches at once.
         */
        val patches = mutableListOf<Pair<String, PatchAgentRequestDto>>()
        /**
         * Authorization value the suggestions call last received; the fetch test expects "Bearer "
         * followed by the provider's id token.
         */
        var authorization: String? = null
        /**
         * Data returned by every update call; while it stays null, a patch answer carries no data.
         */
        var patch: BffPatchAgentResponseDto? = null

        override suspend fun getShopperAgentSuggestions(
            authorization: String?, accessToken: String?, includeRecipes: Boolean, body: BffShopperAgentSuggestionsBody,
        ): Response<BffCreateAgentResponse> {
            this.authorization = authorization
            // Each create answers with chat id chat-1 and whatever suggestions and recipes the
            // test has set on the fake.
            return Response.success(BffCreateAgentResponse(data = BffAgentDto(id = "chat-1", suggestedItems = suggestions, suggestedRecipes = recipes)))
        }

        override suspend fun updateShopperAgent(
            authorization: String?, accessToken: String?, id: String, includeRecipes: Boolean, dto: PatchAgentRequestDto,
        ): Response<BffPatchAgentResponse> {
            patches += id to dto
            return Response.success(BffPatchAgentResponse(data = patch))
        }

        /**
         * Answers 404 with an empty body, so a call here comes back as an HTTP error rather than
         * data.
         */
        override suspend fun getPromptSuggestions(authorization: String?, accessToken: String?): Response<PromptSuggestionsWrapper> =
            Response.error(404, "".toResponseBody(null))

        override suspend fun getRecipeDetails(
            authorization: String?, accessToken: String?, idAgent: String, idRecipe: String,
        ): Response<RecipeDetailsResponseWrapper> = Response.error(404, "".toResponseBody(null))

        override suspend fun setShopperAgentProcessed(authorization: String?, accessToken: String?, id: String): Response<Unit?> =
            Response.success(null)

        override suspend fun getShopperAgentProducts(
            authorization: String?, accessToken: String?, id: String, facilityServiceIds: List<String>?, slotId: String?,
            withEmptyItems: Boolean, includeRecipes: Boolean,
        ): Response<BffShopperAgentProductsResponse> = Response.error(404, "".toResponseBody(null))

        /**
         * Succeeds with no body on 200; any other code becomes an HTTP error with that status.
         */
        override suspend fun getEligibility(authorization: String?, accessToken: String?): Response<Unit?> =
            if (eligibilityCode == 200) Response.success(null) else Response.error(eligibilityCode, "".toResponseBody(null))
    }

    /**
     * Shared with the repository below, so tests change its vars to steer what the repository
     * receives.
     */
    private val api = FakeApi()

    /**
     * JUnit builds a fresh instance per test, so each test gets its own repository; storage always
     * reports a first visit and stores nothing.
     */
    private val repository = ShopperAgentRepositoryImpl(
        dataSource = ShopperAgentDataSource(api, object : TokenProvider {
            override suspend fun getToken(): Token = Token(idToken = "id-token", accessToken = "access-token")
        }),
        errorReporter = ParsingErrorReporter(),
        storage = object : ShopperAgentPreferencesStorage {
            override suspend fun isFirstTimeShopperAgent(): Boolean = true
            override suspend fun setShopperAgentSeen() = Unit
        },
        pdfGenerator = ShopperAgentListGenerator(RuntimeEnvironment.getApplication()),
    )

    /**
     * Only id, title and selection vary; the remaining positional fields are fixed filler.
     */
    private fun recipe(id: String, title: String, selected: Boolean) =
        BffRecipeDto(id, title, "", null, null, 2, "easy", selected)

    @Test
    fun fetchItemsPutsTheSelectedRecipesAfterTheFirstTenItems() = runBlocking {
        // Twelve items and one selected recipe: the expected labels are item0 to item9, then
        // Gratin, then item10 and item11, while the unselected Soup stays out of the items but
        // both recipes still appear in the recipes flow.
        api.suggestions = (0 until 12).map { BffSuggestionDto(label = "item$it", selected = false) }
        api.recipes = listOf(recipe("r1", "Gratin", selected = true), recipe("r2", "Soup", selected = false))

        assertTrue(repository.fetchItems(includeRecipes = true).isSuccess)

        val labels = repository.items.value.map { it.item.label }
        assertEquals((0 until 10).map { "item$it" } + "Gratin" + listOf("item10", "item11"), labels)
        assertEquals(listOf("r1", "r2"), repository.recipes.value.map { it.id })
        assertEquals("Bearer id-token", api.authorization)
    }

    @Test
    fun fetchItemsWithoutAnyItemIsNotEligible() = runBlocking {
        // No suggestions are set, so the fetch fails with the UserNotEligible singleton instead of
        // succeeding with an empty list.
        val result = repository.fetchItems(includeRecipes = false)

        assertSame(UserNotEligible.INSTANCE, result.exceptionOrNull())
    }

    @Test
    fun selectingAnItemPatchesTheChatAndMarksTheItemSelected() = runBlocking {
        api.suggestions = listOf(BffSuggestionDto(label = "milk", selected = false), BffSuggestionDto(label = "eggs", selected = false))
        repository.fetchItems(includeRecipes = false)

        // The earlier fetch supplies chat-1; selecting eggs sends one SELECT patch naming eggs,
        // and only the second item flips, giving false then true.
        val result = repository.updateShopperAgentItemState(ShopperAgentItem("eggs", false), isSelected = true, includeRecipes = false)

        assertTrue(result.isSuccess)
        assertEquals(listOf("chat-1" to PatchAgentRequestDto(PatchAgentActionDto.SELECT, listOf("eggs"))), api.patches)
        assertEquals(listOf(false, true), repository.items.value.map { it.item.isSelected })
    }

    @Test
    fun eligibilityTellsARefusalFromAnError() = runBlocking {
        // 403 maps to the same UserNotEligible singleton as an empty chat, while 500 must yield
        // some other failure.
        api.eligibilityCode = 403
        assertSame(UserNotEligible.INSTANCE, repository.getEligibility().exceptionOrNull())

        api.eligibilityCode = 500
        val error = repository.getEligibility().exceptionOrNull()
        assertTrue(error != null && error !is UserNotEligible)
    }

    @Test
    fun aMessageOnAChatShorterThanTheVisibleWindowAddsTheNewItemAtTheEnd() = runBlocking {
        api.suggestions = listOf(BffSuggestionDto(label = "milk", selected = false), BffSuggestionDto(label = "eggs", selected = false))
        repository.fetchItems(includeRecipes = false)
        // The patch answer brings one new item; with only two items in the list, bread is appended
        // after them and the visible-window count then reads 16.
        api.patch = BffPatchAgentResponseDto(suggestedItems = listOf(BffSuggestionDto(label = "bread", selected = false)))

        assertTrue(repository.sendMessage("pain", includeRecipes = false).isSuccess)

        assertEquals(listOf("milk", "eggs", "bread"), repository.items.value.map { it.item.label })
        assertEquals(16, repository.maxItemVisible.value)
    }

    @Test
    fun selectingARecipeNotYetInTheListWithoutMovingItToTheBottomAddsItAtTheEnd() = runBlocking {
        api.suggestions = listOf(BffSuggestionDto(label = "milk", selected = false), BffSuggestionDto(label = "eggs", selected = false))
        repository.fetchItems(includeRecipes = false)
        // The patch answer marks recipe r1 selected; it was not among the items and moveToBottom
        // is false, so Gratin lands after milk and eggs.
        api.patch = BffPatchAgentResponseDto(suggestedRecipes = listOf(recipe("r1", "Gratin", selected = true)))

        assertTrue(repository.updateRecipe("r1", isSelected = true, includeRecipes = false, moveToBottom = false).isSuccess)

        assertEquals(listOf("milk", "eggs", "Gratin"), repository.items.value.map { it.item.label })
    }
}
