/*
 * Describes a basket list response that kotlinx.serialization decodes from JSON, mapping
 * snake_case and underscore-prefixed keys onto Kotlin properties through @SerialName. Paging
 * counts sit in Metadata, and each basket, with its delivery slot, is modelled by the nested
 * BffBasket and SlotInfo types.
 */
package com.cysanex.fid.android.basket.data.api.entities.bff.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
class BffBasketListResponse {
    @SerialName("_metadata")
    private val metadata: Metadata? = null

    @Serializable
    @Keep
    data class Metadata(
        val self: String?,
        @SerialName("total_pages")
        val totalPages: Int?,
        @SerialName("total_results")
        val totalResults: Int?
    )

    @Serializable
    @Keep
    class Data {
        @SerialName("_embedded")
        val value: List<BffBasket>? = null

        @Serializable
        @Keep
        class BffBasket {
            @SerialName("_embedded")
            private val embedded: Embedded? = null

            @SerialName("slot_info")
            private val slotInfo: SlotInfo? = null

            @SerialName("created_at")
            private val creationDate: String? = null

            @SerialName("updated_at")
            private val modificationDate: String? = null

            @SerialName("is_active")
            private val isActive: Boolean? = null

            private val order: String? = null

            @SerialName("group_id")
            private val groupId: String? = null

            /**
             * The JSON uuid field is read into basketId.
             */
            @SerialName("uuid")
            private val basketId: String? = null

            @SerialName("expiry_date")
            private val expiryDate: String? = null

            @SerialName("store_mode")
            private val storeMode: String? = null

            @Serializable
            @Keep
            data class SlotInfo(
                @SerialName("is_slot_booked")
                val isSlotBooked: Boolean?,
                @SerialName("slot_date_begin")
                val slotDateBegin: String?,
                @SerialName("slot_date_end")
                val slotDateEnd: String?,
                @SerialName("slot_id")
                val slotId: String?,
                @SerialName("slot_slice_id")
                val slotSliceId: String?
            )
        }
    }
}
