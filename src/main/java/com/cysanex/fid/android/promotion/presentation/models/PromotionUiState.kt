/*
 * Represents the promotion screen as exactly one of four states, two of which carry data.
 */
package com.cysanex.fid.android.promotion.presentation.models

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization

sealed class PromotionUiState {
    data object Loading : PromotionUiState()

    data object NetworkError : PromotionUiState()

    /**
     * Only this state carries a list of promotion products.
     */
    data class ServiceNotSet(val promotionProducts: List<ProductPlp>) : PromotionUiState()

    /**
     * Only this state carries the contextualization, the main-service flag and the story alias.
     */
    data class Success(
        val contextualization: Contextualization,
        val isStoreMainService: Boolean,
        val storyAlias: String
    ) : PromotionUiState()
}
