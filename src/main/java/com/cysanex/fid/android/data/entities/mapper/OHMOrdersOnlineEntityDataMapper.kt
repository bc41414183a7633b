package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.core.constants.OrderStatus
import com.cysanex.fid.android.data.entities.OHMOrdersOnlineDataEntity
import com.cysanex.fid.android.data.entities.OHMOrdersOnlineEntity
import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.OrdersPagingDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.domain.models.order.OrderType
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.mapping.AmountConverter
import app.qualifiers.Initial
import remoteconfig.OrderMapperHelper

internal class OHMOrdersOnlineEntityDataMapper @Inject constructor(
    private val appEnvironment: AppEnvironment,
    private val remoteConfigRepository: OrderMapperHelper,
    @Initial private val dispatcher: CoroutineDispatcher,
) {

    /**
     * SupervisorJob keeps a failure in this scope's children from cancelling the scope itself.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    // Remote config flag for additional orders, fetched once; a failed lookup counts as false.
    private val additionalOrderEligibleDeferred = coroutineScope.async {
        // async starts eagerly when the mapper is built, so the lookup runs once per instance and
        // every await returns the same cached result.
        remoteConfigRepository.invoke(OrderMapperHelper.RemoteConfigParams(tag = RemoteConfigTag.AdditionalOrder))
            .getOrElse { false }
    }

    /**
     * The remote flag gates the additional-order data. When it is false, additionalOrderEligible
     * is always false and additionalOrderId is always null, whatever the entity says.
     */
    fun toDomain(
        ohmOrdersOnlineDataEntity: OHMOrdersOnlineDataEntity,
        additionalOrderEligible: Boolean,
    ) = OrdersOnlineDomain(
        additionalOrderEligible = if (additionalOrderEligible) {
            ohmOrdersOnlineDataEntity.additionalOrderEligible ?: false
        } else {
            false
        },
        postponeOrder = ohmOrdersOnlineDataEntity.canPostponeOrder ?: false,
        cancelOrder = ohmOrdersOnlineDataEntity.canCancelOrder ?: false,
        additionalOrderId = if (additionalOrderEligible) ohmOrdersOnlineDataEntity.additionalOrderId else null,
        orderId = ohmOrdersOnlineDataEntity.orderId,
        orderStatus = OrderStatus.from(value = ohmOrdersOnlineDataEntity.orderStatus),
        orderType = OrderType.from(
            code = ohmOrdersOnlineDataEntity.orderType,
            expressPickup = ohmOrdersOnlineDataEntity.expressPickup
        ),
        amountInCent = ohmOrdersOnlineDataEntity.orderAmount.unscaledAmount?.toInt() ?: 0,
        unscaledAmount = ohmOrdersOnlineDataEntity.orderAmount.scale,
        amount = AmountConverter.toDouble(ohmOrdersOnlineDataEntity.orderAmount),
        preparedAmount = AmountConverter.toNullableDouble(ohmOrdersOnlineDataEntity.orderPreparedAmount),
        orderCreationDate = ohmOrdersOnlineDataEntity.orderCreationDateTime,
        invoiceCreationDate = ohmOrdersOnlineDataEntity.invoiceCreationDate,
        slotId = ohmOrdersOnlineDataEntity.slotInfo?.slotId.orEmpty(),
        slotBeginDate = ohmOrdersOnlineDataEntity.slotInfo?.slotBeginDate.orEmpty(),
        slotEndDate = ohmOrdersOnlineDataEntity.slotInfo?.slotEndDate.orEmpty(),
        slotCutOff = ohmOrdersOnlineDataEntity.slotInfo?.slotCutOff.orEmpty(),
        orderUrl = appEnvironment.getBaseUrl() + ohmOrdersOnlineDataEntity.orderId,
        trackingUrl = ohmOrdersOnlineDataEntity.trackingUrl.orEmpty(),
        facilityServiceId = ohmOrdersOnlineDataEntity.store?.facilityServiceId.orEmpty(),
        isInStorePaymentChoice = ohmOrdersOnlineDataEntity.paymentInfo?.any {
            it.paymentChoice == "INSTORE"
        } == true
    )

    suspend fun transform(entity: OHMOrdersOnlineEntity?): OrdersOnlineResultDomain {
        // Mapping runs on the injected dispatcher.
        return withContext(coroutineScope.coroutineContext) {
            // A null entity or null data gives an empty list, and the paging fields are then null.
            // The first await suspends until the lookup completes.
            OrdersOnlineResultDomain(
                dataDomain = entity?.data?.map { toDomain(it, additionalOrderEligibleDeferred.await()) }.orEmpty(),
                pagingDomain = OrdersPagingDomain(
                    scrollHash = entity?.meta?.scrollHash,
                    scrollPaging = entity?.meta?.scrollPaging
                )
            )
        }
    }
}
