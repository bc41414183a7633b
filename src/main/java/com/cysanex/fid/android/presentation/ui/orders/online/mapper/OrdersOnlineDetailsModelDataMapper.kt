/*
 * Turns an online order's domain model into the flat list of items the order-details screen shows:
 * a header first, then an optional refund-requests item, then product rows. Products take one of
 * two paths. If there is an additional order, the original order and the additional order each
 * become one AdditionalOrderProduct with their missing and substituted products split out.
 * Otherwise products are grouped into a replacement/missing summary, category sections,
 * missing-product sections and a reusable-bag block. The header reads stored refund-request flags
 * from preferences and uses the environment for URLs and the notification. Both date formatters
 * are instance fields reused on every call.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.mapper

import android.annotation.SuppressLint
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import com.cysanex.fid.android.core.extension.hasAllowedMissingStatus
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardModel
import com.cysanex.fid.android.design.components.compose.productcards.account.OrderProductCardType
import com.cysanex.fid.android.domain.extension.getECardInvoiceUrl
import com.cysanex.fid.android.domain.extension.getInvoiceUrl
import com.cysanex.fid.android.domain.extension.buildNotificationNew
import com.cysanex.fid.android.domain.extension.canReturnProduct
import com.cysanex.fid.android.domain.extension.prepareDownloadBillUrl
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
import com.cysanex.fid.android.presentation.ui.orders.online.extension.asNewModel
import com.cysanex.fid.android.presentation.ui.orders.online.extension.asOrderProductModel
import com.cysanex.fid.android.presentation.ui.orders.online.extension.getUnitPrice
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrderHeaderDetailsModel
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersHeaderOnlineDetailsAmountModelNew
import com.cysanex.fid.android.presentation.ui.orders.online.utils.OrdersUtils
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.domain.models.getCurrentStep
import com.cysanex.fid.android.shared.domain.models.getTotalSteps
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.formatOrderOnlineDate
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Suppresses the lint warning about SimpleDateFormat built without an explicit locale; both
 * formatters below use the device default locale.
 */
