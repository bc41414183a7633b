package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.cysanex.fid.android.data.entities.enums.OrderTypeResponse
import com.google.gson.annotations.SerializedName as c_2
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount

@Keep
data class APIMResponseData(
    @c_2("order_type")
    val orderType: OrderTypeResponse? = null,
    @c_2("transaction_key")
    val orderKey: String?,
    @c_2("date_key")
    val orderDateKey: String?,
    @c_2("transaction_date")
    val orderDate: String?,
    @c_2("loyalty_card_number")
    val loyaltyCardNumber: String?,
    @c_2("total_paid_amount")
    val orderAmount: Amount?,
    @c_2("total_amount_before_discount")
    val amountBeforeDiscount: Amount?,
    @c_2("total_amount_immediate_discount")
    val amountImmediateDiscount: Amount?,
    @c_2("loyalty_burned_amount")
    val loyaltyBurnedAmount: Amount? = null,
    @c_2("transaction_deferred_reward_amount_with_tax")
    val amountRewardedOnLoyalty: Amount?,
    @c_2("store")
    val store: APIMStoreResponseData?,
    @c_2("products")
    val offlineOffers: List<APIMOfflineOfferResponseData>?,
    @c_2("payments")
    val payments: List<APIMPaymentResponseData>?,
    @c_2("paid_vat_by_pct")
    val paidVAT: List<APIMPaidVATResponseData>?,
    @c_2("trx_vat_Amt")
    val totalVATAmount: Amount?,
    @c_2("digitalStickers")
    val digitalStickers: List<String>? = null,
    @c_2("reward_groups")
    val rewardGroups: List<APIMRewardGroupResponseData>? = null
)
