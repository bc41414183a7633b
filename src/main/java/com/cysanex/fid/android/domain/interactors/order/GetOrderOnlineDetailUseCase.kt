/*
 * Loads the detail of one online order from the repository and enriches it before returning it.
 * When a customer name is given, cancel, download and refund links are built, each only if its
 * extra parameter (pickup date, phone, store code) is also present. Pickup orders then get a store
 * name and address from a facility lookup, and other orders get an address built from the order
 * itself. A repository failure is returned unchanged, while a failed facility lookup is only
 * logged, so the order is still returned without store data.
 */
package com.cysanex.fid.android.domain.interactors.order

import app.offers.extension.OrderMapper
import com.cysanex.fid.android.domain.repositories.OrderOnlineRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.service.models.FacilityRequest
import com.cysanex.fid.android.shared.domain.models.OrderType
import com.cysanex.fid.android.shared.extension.formatAddress
import com.cysanex.fid.android.shared.extension.toAnabelKey
import com.cysanex.fid.android.shared.util.AppLogger
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import domain.usecases.GetFacilityDetailsByAnabelKeyUseCase
import javax.inject.Inject

class GetOrderOnlineDetailUseCase @Inject constructor(
    private val appEnvironment: AppEnvironment,
    private val getFacilityDetailsByAnabelKeyUseCase: GetFacilityDetailsByAnabelKeyUseCase,
    private val orderOnlineRepository: OrderOnlineRepository
) : SuspendUnaryFunction<GetOrderOnlineDetailUseCase.OrderDetailParams, OrdersOnlineDetailsDomain> {
    /**
     * The result is returned from inside the fold lambdas by non-local returns, which works
     * because fold is inline, so the value of the fold expression itself is never used.
     */
    override suspend operator fun invoke(param: OrderDetailParams): Result<OrdersOnlineDetailsDomain> {
        orderOnlineRepository.getOrderDetail(param.orderId).fold(
            onSuccess = { orderDetailDomain ->
                param.customerName?.let { name ->
                    param.pickupDate?.let { pickupDate ->
                        orderDetailDomain.cancelUrl =
                            OrderMapper.createCancelUrl(orderDetailDomain, appEnvironment, name, pickupDate)
                    }
                    // Every link needs the customer name; without it, none of the three URLs is
                    // set and they keep whatever the repository returned.
                    param.customerPhone?.let { phone ->
                        orderDetailDomain.downloadUrl =
                            OrderMapper.createDownloadUrl(orderDetailDomain, appEnvironment, name, phone)
                    }
                    // Even with a store code, the refund link is not built for DriveExpressPickup
                    // orders.
                    param.storeCode?.let { storeId ->
                        if (orderDetailDomain.type != OrderType.DriveExpressPickup) orderDetailDomain.refundUrl =
                            OrderMapper.createRefundUrl(orderDetailDomain, appEnvironment, name, storeId)
                    }
                }
                if (orderDetailDomain.type is OrderType.Pickup) {
                    // The facility service id is converted with toAnabelKey because the lookup is
                    // keyed that way.
                    val facilityRequest = FacilityRequest(orderDetailDomain.facilityServiceId.toAnabelKey())
                    // If this lookup fails, storeName and address stay as the repository returned
                    // them, and the order is still returned as a success.
                    getFacilityDetailsByAnabelKeyUseCase.invoke(facilityRequest).fold(
                        onSuccess = { store ->
                            orderDetailDomain.storeName = store.name
                            orderDetailDomain.address = store.address?.let {
                                // A store without an address gives an empty address string rather
                                // than null.
                                formatAddress(it.addressOne, it.postCode, it.city)
                            } ?: ""
                        },
                        onFailure = { failure ->
                            AppLogger.e(failure.message.orEmpty(), failure)
                        })
                } else {
                    // Non-pickup orders never call the facility lookup.
                    orderDetailDomain.address = OrderMapper.createAddress(orderDetailDomain)
                }
                return Result.success(orderDetailDomain)
            },
            onFailure = { fail ->
                return Result.failure(fail)
            }
        )
    }

    /**
     * Only orderId is required; the other fields default to null, and each one gates one of the
     * links above.
     */
    class OrderDetailParams(
        val orderId: String,
        val customerName: String? = null,
        val customerPhone: String? = null,
        val pickupDate: String? = null,
        val storeCode: String? = null
    )
}
