package com.cysanex.fid.android.presentation.ui.orders.online.mapper

import android.annotation.SuppressLint
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.extension.hasAllowedMissingStatus
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.domain.extension.getECardInvoiceUrl
import com.cysanex.fid.android.domain.extension.getInvoiceUrl
import com.cysanex.fid.android.domain.extension.buildNotification
import com.cysanex.fid.android.domain.extension.buildNotificationNew
import com.cysanex.fid.android.domain.extension.canReturnProduct
import com.cysanex.fid.android.domain.extension.prepareDownloadBillUrl
import com.cysanex.fid.android.domain.extension.shouldShowReplacementInfo
import com.cysanex.fid.android.domain.extension.shouldShowStatusProgress
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsProductDomain
import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalOrderProduct
import com.cysanex.fid.android.presentation.ui.orders.online.AdditionalType
import com.cysanex.fid.android.presentation.ui.orders.online.DepartmentItem
import com.cysanex.fid.android.presentation.ui.orders.online.MarketPlaceOrderHeaderDetails
import com.cysanex.fid.android.presentation.ui.orders.online.OrderDetailItem
import com.cysanex.fid.android.presentation.ui.orders.online.OrderDetailsHeader
import com.cysanex.fid.android.presentation.ui.orders.online.OrderHeaderDetails
import com.cysanex.fid.android.presentation.ui.orders.online.ProductItem
import com.cysanex.fid.android.presentation.ui.orders.online.RefundRequestsInfoItem
import com.cysanex.fid.android.presentation.ui.orders.online.ReplacementMissingItem
import com.cysanex.fid.android.presentation.ui.orders.online.ReusableBagItem
import com.cysanex.fid.android.presentation.ui.orders.online.ReusableBagItemSectionTitle
import com.cysanex.fid.android.presentation.ui.orders.online.extension.asModel
import com.cysanex.fid.android.presentation.ui.orders.online.extension.asNewModel
import com.cysanex.fid.android.presentation.ui.orders.online.extension.asOrderProductModel
import com.cysanex.fid.android.presentation.ui.orders.online.extension.getUnitPrice
import com.cysanex.fid.android.presentation.ui.orders.online.extension.withDepartment
import com.cysanex.fid.android.presentation.ui.orders.online.model.AdditionalOrderDetails
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersHeaderOnlineDetailsAmountModelNew
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsAmountModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsProductModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsReplacementInfoModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsReturnableBagModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsSubHeaderModels
import com.cysanex.fid.android.presentation.ui.orders.online.utils.OrdersUtils
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getCurrentStep
import com.cysanex.fid.android.shared.domain.models.getTotalSteps
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.formatOrderOnlineDate
import com.cysanex.fid.android.shared_core.extension.orZero
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Both formatters are built without an explicit Locale, so the lint check for that is suppressed
 * for the class.
 */
