package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import com.cysanex.fid.android.domain.models.basket.ComputedSubBasketsSummary
import com.cysanex.fid.android.shared_core.extension.amountWithScale
import com.cysanex.fid.android.shared_core.extension.orZero
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BffBasketListResponse(
    val data: Data? = null,
    val metadata: Metadata? = null
) {
    /**
     * These fields have no defaults, unlike data and metadata, so kotlinx.serialization treats
     * both keys as required even though their values may be null.
     */
    @Serializable
    @Keep
    data class Data(
        @SerialName("baskets")
        val baskets: List<BffBasket>?,
        @SerialName("computed_sub_baskets_summary")
        val computedSubBasketsSummary: ComputedSubBasketsSummary?
    ) {
        @Keep
        @Serializable
        class BffBasket

        @Keep
        @Serializable
        data class Amount(
            val currency: String?,
            val scale: Int?,
            @SerialName("unscaled_amount")
            val unscaledAmount: Int?
        ) {
            // Scale defaults to 2 decimals when the backend omits it
            val amountWithScale: Double
                get() = (unscaledAmount?.let {
                    // A null unscaled amount skips scaling, so the currency and scale are then
                    // ignored.
                    it.amountWithScale(scale ?: 2)
                }).orZero()
        }
    }

    @Serializable
    @Keep
    data class Metadata(
        val total: Int?,
        val limit: Int?,
        val offset: Int?,
        val includes: List<Int>?
    )
}
