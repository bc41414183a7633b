/*
 * Holds the data for one order line shown as a product card, which may nest a second model of the
 * same type in orderProductCardModel. It also builds sample instances from that model. The sample
 * getter makes a new top-level model on each read, but all of them nest the same file-private
 * substitute. A change to that substitute's var fields would therefore show up through every
 * sample.
 */
package com.cysanex.fid.android.design.components.compose.productcards.account

/**
 * The generated equals, hashCode and copy use every constructor property, including the var
 * selection and refund fields. Changing one of those after a model has gone into a hash-based set
 * or map changes its hash. copy is shallow, so a copied model keeps the same nested
 * orderProductCardModel instance as the model it came from.
 */
data class OrderProductCardModel(
    val gtin: String,
    val productTitle: String?,
    val productSubTitle: String?,
    val productDescription: String?,
    val category: String,
    val originalPrice: Double? = null,
    val standardPrice: Double? = null,
    val totalPrice: Double?,
    val invoicePrice: Double?,
    val priceDifference: Double? = null,
    val orderProductCardModel: OrderProductCardModel? = null,
    val cardType: OrderProductCardType,
    val quantity: Int,
    val deliveredQuantity: Int,
    val productImageUrl: String?,
    val itemLine: Int = 0,
    var isSelected: Boolean = false,
    val selectionOrderTimestamp: Long? = null,
    var selectedRefundQuantity: Int = 0,
    var selectedRefundReason: String? = null,
    var selectedRefundReasonKey: String? = null,
    val promoLabel: String? = null,
    val promoAmount: Double? = null,
    val isProductRefundable: Boolean = true
)

/**
 * Created once and shared. Every order built by [order] references this same substitute instance.
 */
private val ordersubstitue = OrderProductCardModel(
    gtin = "",
    productTitle = "PAYSAN BRETON",
    productSubTitle = "Beurre Doux Moulé",
    productDescription = "le moulé de 250g",
    category = "Beurre",
    totalPrice = 6.38,
    invoicePrice = 1.2,
    cardType = OrderProductCardType.PARTIALLY_DELIVERED,
    quantity = 20,
    deliveredQuantity = 0,
    productImageUrl = null,
    itemLine = 2,
    selectedRefundReason = ""
)

/**
 * Sample order for the previews: a new model on each read, each one holding the shared substitute.
 */
val order: OrderProductCardModel
    get() = OrderProductCardModel(
        gtin = "123456789",
        productTitle = "ACME BASICS’",
        productSubTitle = "Fromage blanc nature 3% MG est si on a un text teterterteruyuyuytertert",
        productDescription = "le pot d'1Kg",
        category = "Fromage",
        totalPrice = 123.45,
        invoicePrice = 121.2,
        orderProductCardModel = ordersubstitue,
        cardType = OrderProductCardType.PARTIALLY_DELIVERED,
        quantity = 1222,
        deliveredQuantity = 1,
        productImageUrl = null,
        itemLine = 1,
        selectedRefundReason = ""
    )
