/*
 * Describes one order as returned in JSON, which Gson maps through the SerializedName keys into
 * nested store, product, payment, VAT and reward-group records plus Amount totals. Every property
 * is nullable, so callers must handle null for any key missing from the response.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.data.entities.enums.OrderTypeResponse
import com.google.gson.annotations.SerializedName
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

/**
 * Keep stops shrinking from renaming or removing these members, which Gson finds by reflection.
 * Kotlin names may differ from the JSON keys (products fills offlineOffers), but each
 * SerializedName value must match the server's key exactly.
 */
@Keep
data class APIMResponseData(
    @SerializedName("order_type")
    val orderType: OrderTypeResponse? = null,
    @SerializedName("transaction_key")
    val orderKey: String?,
    @SerializedName("date_key")
    val orderDateKey: String?,
    @SerializedName("transaction_date")
    val orderDate: String?,
    @SerializedName("loyalty_card_number")
    val loyaltyCardNumber: String?,
    @SerializedName("total_paid_amount")
    val orderAmount: Amount?,
    @SerializedName("total_amount_before_discount")
    val amountBeforeDiscount: Amount?,
    @SerializedName("total_amount_immediate_discount")
    val amountImmediateDiscount: Amount?,
    @SerializedName("loyalty_burned_amount")
    val loyaltyBurnedAmount: Amount? = null,
    @SerializedName("transaction_deferred_reward_amount_with_tax")
    val amountRewardedOnLoyalty: Amount?,
    @SerializedName("store")
    val store: APIMStoreResponseData?,
    @SerializedName("products")
    val offlineOffers: List<APIMOfflineOfferResponseData>?,
    @SerializedName("payments")
    val payments: List<APIMPaymentResponseData>?,
    @SerializedName("paid_vat_by_pct")
    val paidVAT: List<APIMPaidVATResponseData>?,
    @SerializedName("trx_vat_Amt")
    val totalVATAmount: Amount?,
    @SerializedName("digitalStickers")
    val digitalStickers: List<String>? = null,
    @SerializedName("reward_groups")
    val rewardGroups: List<APIMRewardGroupResponseData>? = null
)
