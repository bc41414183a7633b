/*
 * Maps online order response data into a paged domain result, and shows additional-order fields
 * only when a remote config flag allows them. The flag lookup starts on the IO dispatcher as soon
 * as the mapper is built. Each call to transform awaits that same lookup, so it runs once per
 * mapper instance. Missing optional fields become false, empty strings or null in the domain
 * model.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.data.entities.OHMOrdersOnlineData
import com.cysanex.fid.android.data.entities.OHMOrdersOnlineResponseData
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.OrdersPagingDomain
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.shared.domain.models.OrderStatus
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.mapping.AmountConverter
import com.cysanex.fid.android.shared.di.annotation.IoDispatcher

internal class OHMOrdersOnlineEntityDataMapper @Inject constructor(
    private val appEnvironment: AppEnvironment,
    private val remoteConfigRepository: CheckRemoteConfigUseCase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the whole scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    // Remote config flag for additional orders, fetched once; a failed lookup counts as false.
    private val additionalOrderEligibleDeferred = coroutineScope.async {
        // async starts at once, so the lookup is already under way before the first transform
        // call.
        remoteConfigRepository.invoke(CheckRemoteConfigUseCase.CheckRemoteConfigParams(tag = RemoteConfigTag.AdditionalOrder))
            .getOrElse { false }
    }

    fun toDomain(
        ohmOrdersOnlineDataEntity: OHMOrdersOnlineResponseData,
        additionalOrderEligible: Boolean,
    ) = OrdersOnlineDomain(
        additionalOrderEligible = if (additionalOrderEligible) {
            ohmOrdersOnlineDataEntity.additionalOrderEligible ?: false
        } else {
            false
        },
        canPostponeOrder = ohmOrdersOnlineDataEntity.canPostponeOrder ?: false,
        canCancelOrder = ohmOrdersOnlineDataEntity.canCancelOrder ?: false,
        additionalOrderId = if (additionalOrderEligible) ohmOrdersOnlineDataEntity.additionalOrderId else null,
        orderId = ohmOrdersOnlineDataEntity.orderId,
        orderStatus = OrderStatus.from(value = ohmOrdersOnlineDataEntity.orderStatus.value),
        orderType = OrderType.from(
            code = ohmOrdersOnlineDataEntity.orderType,
            expressPickup = ohmOrdersOnlineDataEntity.expressPickup
        ),
        orderAmount = AmountConverter.toDouble(ohmOrdersOnlineDataEntity.orderAmount),
        orderPreparedAmount = AmountConverter.toNullableDouble(ohmOrdersOnlineDataEntity.orderPreparedAmount),
        orderCreationDateTime = ohmOrdersOnlineDataEntity.orderCreationDateTime,
        slotId = ohmOrdersOnlineDataEntity.slotInfo?.slotId.orEmpty(),
        slotBeginDate = ohmOrdersOnlineDataEntity.slotInfo?.slotBeginDate.orEmpty(),
        slotEndDate = ohmOrdersOnlineDataEntity.slotInfo?.slotEndDate.orEmpty(),
        slotCutOff = ohmOrdersOnlineDataEntity.slotInfo?.slotCutOff.orEmpty(),
        redirectionUrl = appEnvironment.getBaseUrl() + ohmOrdersOnlineDataEntity.orderId,
        trackingUrl = ohmOrdersOnlineDataEntity.trackingUrl.orEmpty(),
        facilityServiceId = ohmOrdersOnlineDataEntity.store?.facilityServiceId.orEmpty(),
        sellerName = ohmOrdersOnlineDataEntity.sellerName,
        canRefundOrder = ohmOrdersOnlineDataEntity.canRefundOrder ?: false,
        isInstorePayment = ohmOrdersOnlineDataEntity.paymentInfo?.any {
            // This is true only when the payment list exists and at least one entry is INSTORE; a
            // null or empty list gives false.
            it.paymentChoice == "INSTORE"
        } == true
    )

    suspend fun transform(entity: OHMOrdersOnlineData?): OrdersOnlineResultDomain {
        // The mapping runs on the scope's IO dispatcher, and each await returns the single stored
        // flag value.
        return withContext(coroutineScope.coroutineContext) {
            OrdersOnlineResultDomain(
                orders = entity?.data?.map { toDomain(it.onlineOrderData, additionalOrderEligibleDeferred.await()) }.orEmpty(),
                pagingData = OrdersPagingDomain(
                    scrollHash = entity?.meta?.scrollHash,
                    scrollPaging = entity?.meta?.scrollPaging
                )
            )
        }
    }
}