@SuppressLint("SimpleDateFormat")
class OrdersOnlineDetailsModelDataMapper @Inject constructor(
    private val appEnvironment: AppEnvironment,
    private val appPreferencesStorage: AppPreferencesStorage
) {

    /**
     * Reads orderCreationDateTime for additional-order cards; DateFormat.parse(String) may stop
     * before the end of the text, so trailing characters after the matched fields do not make it
     * fail.
     */
    private val completeDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss")
    /**
     * Output format for the short date shown on each additional-order card.
     */
    private val simpleDateFormatter = SimpleDateFormat("dd/MM/yy")

    /**
     * Suspends only through createOrderHeader, so callers need a coroutine. The header is always
     * the first item, and the refund-requests item appears only when that list is non-empty.
     */
    suspend fun transformProducts(domain: OrdersOnlineDetailsDomain): List<OrderDetailItem> =
        buildList {
            this.add(createOrderHeader(domain))
            if (domain.refundRequests.isNotEmpty()) {
                this.add(RefundRequestsInfoItem(domain.refundRequests))
            }
            // The presence of an additional order decides the layout: null gives the sectioned
            // single-order list, non-null gives exactly two order cards.
            addAll(
                if (domain.additionalOrder == null)
                    processSingleOrderProducts(domain)
                else processAdditionalOrder(domain)
            )
        }

    /**
     * Returns the ORDER card before the ADDITIONAL_ORDER card. Both cards take orderId, creation
     * date, status and bill URL from the parent domain; only their product lists come from
     * different sources.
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
     * Drops returnable bags, then returns a Triple of all products, the NOT_DELIVERED ones, and
     * the substituted or partially delivered ones. Substitutions are detected through the nested
     * orderProductCardModel's card type, while partial and missing products use the card's own
     * type. Unlike the single-order path, none of the lists is sorted.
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
     * Builds the header inside with(domain), so unqualified names such as orderId, address and
     * refundRequests refer to the domain. Marketplace orders get the marketplace header with
     * seller and delivery date; every other type, including a null orderType, gets the plain
     * header.
     */
    private suspend fun createOrderHeader(domain: OrdersOnlineDetailsDomain): OrderDetailsHeader {
        val amountNew = with(domain) {
            // A non-null local that shadows the domain field; calls that accept a nullable status,
            // such as getCancelMessage, still pass domain.orderStatus explicitly.
            val orderStatus = orderStatus ?: OrderStatus.Unknown
            val orderTitleModel = OrderHeaderDetailsModel(
                address = address,
                additionalOrderEligible = additionalOrderEligible,
                additionalOrderId = additionalOrderId,
                notificationModel = domain.buildNotificationNew(appEnvironment),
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
                canCancelOrder = domain.isCancelOrderAvailable,
                canReturnProduct = domain.canReturnProduct(),
                currentStep = orderStatus.getCurrentStep(orderType ?: OrderType.Unknown),
                showWithdrawalOrder = OrdersUtils.isDriveValidatedOrInPreparation(domain.orderStatus, orderType),
                showAskCancellation = OrdersUtils.showAskCancellation(domain.orderStatus, domain.isCancelOrderAvailable),
                orderBeginSlot = domain.slotBeginDate,
                isChangeDeliveryAvailable = domain.isChangeDeliveryAvailable,
                isRefundable = domain.isRefundable,
                canRefundOrder = domain.canRefundOrder,
                // refundable and no refund request stored yet for this order
                showRefund = domain.canRefundOrder && !appPreferencesStorage.orderHasRefundRequest(orderId),
                hasRefundRequestInStorage = appPreferencesStorage.orderHasRefundRequest(orderId),
                orderAmount = orderDynamicAmount.formatAsEuros(),
                isInStorePayment = domain.isInstorePayment,
                invoiceUrl = domain.getInvoiceUrl(appEnvironment),
                eCardInvoiceUrl = domain.getECardInvoiceUrl(appEnvironment),
                deliveryChannel = domain.orderDeliveryChannel,
                orderCreationDateTime = domain.orderCreationDateTime,
                showAdditionalOrderButton = OrdersUtils.showAdditionalOrderButton(domain.additionalOrderEligible,domain.additionalOrderId),
                showFollowCommand = OrdersUtils.showFollowOrder(domain.orderType,domain.orderStatus,domain.trackingUrl),
                showDownloadBill = OrdersUtils.showDownloadBill(domain.orderType,domain.orderStatus,domain.invoiceUrl),
                totalSteps = orderType?.getTotalSteps() ?: 4,
                refundRequests = refundRequests,
                orderStatus = orderStatus,
                orderType = orderType ?: OrderType.Unknown,
                storeName = storeName,
                orderId = orderId,
                orderEndSlot = slotEndDate,
                showStatusProgress = domain.shouldShowStatusProgress(),
                refundUrl = refundUrl,
                trackingUrl = domain.trackingUrl,
                facilityServiceId = facilityServiceId,
                showChangeDelivery = domain.isChangeDeliveryAvailable
            )

            // A type check on the sealed OrderType, so a null orderType falls through to the plain
            // header; a missing deliveryDate is formatted from an empty string and a missing
            // sellerName becomes empty.
            if (this.orderType is OrderType.Marketplace)
                MarketPlaceOrderHeaderDetails(
                    orderHeaderDetailsModel = orderTitleModel,
                    deliveryDate = deliveryDate.orEmpty().formatOrderOnlineDate(),
                    sellerName = this.sellerName.orEmpty(),
                    orderId = orderId
                )
            else OrderHeaderDetails(
                orderHeaderDetailsModel = orderTitleModel
            )
        }
        return amountNew
    }

    /**
     * Builds the single-order body in this order: the replacement/missing summary, delivered
     * products by category, missing products by category, then the reusable bag.
     */
    private fun processSingleOrderProducts(domain: OrdersOnlineDetailsDomain): MutableList<OrderDetailItem> =
        mutableListOf<OrderDetailItem>().apply {
            // Returnable bags are excluded here and handled separately by addReusableBag at the
            // end.
            val orderProducts = domain.orderProductList.filter { !it.isReturnableBag }
                .asOrderProductModel(domain.orderStatus.hasAllowedMissingStatus())

            // Products substituted at a higher or lower price, ordered alphabetically by title for
            // the summary item.
            val replacedProducts =
                orderProducts.filter {
                    it.orderProductCardModel?.cardType == OrderProductCardType.SUBSTITUTION_HIGHER_PRICE
                            || it.orderProductCardModel?.cardType == OrderProductCardType.SUBSTITUTION_LOWER_PRICE
                }.sortedBy { it.productTitle }

            val partialReplacedProducts =
                orderProducts.filter { it.cardType == OrderProductCardType.PARTIALLY_DELIVERED }
                    .sortedBy { it.productTitle }

            // toSortedMap orders the category keys in natural String order, so section order does
            // not depend on the product order in the response.
            val nonMissingProducts = orderProducts.filter { it.cardType != OrderProductCardType.NOT_DELIVERED }
                .groupBy { it.category }.toSortedMap()

            val missingProducts = orderProducts.filter { it.cardType == OrderProductCardType.NOT_DELIVERED }

            // The summary is added when any of the three lists is non-empty. Its second argument
            // places full substitutions before partially delivered products.
            if (replacedProducts.isNotEmpty() || missingProducts.isNotEmpty() || partialReplacedProducts.isNotEmpty()) {
                add(ReplacementMissingItem(missingProducts, replacedProducts + partialReplacedProducts))
            }

            // Missing products get their own category sections after all delivered ones, so a
            // category with both kinds appears twice, first among the delivered sections and again
            // among the missing sections.
            val missingGrouped = missingProducts.groupBy { it.category }.toSortedMap()
            addProductsByCategory(nonMissingProducts)
            addProductsByCategory(missingGrouped)
            addReusableBag(domain)
        }

    /**
     * Uses only the first returnable bag in the product list and adds nothing if there is none.
     * Any status other than Validated or Affected, including null, counts as prepared and switches
     * quantity and total to their prepared values. The section title receives preparedQuantity in
     * every case. For example, with status Validated, quantity 3 and preparedQuantity 2, the row
     * shows 3 while the title gets 2.
     */
    private fun MutableList<OrderDetailItem>.addReusableBag(domain: OrdersOnlineDetailsDomain) {
        domain.orderProductList.firstOrNull { it.isReturnableBag }?.let { bag ->
            val isPrepared = domain.orderStatus != OrderStatus.Validated && domain.orderStatus != OrderStatus.Affected
            val quantity = if (isPrepared) bag.preparedQuantity else bag.quantity
            val total = if (isPrepared) bag.offerPreparedTotalAmount else bag.offerTotalAmount
            add(ReusableBagItemSectionTitle(bag.preparedQuantity))

            add(
                ReusableBagItem(
                    title = bag.name,
                    preparedQuantity = quantity.toInt(),
                    preparedPrice = total.formatAsEuros(),
                    returnedQuantity = bag.refundedQuantity,
                    returnedPrice = bag.refundedBagsAmount.getUnitPrice(),
                    offerTotalAmount = total.toDouble(),
                    unitPrice = bag.prices.standardPrice.formatAsEuros()
                )
            )
        }
    }

    /**
     * Emits one DepartmentItem carrying the product count, followed by one ProductItem per
     * product. For example, the entry "A" with products p1 and p2 yields DepartmentItem("A", 2),
     * ProductItem(p1), ProductItem(p2), and an empty map adds nothing.
     */
    private fun MutableList<OrderDetailItem>.addProductsByCategory(products: Map<String, List<OrderProductCardModel>>) {
        products.forEach { (category, products) ->
            add(DepartmentItem(category, products.size))
            addAll(products.map { ProductItem(it) })
        }
    }

    /**
     * amount sums totalPrice and counts null as zero, so prices 2.5, null and 1.0 give 3.5. The
     * date is reformatted from completeDateFormatter to dd/MM/yy, with an empty string if parsing
     * yields null. The bill URL is set only for ReadyToPick, Delivered and Closed, and is null
     * otherwise.
     */
    private fun createAdditionalOrderProduct(
        domain: OrdersOnlineDetailsDomain,
        productList: List<OrderProductCardModel>,
        missingProductsList: List<OrderProductCardModel>,
        orderSubstitutionsList: List<OrderProductCardModel>,
        additionalType: AdditionalType,
    ) = AdditionalOrderProduct(
        orderId = domain.orderId,
        date = completeDateFormatter.parse(domain.orderCreationDateTime)
            ?.let { simpleDateFormatter.format(it) } ?: "",
        amount = productList.sumOf { it.totalPrice ?: 0.0 },
        type = additionalType,
        downloadBillUrl = if (domain.orderStatus == OrderStatus.ReadyToPick || domain.orderStatus == OrderStatus.Delivered ||
            domain.orderStatus == OrderStatus.Closed
        ) {
            // Passes two fixed path segments, together with the environment, for building the bill
            // download link.
            domain.prepareDownloadBillUrl(
                appEnvironment,
                "details-commande",
                "telecharger-ma-facture"
            )
        } else null,
        products = productList, missingProducts = missingProductsList, replacementProducts = orderSubstitutionsList
    )
}
