package com.cysanex.fid.android.data.entities.mapper

import app.mapping.AmountConverter
import com.cysanex.fid.android.shared.di.annotation.IoDispatcher
import com.cysanex.fid.android.core.constants.OrderDeliveryChannel
import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.cysanex.fid.android.data.entities.OrderOnlineDetailRefundRequestResponseData
import com.cysanex.fid.android.data.entities.OrderOnlineDetailResponseData
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.DeliveryAddress
import com.cysanex.fid.android.domain.models.InvoicesInfoDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsPaymentInfoDomain
import com.cysanex.fid.android.domain.models.RefundDomain
import com.cysanex.fid.android.domain.models.RefundRequestDomain
import com.cysanex.fid.android.domain.models.RefundRequestStatusDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Maps the online order detail answer of the customers BFF to the domain order, its offers,
 * delivery address, allowances and invoices. The additional-order data is kept only while the
 * remote configuration enables additional orders, as in the order list.
 */
class OrdersOnlineDetailsEntityDataMapper @Inject constructor(
    private val ordersOnlineDetailsProductEntityDataMapper: OrdersOnlineDetailsProductEntityDataMapper,
    private val ohmOrdersOnlineDetailsDeliveryAddressEntityDM: OrdersOnlineDetailsDeliveryAddressEntityDataMapper,
    private val ordersOnlineDetailsAllowanceEntityDataMapper: OrdersOnlineDetailsAllowanceEntityDataMapper,
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /** [refundRequests] are the refunds asked for the order, given beside it in the answer. */
    suspend fun toDomain(
        entity: OrderOnlineDetailResponseData,
        refundRequests: List<OrderOnlineDetailRefundRequestResponseData>? = null,
    ): OrdersOnlineDetailsDomain =
        withContext(dispatcher) {
            // A failed remote-config read counts as disabled. The additional-order fields are then
            // dropped instead of the whole call failing.
            val additionalOrderEnabled = remoteConfigRepository
                .invoke(CheckRemoteConfigUseCase.CheckRemoteConfigParams(tag = RemoteConfigTag.AdditionalOrder))
                .getOrElse { false }
            // Only the top-level order gets these refund requests; a nested additional order built
            // inside map is not given them. A null list gives an empty one.
            map(entity, additionalOrderEnabled).copy(refundRequests = refundRequests.orEmpty().map { it.toDomain() })
        }

    /**
     * Missing dates and refund types become empty strings, while missing amounts and discount
     * codes stay null. An unrecognised or null status becomes Unknown.
     */
    private fun OrderOnlineDetailRefundRequestResponseData.toDomain() = RefundRequestDomain(
        creationDate = creationDate.orEmpty(),
        updateDate = updateDate.orEmpty(),
        status = refundStatus(bffStatus),
        refunds = refunds.orEmpty().map {
            RefundDomain(
                type = it.type.orEmpty(),
                amount = it.amount?.toDomain(),
                benefitMinimumPurchaseAmount = it.bffBenefitMinimumPurchaseAmount?.toDomain(),
                discountCode = it.discountCode,
            )
        },
    )

    /** No file gives the statuses' wire values: each is its name in capitals, words split by "_". */
    private fun refundStatus(value: String?): RefundRequestStatusDomain = when (value?.uppercase()) {
        "SENT" -> RefundRequestStatusDomain.Sent()
        "CHECKING" -> RefundRequestStatusDomain.Checking()
        "PROCESSING" -> RefundRequestStatusDomain.Processing()
        "PROCESSED" -> RefundRequestStatusDomain.Processed()
        "REIMBURSED" -> RefundRequestStatusDomain.Reimbursed()
        "REFUSED" -> RefundRequestStatusDomain.Refused()
        "AWAITING_ITEMS" -> RefundRequestStatusDomain.AwaitingItems()
        else -> RefundRequestStatusDomain.Unknown()
    }

    /**
     * Copies the fields as they are, with no scaling: an unscaledAmount of 1250 with scale 2 stays
     * as those two numbers, not 12.5.
     */
    private fun Amount.toDomain() =
        com.cysanex.fid.android.domain.models.refund.Amount(unscaledAmount, scale, currency)

    /**
     * additionalOrderEnabled gates all three additional-order fields. When it is false,
     * eligibility is false and the id and nested order are null, whatever the answer says. When it
     * is true, eligibility still needs the answer's flag to be exactly true.
     */
    private fun map(entity: OrderOnlineDetailResponseData, additionalOrderEnabled: Boolean): OrdersOnlineDetailsDomain {
        // The address mapper runs only when the answer has an address. Its result is copied field
        // by field into the domain DeliveryAddress below.
        val address = entity.deliveryAddress?.let { ohmOrdersOnlineDetailsDeliveryAddressEntityDM.transform(it) }
        // Missing order and dynamic amounts become 0.0, but the prepared amount stays nullable.
        // Missing strings become empty, and nullable booleans count as true only when exactly
        // true. isInstorePayment is true if any payment entry's choice is "INSTORE", and
        // orderPaymentDate is the first non-null date among those entries.
        return OrdersOnlineDetailsDomain(
            additionalOrderEligible = additionalOrderEnabled && entity.additionalOrderEligible == true,
            additionalOrderId = if (additionalOrderEnabled) entity.additionalOrderId else null,
            additionalOrder = if (additionalOrderEnabled) entity.additionalOrder?.let { map(it, true) } else null,
            orderId = entity.orderId,
            orderType = OrderType.from(code = entity.orderType, expressPickup = entity.expressPickup),
            orderStatus = OrderStatus.from(value = entity.status?.value),
            orderAmount = entity.orderAmount?.let { AmountConverter.toDouble(it) } ?: 0.0,
            orderPreparedAmount = AmountConverter.toNullableDouble(entity.orderPreparedAmount),
            orderCreationDateTime = entity.orderCreationDateTime,
            orderDeliveryChannel = OrderDeliveryChannel.getByChannel(entity.deliveryChannel),
            lastUpdateDateTime = entity.lastUpdateDateTime.orEmpty(),
            facilityServiceId = entity.store.facilityServiceId.orEmpty(),
            metiRef = entity.store.metiRef.orEmpty(),
            storeName = entity.store.storeName.orEmpty(),
            address = entity.store.address.orEmpty(),
            deliveryAddress = address?.let {
                // Without an address in the answer, the default DeliveryAddress() is used, so this
                // field is never null.
                DeliveryAddress(
                    streetAddressOne = it.streetAddressOne,
                    streetAddressTwo = it.streetAddressTwo,
                    streetAddressThree = it.streetAddressThree,
                    cityCode = it.cityCode,
                    city = it.city,
                )
            } ?: DeliveryAddress(),
            slotBeginDate = entity.slotInfo?.slotBeginDate.orEmpty(),
            slotEndDate = entity.slotInfo?.slotEndDate.orEmpty(),
            slotId = entity.slotInfo?.slotId.orEmpty(),
            isInstorePayment = entity.paymentInfo.any { it.paymentChoice == "INSTORE" },
            orderProductList = ordersOnlineDetailsProductEntityDataMapper.transform(entity.offers).orEmpty(),
            orderPaymentDate = entity.paymentInfo.firstNotNullOfOrNull { it.paymentDate }.orEmpty(),
            invoiceUrl = entity.invoiceUrl.orEmpty(),
            invoicesInfo = entity.invoicesInfo.orEmpty().map {
                // Each invoice entry is kept even when both its url and type are missing, and each
                // missing value becomes an empty string.
                InvoicesInfoDomain(invoiceUrl = it.invoiceUrl.orEmpty(), invoiceType = it.invoiceType.orEmpty())
            },
            allowanceChargeList = ordersOnlineDetailsAllowanceEntityDataMapper.transform(entity.allowanceCharge).orEmpty(),
            isChangeDeliveryAvailable = entity.isChangeDeliveryAvailable == true,
            isCancelOrderAvailable = entity.isCancelOrderAvailable == true,
            trackingUrl = entity.trackingUrl.orEmpty(),
            orderDynamicAmount = entity.orderDynamicAmount?.let { AmountConverter.toDouble(it) } ?: 0.0,
            totalLoyaltyAmount = entity.totalLoyaltyAmount?.toDomain(),
            sellerName = entity.sellerName,
            deliveryDate = entity.deliveryDateTime,
            isRefundable = entity.isRefundable == true,
            canRefundOrder = entity.canRefundOrder == true,
            paymentsInfo = entity.paymentInfo.map {
                // Every payment entry gives one item. A missing payment amount becomes an Amount
                // with all three fields null instead of the entry being dropped.
                OrdersOnlineDetailsPaymentInfoDomain(
                    paymentAmount = it.paymentAmount?.toDomain()
                        ?: com.cysanex.fid.android.domain.models.refund.Amount(null, null, null),
                    paymentChoice = it.paymentChoice.orEmpty(),
                    paymentDate = it.paymentDate,
                )
            },
        )
    }
}
