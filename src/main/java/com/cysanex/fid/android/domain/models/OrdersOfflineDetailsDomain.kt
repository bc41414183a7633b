package com.cysanex.fid.android.domain.models

/**
 * The details of an in-store order: amounts, store, products, payments, VAT, the loyalty journeys
 * it counted for and its digital stickers; downloadUrl is the receipt's address, set once the
 * details are fetched.
 */
data class OrdersOfflineDetailsDomain(
    val loyaltyCardNumber: String = "",
    val orderDate: String? = null,
    val orderAmountTotal: Double = 0.0,
    val unscaledAmountTotal: Int = 0,
    val scaleTotal: Int = 0,
    val amountBeforeDiscount: Double = 0.0,
    val unscaledAmountBeforeDiscount: Int = 0,
    val scaleBeforeDiscount: Int = 0,
    val amountImmediateDiscount: Double = 0.0,
    val unscaledAmountImmediateDiscount: Int = 0,
    val scaleImmediateDiscount: Int = 0,
    val amountRewardedOnLoyalty: Double = 0.0,
    val storeId: String = "",
    val storeName: String = "",
    val productList: List<OrdersOfflineDetailsProductDomain> = emptyList(),
    val paymentList: List<OrdersOfflineDetailsPaymentDomain> = emptyList(),
    val paidVATList: List<OrdersOfflineDetailsVATDomain> = emptyList(),
    val vatTotal: Double = 0.0,
    val enrolledJourneys: List<OrdersOfflineDetailsRewardGroupDomain> = emptyList(),
    val digitalStickers: List<String> = emptyList(),
    val orderDateKey: String? = null,
    var downloadUrl: String = ""
)
