package com.cysanex.fid.android.shared.shopperagent.domain.usecase

import com.cysanex.fid.android.domain.interactors.shopperagent.CreateShopperAgentListPdfUseCase
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import javax.inject.Inject

/**
 * Domain implementation of [CreateShopperAgentListPdfUseCase].
 *
 * Generates a PDF from the given items and returns a [Result] indicating success or failure.
 */
class CreateShopperAgentListPdfUseCaseImpl @Inject constructor(
    private val repository: ShopperAgentRepository
) : CreateShopperAgentListPdfUseCase {

    /**
     * Creates a PDF from the given items.
     *
     * The work is done by the repository; the use case just delegates to it and returns the result.
     *
     * @param items List of [ShopperAgentItem] to include in the PDF
     * @return Result indicating the success or failure of the PDF creation
     */
    override suspend fun invoke(items: List<ShopperAgentItem>): Result<Unit> {
        // The repository's Result is returned unchanged, and nothing is caught here, so a thrown
        // exception reaches the caller. How an empty list is handled is left to the repository.
        return repository.createShopperAgentListPdf(items)
    }
}
