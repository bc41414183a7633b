/*
 * Converts nullable shopper agent network DTOs into domain models, filling in absent text with
 * empty strings, absent numbers with zero and absent flags with false so that callers get non-null
 * values. The create and patch responses both reuse the suggestion list mapper. Recipe details fan
 * out into the ingredient and preparation step mappers. Product groups call a shared product
 * mapper, which passes the given error reporter on to each product's own conversion.
 */
package com.cysanex.fid.android.shared.shopperagent.data.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.mapper.toDomain
import com.cysanex.fid.android.domain.models.shopperagent.Ingredient
import com.cysanex.fid.android.domain.models.shopperagent.PreparationStep
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItemSource
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProducts
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentPromptsAndSuggestions
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipe
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffAgentItemToProductsDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffAgentProductDetailsDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffCreateAgentResponse
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffPatchAgentResponseDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffRecipeDetailsDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffRecipeDetailsIngredientsDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffRecipeDetailsInstructionsDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffRecipeDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffSuggestionDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.BffSuggestionSourceDto
import com.cysanex.fid.android.shared.shopperagent.data.dto.PromptSuggestionsResponse
import com.cysanex.fid.android.shared_core.parsing.ParsingErrorReporter

fun BffCreateAgentResponse?.toDomain(): List<ShopperAgentItem> {
    // An empty list results when the response, its data or its suggested items are null.
    return this?.data?.suggestedItems?.toShopperAgentItem() ?: emptyList()
}

fun BffPatchAgentResponseDto?.toResponseDomain(): ShopperAgentResponse {
    // A null DTO still yields a response, with empty code and message and empty item and recipe
    // lists.
    return ShopperAgentResponse(
        code = this?.code.orEmpty(),
        message = this?.message.orEmpty(),
        newItems = this?.suggestedItems?.toShopperAgentItem().orEmpty(),
        recipes = this?.suggestedRecipes?.toDomain().orEmpty(),
    )
}

fun List<BffRecipeDetailsDto>?.toDetailsDomain(): List<ShopperAgentRecipeDetails> {
    // mapNotNull drops entries whose conversion yields null, and a null input list gives an empty
    // list.
    return this?.mapNotNull { it.toDomain() } ?: emptyList()
}

/**
 * Only POPULAR and COMPLEMENTARY map by name; any other value, including null, falls back to
 * FREQUENT.
 */
fun BffSuggestionSourceDto?.toDomain(): ShopperAgentItemSource =
    when (this) {
        BffSuggestionSourceDto.POPULAR -> ShopperAgentItemSource.POPULAR
        BffSuggestionSourceDto.COMPLEMENTARY -> ShopperAgentItemSource.COMPLEMENTARY
        else -> ShopperAgentItemSource.FREQUENT
    }

fun List<BffSuggestionDto>?.toShopperAgentItem(): List<ShopperAgentItem> {
    // Suggestion order is kept as received, and a missing selected flag counts as unselected.
    return this?.map {
        ShopperAgentItem(
            label = it.label.orEmpty(),
            isSelected = it.selected ?: false,
            source = it.source.toDomain(),
        )
    } ?: emptyList()
}

fun List<BffRecipeDto>?.toDomain(): List<ShopperAgentRecipe> {
    // imageUri is passed through with no default, unlike the other text fields, which become empty
    // when missing; a missing number of people becomes 0.
    return this?.map {
        ShopperAgentRecipe(
            id = it.id.orEmpty(),
            title = it.name.orEmpty(),
            description = it.description.orEmpty(),
            imageUrl = it.imageUri,
            prepTime = it.time?.preparation.orEmpty(),
            cookTime = it.time?.cooking.orEmpty(),
            numberOfPeople = it.numberOfPeople ?: 0,
            difficulty = it.difficultyLevel.orEmpty(),
            isSelected = it.selected ?: false,
        )
    } ?: emptyList()
}

fun BffRecipeDetailsDto.toDomain(): ShopperAgentRecipeDetails? {
    // A result object is built for every input; a missing time block leaves both prep and cook
    // time empty, and missing ingredients, instructions or tags become empty lists.
    return ShopperAgentRecipeDetails(
        id = id.orEmpty(),
        name = name.orEmpty(),
        description = description.orEmpty(),
        prepTime = time?.preparation.orEmpty(),
        cookTime = time?.cooking.orEmpty(),
        numberOfPeople = numberOfPeople ?: 0,
        difficulty = difficultyLevel.orEmpty(),
        ingredients = ingredients?.toIngredientsDomain() ?: emptyList(),
        steps = instructions?.toInstructionsDomain() ?: emptyList(),
        tags = tags ?: emptyList(),
        isSelected = selected ?: false,
    )
}

fun List<BffRecipeDetailsInstructionsDto>.toInstructionsDomain(): List<PreparationStep> {
    // A missing step number becomes 0, so several steps may share that number; the order follows
    // the input list, not the step values.
    return this.map {
        PreparationStep(
            step = it.step ?: 0,
            description = it.description.orEmpty(),
        )
    }
}

fun List<BffRecipeDetailsIngredientsDto>.toIngredientsDomain(): List<Ingredient> {
    // A missing quantity becomes 0.0 and a missing optional flag becomes false, so an ingredient
    // counts as required unless explicitly marked optional.
    return this.map {
        Ingredient(
            name = it.name.orEmpty(),
            quantity = it.quantity ?: 0.0,
            unit = it.unit.orEmpty(),
            isOptional = it.optional ?: false,
        )
    }
}

fun List<BffAgentItemToProductsDto>?.toDomain(
    errorReporter: ParsingErrorReporter,
    recipes: List<ShopperAgentRecipeDetails>,
): List<ShopperAgentProducts> {
    // Every product group receives the same recipes list passed in by the caller, not recipes
    // matched to its own item.
    return this?.map {
        ShopperAgentProducts(
            item = it.item.orEmpty(),
            products = it.products.toProducts(errorReporter),
            recipes = recipes,
        )
    } ?: emptyList()
}

fun List<BffAgentProductDetailsDto>.toProducts(errorReporter: ParsingErrorReporter):
        List<ShopperAgentProductDetails> {
    return this.mapNotNull {
        ShopperAgentProductDetails(
            source = it.source.toDomain(),
            label = it.label.orEmpty(),
            product = it.product.toDomain(errorReporter) ?: return@mapNotNull null,
        )
    }
}

fun PromptSuggestionsResponse?.toDomain(): ShopperAgentPromptsAndSuggestions {
    // A null response yields empty prompt and suggestion lists, and a response with either field
    // missing gets an empty list for that field.
    return ShopperAgentPromptsAndSuggestions(
        prompts = this?.prompts ?: emptyList(),
        suggestions = this?.suggestions ?: emptyList(),
    )
}
