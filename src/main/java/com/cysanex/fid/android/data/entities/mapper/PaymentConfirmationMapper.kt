package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse
import com.cysanex.fid.android.data.entities.ConfirmPaymentResponse
import com.cysanex.fid.android.data.entities.InitPaymentResponse
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.domain.models.SubOrder
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.shared.base.BaseDataMapper
import javax.inject.Inject

class PaymentConfirmationMapper @Inject constructor(
    private val orderConfirmationBffMapper: OrderConfirmationBffMapper
) : BaseDataMapper<PaymentConfirmationMapper.Params, PaymentConfirmationModel>() {

    /**
     * Arguments are positional, so their order must follow the OrderConfirmationDomain
     * constructor. A null oneOrderId becomes an empty string, not null.
     */
    private fun transformToOrderConfirmationModel(entity: Params.FullFendaLixParams): OrderConfirmationDomain {
        return OrderConfirmationDomain(
            entity.confirmPaymentResponse.oneOrderId.orEmpty(),
            entity.subOrders,
            entity.deliveryAddress,
            entity.paymentAmount,
            entity.paymentChoice,
            entity.orderTotalAmountIncludingTaxes,
            entity.orderCount
        )
    }
    @Throws(Exception::class)
    fun transformFromBffValidateOrderResponse(
        entity: BffValidateOrderResponse,
        isExpressPickup: Boolean,
        isPostOrderSubstitutionEnabled: Boolean
    ): PaymentConfirmationModel {
        val orderConfirmation = orderConfirmationBffMapper.transform(OrderConfirmationBffMapper.Params(entity.data?.order))
        // Returns early with the mapped confirmation; control falls through to the throw only on
        // null.
        orderConfirmation?.let {
            return PaymentConfirmationModel.FullFendaLix(
                orderConfirmationModel = it,
                isExpressPickup = isExpressPickup,
                isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled
            )
        }
        // Reached only when orderConfirmationBffMapper returns null, so callers of this method
        // must be ready to catch a plain Exception.
        throw Exception("Can't retrieve orderConfirmation")
    }
    /**
     * Payment4xParams also produces SdpPayment, with redirectUrl as sdpPaymentUrl instead of a
     * pspToken, so both flows share one confirmation model.
     */
    override fun transform(entity: Params): PaymentConfirmationModel =
        when (entity) {
            is Params.FullFendaLixParams -> PaymentConfirmationModel.FullFendaLix(
                transformToOrderConfirmationModel(entity),
                isExpressPickup = entity.isExpressPickup,
                isPostOrderSubstitutionEnabled = entity.isPostOrderSubstitutionEnabled
            )
            is Params.SdpPaymentParams -> PaymentConfirmationModel.SdpPayment(
                pspToken = entity.order?.pspToken,
                userLoyaltyAmount = entity.userLoyaltyAmount,
                isExpressPickup = entity.isExpressPickup,
                orderId = entity.order?.oneOrderId.orEmpty(),
                isPostOrderSubstitutionEnabled = entity.isPostOrderSubstitutionEnabled
            )
            is Params.Payment4xParams -> PaymentConfirmationModel.SdpPayment(
                sdpPaymentUrl = entity.redirectUrl,
                userLoyaltyAmount = entity.userLoyaltyAmount,
                isExpressPickup = entity.isExpressPickup,
                orderId = entity.orderId,
                isPostOrderSubstitutionEnabled = entity.isPostOrderSubstitutionEnabled
            )
        }

    /**
     * Sealed so the when in transform stays exhaustive; a new subclass will not compile until it
     * gets a branch there.
     */
    sealed class Params {
        data class FullFendaLixParams(
            val confirmPaymentResponse: ConfirmPaymentResponse,
            val paymentAmount: Double?,
            val deliveryAddress: Address?,
            val paymentChoice: String?,
            val orderTotalAmountIncludingTaxes: Double?,
            val orderCount: Int?,
            val subOrders: List<SubOrder>,
            val basket: Basket,
            val storeService: StoreService?,
            val isExpressPickup: Boolean,
            val isPostOrderSubstitutionEnabled: Boolean
        ) : Params()

        /**
         * A null order still maps: pspToken becomes null and orderId becomes an empty string.
         */
        data class SdpPaymentParams(
            val order: InitPaymentResponse?,
            val storeName: String?,
            val userLoyaltyAmount: String,
            val isExpressPickup: Boolean,
            val isPostOrderSubstitutionEnabled: Boolean
        ) : Params()

        /**
         * Unlike SdpPaymentParams, redirectUrl and orderId are non-null and pass through
         * unchanged.
         */
        data class Payment4xParams(
            val redirectUrl: String,
            val orderId: String,
            val storeName: String?,
            val userLoyaltyAmount: String,
            val isExpressPickup: Boolean,
            val isPostOrderSubstitutionEnabled: Boolean
        ) : Params()
    }
}