@SuppressLint("SimpleDateFormat")
class OrdersOnlineDetailsModelDataMapper @Inject constructor(
    private val appEnvironment: AppEnvironment,
    private val appPreferencesStorage: AppPreferencesStorage
) {

    /**
     * The creation timestamp is parsed with this pattern and rendered with simpleDateFormatter as
     * day/month/two-digit year. A null parse result becomes an empty string.
     */
    private val completeDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss")
    private val simpleDateFormatter = SimpleDateFormat("dd/MM/yy")

    /**
     * Builds the flat list for one order. The header always comes first, followed by a
     * refund-requests item when there are any requests. Then come either the single-order sections
     * or exactly two blocks when an additional order exists. It is suspend because header creation
     * is.
     */
    suspend fun transformProducts(domain: OrdersOnlineDetailsDomain): List<OrderDetailItem> =
        buildList {
            this.add(createOrderHeader(domain))
            if (domain.refundRequests.isNotEmpty()) {
                this.add(RefundRequestsInfoItem(domain.refundRequests))
            }
            addAll(
                if (domain.additionalOrder == null)
                    processSingleOrderProducts(domain)
                else processAdditionalOrder(domain)
            )
        }

    /**
     * Always returns exactly two items, the original order first and the additional order second.
     * A null additional order product list still yields an empty ADDITIONAL_ORDER block. Both
     * lists are classified with the parent order's status.
     */
    private fun processAdditionalOrder(domain: OrdersOnlineDetailsDomain): List<OrderDetailItem> {
        val originalProducts = processProductsForAdditionalOrder(domain.orderProductList, domain.orderStatus)
        val additionalProducts =
            processProductsForAdditionalOrder(domain.additionalOrder?.orderProductList ?: listOf(), domain.orderStatus)
        return listOf(
            createAdditionalOrderProduct(
                domain, originalProducts.first, originalProducts.second, originalProducts.third, AdditionalType.ORDER
            ),
            createAdditionalOrderProduct(
                domain, additionalProducts.first, additionalProducts.second, additionalProducts.third, AdditionalType.ADDITIONAL_ORDER
            )
        )
    }

    /**
     * Returnable bags are dropped before mapping. The Triple holds all products, then the
     * not-delivered ones, then substitutions plus partially delivered ones, all in input order.
     * Substitutions are matched on the nested orderProductCardModel's cardType, while
     * NOT_DELIVERED and PARTIALLY_DELIVERED are matched on the outer cardType. A product can sit
     * in the first list and in one of the other two.
     */
    private fun processProductsForAdditionalOrder(productList: List<OrdersOnlineDetailsProductDomain>, orderStatus: OrderStatus?) =
        productList.filter { !it.isReturnableBag }
            .asOrderProductModel(orderStatus.hasAllowedMissingStatus())
            .let { product ->
                Triple(
                    product,
                    product.filter { productModel -> productModel.cardType == OrderProductCardType.NOT_DELIVERED },
                    product.filter { productModel ->
                        productModel.orderProductCardModel?.cardType == OrderProductCardType.SUBSTITUTION_HIGHER_PRICE ||
                                productModel.orderProductCardModel?.cardType == OrderProductCardType.SUBSTITUTION_LOWER_PRICE ||
                                productModel.cardType == OrderProductCardType.PARTIALLY_DELIVERED
                    }
                )
            }

    /**
     * A null orderStatus becomes Unknown, so step computation always has a status. numberOfSteps
     * falls back to 4 only when orderType is null.
     */
    private suspend fun createOrderHeader(domain: OrdersOnlineDetailsDomain): OrderDetailsHeader {
        val amountNew = with(domain) {
            val orderStatus = orderStatus ?: OrderStatus.Unknown
            val orderTitleModel = OrderHeaderDetailsModel(
                address = address,
                additionalOrderEligible = additionalOrderEligible,
                additionalOrderId = additionalOrderId,
                buildNotificationNew = domain.buildNotificationNew(appEnvironment),
                totalLoyaltyAmount = OrdersHeaderOnlineDetailsAmountModelNew(
                    this.totalLoyaltyAmount?.unscaledAmount?.toLong(),
                    this.totalLoyaltyAmount?.scale,
                    this.totalLoyaltyAmount?.currency.orEmpty()
                ),
                subHeaders = OrdersUtils.subHeaders(
                    domain.allowanceChargeList.asNewModel(),
                    OrdersUtils.getPaymentInfo(domain.paymentsInfo)
                ),
                cancelMessage = OrdersUtils.getCancelMessage(domain.orderStatus),
                canCancel = domain.canCancelOrder,
                canReturnProduct = domain.canReturnProduct(),
                currentStep = orderStatus.getCurrentStep(orderType ?: OrderType.Unknown),
                isDriveValidatedOrInPreparation = OrdersUtils.isDriveValidatedOrInPreparation(domain.orderStatus, orderType),
                showCancelButton = OrdersUtils.showAskCancellation(domain.orderStatus, domain.canCancelOrder),
                rdvDate = domain.slotBeginDate,
                canEdit = domain.isChangeDeliveryAvailable,
                isRefundable = domain.isRefundable,
                canRefundOrder = domain.canRefundOrder,
                // refundable and no refund request stored yet for this order
                canRequestRefund = domain.canRefundOrder && !appPreferencesStorage.orderHasRefundRequest(orderId),
                hasOutstandingRefundRequest = appPreferencesStorage.orderHasRefundRequest(orderId),
                amountText = orderDynamicAmount.formatAsEuros(),
                isInstorePayment = domain.isInstorePayment,
                downloadBillsUrl = domain.getInvoiceUrl(appEnvironment),
                billsUrl = domain.getECardInvoiceUrl(appEnvironment),
                unavailableDeliveryChannel = domain.orderDeliveryChannel,
                creationDateTime = domain.orderCreationDateTime,
                displayAdditionalOrderButton = OrdersUtils.showAdditionalOrderButton(domain.additionalOrderEligible,domain.additionalOrderId),
                displayFollowYourOrder = OrdersUtils.showFollowOrder(domain.orderType,domain.orderStatus,domain.trackingUrl),
                displayOrderBill = OrdersUtils.showDownloadBill(domain.orderType,domain.orderStatus,domain.invoiceUrl),
                numberOfSteps = orderType?.getTotalSteps() ?: 4,
                refundRequests = refundRequests,
                orderStatus = orderStatus,
                orderType = orderType ?: OrderType.Unknown,
                storeName = storeName,
                orderId = orderId,
                slotEndDate = slotEndDate,
                showStatusProgress = domain.shouldShowStatusProgress(),
                refundUrl = refundUrl,
                trackingUrl = domain.trackingUrl,
                facilityServiceId = facilityServiceId,
                shouldSeeAddress = domain.isChangeDeliveryAvailable
            )

            // Marketplace orders wrap the same header model and add seller and delivery info. A
            // null deliveryDate or sellerName is passed on as an empty string.
            if (this.orderType is OrderType.Marketplace)
                MarketPlaceOrderHeaderDetails(
                    ordersHeaderOnlineDetailsModel = orderTitleModel,
                    orderSubmitHour = deliveryDate.orEmpty().formatOrderOnlineDate(),
                    sellerName = this.sellerName.orEmpty(),
                    marketPlaceId = orderId
                )
            else OrderHeaderDetails(
                ordersHeaderOnlineDetailsModel = orderTitleModel
            )
        }
        return amountNew
    }

    /**
     * Sections come in a fixed order. The replacement/missing summary comes first, only when at
     * least one of the three lists is non-empty. Delivered products follow by category, then
     * missing products by category, then the returnable bag.
     */
    private fun processSingleOrderProducts(domain: OrdersOnlineDetailsDomain): MutableList<OrderDetailItem> =
        mutableListOf<OrderDetailItem>().apply {
            val orderProducts = domain.orderProductList.filter { !it.isReturnableBag }
                .asOrderProductModel(domain.orderStatus.hasAllowedMissingStatus())

            val replacedProducts =
                orderProducts.filter {
                    it.orderProductCardModel?.cardType == OrderProductCardType.SUBSTITUTION_HIGHER_PRICE
                            || it.orderProductCardModel?.cardType == OrderProductCardType.SUBSTITUTION_LOWER_PRICE
                }.sortedBy { it.productTitle }

            val partialReplacedProducts =
                orderProducts.filter { it.cardType == OrderProductCardType.PARTIALLY_DELIVERED }
                    .sortedBy { it.productTitle }

            // Everything except NOT_DELIVERED lands here, so substituted and partially delivered
            // products show both in the summary and under their category. toSortedMap orders
            // categories by String natural order, which is case-sensitive.
            val nonMissingProducts = orderProducts.filter { it.cardType != OrderProductCardType.NOT_DELIVERED }
                .groupBy { it.category }.toSortedMap()

            val missingProducts = orderProducts.filter { it.cardType == OrderProductCardType.NOT_DELIVERED }

            if (replacedProducts.isNotEmpty() || missingProducts.isNotEmpty() || partialReplacedProducts.isNotEmpty()) {
                // Substitutions and partial deliveries are each sorted by title and then
                // concatenated, so the combined list is not sorted as a whole.
                add(ReplacementMissingItem(missingProducts, replacedProducts + partialReplacedProducts))
            }

            val missingGrouped = missingProducts.groupBy { it.category }.toSortedMap()
            addProductsByCategory(nonMissingProducts)
            addProductsByCategory(missingGrouped)
            addReusableBag(domain)
        }

    /**
     * Only the first returnable bag is used. Before preparation (Validated or Affected), the
     * ordered quantity and offer total apply; otherwise the prepared values apply. A null
     * orderStatus is not equal to either status, so it counts as prepared. The section title
     * always receives preparedQuantity.
     */
    private fun MutableList<OrderDetailItem>.addReusableBag(domain: OrdersOnlineDetailsDomain) {
        domain.orderProductList.firstOrNull { it.isReturnableBag }?.let { bag ->
            val isPrepared = domain.orderStatus != OrderStatus.Validated && domain.orderStatus != OrderStatus.Affected
            val quantity = if (isPrepared) bag.preparedQuantity else bag.quantity
            val total = if (isPrepared) bag.offerPreparedTotalAmount else bag.offerTotalAmount
            add(ReusableBagItemSectionTitle(bag.preparedQuantity))

            add(
                ReusableBagItem(
                    name = bag.name,
                    quantity = quantity.toInt(),
                    total = bag.offerPreparedTotalAmount.formatAsEuros(),
                    returnedQuantity = bag.returnedQuantity,
                    returnedPrice = bag.returnedPrice.getUnitPrice(),
                    price = total.toDouble(),
                    unitPrice = bag.prices.standardPrice.formatAsEuros()
                )
            )
        }
    }

    /**
     * For each category, this adds a DepartmentItem carrying the product count, then one
     * ProductItem per product. An empty map adds nothing. Iteration follows the map's own order,
     * which both callers sort.
     */
    private fun MutableList<OrderDetailItem>.addProductsByCategory(products: Map<String, List<OrderProductCardModel>>) {
        products.forEach { (category, products) ->
            add(DepartmentItem(category, products.size))
            addAll(products.map { ProductItem(it) })
        }
    }

    /**
     * price sums totalPrice, counting null as 0.0. For example, 2.5, null and 4.0 give 6.5. The
     * invoice URL is built only when the parent order is ReadyToPick, Delivered or Closed, and is
     * null otherwise.
     */
    private fun createAdditionalOrderProduct(
        domain: OrdersOnlineDetailsDomain,
        productList: List<OrderProductCardModel>,
        missingProductsList: List<OrderProductCardModel>,
        orderSubstitutionsList: List<OrderProductCardModel>,
        additionalType: AdditionalType,
    ) = AdditionalOrderProduct(
        orderId = domain.orderId,
        orderCreationDate = completeDateFormatter.parse(domain.orderCreationDateTime)
            ?.let { simpleDateFormatter.format(it) } ?: "",
        price = productList.sumOf { it.totalPrice ?: 0.0 },
        type = additionalType,
        invoiceUrl = if (domain.orderStatus == OrderStatus.ReadyToPick || domain.orderStatus == OrderStatus.Delivered ||
            domain.orderStatus == OrderStatus.Closed
        ) {
            domain.prepareDownloadBillUrl(
                appEnvironment,
                "details-commande",
                "telecharger-ma-facture"
            )
        } else null,
        products = productList, missingProducts = missingProductsList, replacedProducts = orderSubstitutionsList
    )

    /**
     * The shouldShowStatusProgress argument feeds shouldSeeAddress. showStatusProgress comes from
     * the domain extension instead. The default of false keeps the address hidden.
     */
    fun transform(
        domain: OrdersOnlineDetailsDomain,
        shouldShowStatusProgress: Boolean = false,
    ): List<OrdersOnlineDetailsModel> = buildList {
        with(domain) {
            add(
                OrdersOnlineDetailsHeaderModel(
                    additionalOrderEligible, additionalOrderId,
                    creationDateTime = orderCreationDateTime,
                    orderStatus = orderStatus ?: OrderStatus.Unknown,
                    orderType = orderType ?: OrderType.Unknown,
                    orderDate = orderPaymentDate,
                    canRefundOrder = canRefundOrder,
                    orderId = orderId,
                    orderDynamicAmount = orderDynamicAmount.formatAsEuros(),
                    storeName = storeName,
                    address = address,
                    cityCode = deliveryAddress.cityCode,
                    slotBeginDate = slotBeginDate,
                    slotEndDate = slotEndDate,
                    numberOfSteps = orderType?.getTotalSteps() ?: 4,
                    currentStep = orderStatus?.getCurrentStep(orderType ?: OrderType.Unknown)
                        ?: 0,
                    unavailableDeliveryChannel = orderDeliveryChannel,
                    showStatusProgress = domain.shouldShowStatusProgress(),
                    downloadInvoiceUrl = downloadUrl,
                    refundUrl = refundUrl,
                    cancelUrl = cancelUrl,
                    facilityServiceId = facilityServiceId,
                    trackingUrl = trackingUrl,
                    downloadBillsUrl = domain.getInvoiceUrl(appEnvironment),
                    allowanceChargesList = allowanceChargeList.asModel(),
                    shouldSeeAddress = shouldShowStatusProgress,
                    canCancel = domain.canCancelOrder,
                    canEdit = domain.isChangeDeliveryAvailable,
                    canReturnProduct = domain.canReturnProduct(),
                    billsUrl = domain.getECardInvoiceUrl(appEnvironment),
                    buildNotification = domain.buildNotification(appEnvironment),
                    isInstorePayment = domain.isInstorePayment,
                    subHeaders = domain.paymentsInfo.map {
                        OrdersOnlineDetailsSubHeaderModels.OrdersOnlineDetailsPaymentInfoModel(
                            it.paymentAmount.unscaledAmount?.toLong(),
                            it.paymentAmount.scale.orZero(),
                            it.paymentAmount.currency.orEmpty(),
                            paymentChoice = it.paymentChoice
                        )
                    },
                    totalLoyaltyAmount = OrdersOnlineDetailsAmountModel(
                        this.totalLoyaltyAmount?.unscaledAmount?.toLong(), this.totalLoyaltyAmount?.scale,
                        this.totalLoyaltyAmount?.currency.orEmpty()
                    )
                )
            )
            // The single-order path mirrors processSingleOrderProducts, with bags filtered out of
            // the product list and shown once at the end.
            if (domain.additionalOrder == null) {
                val orderProducts = orderProductList.filter { !it.isReturnableBag }
                val othersProducts = orderProducts.asModel(domain.orderStatus.hasAllowedMissingStatus())
                // The replacement info model precedes the department-grouped products when the
                // domain extension allows it.
                if (domain.shouldShowReplacementInfo()) {
                    add(OrdersOnlineDetailsReplacementInfoModel())
                }
                addAll(othersProducts.withDepartment(this@with))

                val bagItem = orderProductList.firstOrNull { item -> item.isReturnableBag }
                if (bagItem != null) {
                    val bagSubTotal = bagItem.bagSubTotal.formatAsEuros()

                    // Same rule as addReusableBag: Validated and Affected use ordered values, and
                    // any other status, including null, uses prepared values.
                    val isPrepared = orderStatus != OrderStatus.Validated && orderStatus != OrderStatus.Affected
                    val finalQuantity: Number
                    val finalTotal: Number

                    if (isPrepared) {
                        finalQuantity = bagItem.preparedQuantity
                        finalTotal = bagItem.offerPreparedTotalAmount
                    } else {
                        finalQuantity = bagItem.quantity
                        finalTotal = bagItem.offerTotalAmount
                    }
                    add(
                        OrdersOnlineDetailsReturnableBagModel(
                            quantity = finalQuantity.toInt(),
                            price = bagItem.offerPreparedTotalAmount.formatAsEuros(),
                            returnedQuantity = bagItem.returnedQuantity,
                            returnedPrice = bagItem.returnedPrice.getUnitPrice(),
                            total = finalTotal.toDouble(),
                            subTotal = bagSubTotal
                        )
                    )
                }
            } else {

                // Unlike the single-order path, these lists are not filtered for returnable bags.
                // Each order is classified with its own status.
                val original = domain.orderProductList
                    .asModel(domain.orderStatus.hasAllowedMissingStatus())
                val additional = domain.additionalOrder
                    .orderProductList.asModel(
                        domain.additionalOrder.orderStatus
                            .hasAllowedMissingStatus()
                    )

                // Entries from both orders that are not OrdersOnlineDetailsProductModel are
                // gathered into one missing block. That block is added only when non-empty and
                // sits before the two order blocks.
                val missing = (original.filterNot { it is OrdersOnlineDetailsProductModel }
                        + additional.filterNot { it is OrdersOnlineDetailsProductModel })

                if (missing.isNotEmpty()) {
                    add(
                        AdditionalOrderDetails.MissingProductModel(
                            orderId = domain.orderId,
                            products = missing.withDepartment(domain)
                        )
                    )
                }
                //<editor-fold desc="original">
                add(
                    AdditionalOrderDetails.OriginalOrderProductModel(
                        orderId = domain.orderId,
                        orderCreationDate = completeDateFormatter.parse(domain.orderCreationDateTime)
                            ?.let { simpleDateFormatter.format(it) } ?: "",
                        price = original.filterIsInstance<OrdersOnlineDetailsProductModel>()
                            .sumOf { it.prices.standardPrice },
                        invoiceUrl = if (domain.orderStatus == OrderStatus.ReadyToPick || domain.orderStatus == OrderStatus.Delivered ||
                            domain.orderStatus == OrderStatus.Closed
                        ) {
                            domain.prepareDownloadBillUrl(
                                appEnvironment,
                                "details-commande",
                                "telecharger-ma-facture"
                            )
                        } else null,
                        products = original.filterIsInstance<OrdersOnlineDetailsProductModel>(),
                    )
                )
                //</editor-fold>

                //<editor-fold desc="additional">
                add(
                    AdditionalOrderDetails.AdditionalOrderProductModel(
                        orderId = domain.additionalOrderId?.toString().orEmpty(),
                        orderCreationDate = completeDateFormatter.parse(domain.orderCreationDateTime)
                            ?.let { simpleDateFormatter.format(it) } ?: "",
                        price = additional.filterIsInstance<OrdersOnlineDetailsProductModel>()
                            .sumOf { it.prices.standardPrice },
                        invoiceUrl = domain.additionalOrder.takeIf {
                            // The additional order's own status decides its invoice URL, using the
                            // same three statuses as the original order.
                            it.orderStatus == OrderStatus.ReadyToPick || it.orderStatus == OrderStatus.Delivered ||
                                    it.orderStatus == OrderStatus.Closed
                        }?.let {
                            it.prepareDownloadBillUrl(
                                appEnvironment,
                                "details-commande",
                                "telecharger-ma-facture"
                            )
                        },
                        products = additional.filterIsInstance<OrdersOnlineDetailsProductModel>(),
                    )
                )
                //</editor-fold>
            }
        }
    }
}
