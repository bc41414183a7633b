package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.CreateShopperAgentRecipesPdfUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentListGenerator
import javax.inject.Inject

/**
 * Implementation of [CreateShopperAgentRecipesPdfUseCase] that delegates the PDF generation
 * for recipe details to the [ShopperAgentListGenerator].
 *
 * @property shopperAgentListGenerator generator responsible for
 *  converting recipe data into a PDF file.
 */
class CreateShopperAgentRecipesPdfUseCaseImpl @Inject constructor(
    private val shopperAgentListGenerator: ShopperAgentListGenerator
) : CreateShopperAgentRecipesPdfUseCase {

    /**
     * Generates a PDF file from the provided recipe details.
     *
     * @param details the recipe details to be included in the PDF.
     * @return a [Result] indicating the success or failure of the operation.
     */
    override suspend fun invoke(details: ShopperAgentRecipeDetails): Result<Unit> {
        // Unlike the list PDF use case, this skips ShopperAgentRepository and calls the generator
        // directly. Its Result, success or failure, is passed back unchanged, and nothing is
        // caught here.
        return shopperAgentListGenerator.createShopperAgentRecipesPdf(details)
    }
}
