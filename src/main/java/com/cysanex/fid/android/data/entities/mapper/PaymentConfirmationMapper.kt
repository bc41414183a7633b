/*
 * Turns checkout results into a PaymentConfirmationModel whose data travels in a Bundle. transform
 * dispatches on the sealed Params. FullFendaLixParams first becomes an OrderConfirmationDomain and
 * is then wrapped by fullFendaLix. SdpPaymentParams and Payment4xParams both go through sdpPayment
 * and differ only in whether a PSP token or a redirect URL is filled in.
 * transformFromBffValidateOrderResponse is a separate entry that gets the domain from
 * OrderConfirmationBffMapper instead of building it here. Both bundle builders share the key
 * strings in the companion object.
 */
package com.cysanex.fid.android.data.entities.mapper

import androidx.core.os.bundleOf
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse
import com.cysanex.fid.android.core.type.OrderServiceType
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

/**
 * The injected OrderConfirmationBffMapper does two jobs here: it converts a whole BFF order in
 * transformFromBffValidateOrderResponse, and it converts only the basket when the domain is built
 * locally.
 */
class PaymentConfirmationMapper @Inject constructor(
    private val orderConfirmationBffMapper: OrderConfirmationBffMapper
) : BaseDataMapper<PaymentConfirmationMapper.Params, PaymentConfirmationModel>() {

    /**
     * Arguments are positional, so their order must follow the OrderConfirmationDomain
     * constructor (in the order OrderConfirmationBffMapper fills it: the first sub-order, the
     * store service, the basket and the payment). A null oneOrderId becomes an empty string, not null.
     */
    private fun transformToOrderConfirmationModel(entity: Params.FullFendaLixParams): OrderConfirmationDomain {
        // Only the first sub-order is read. With an empty list, subOrder is null, so the sub-order
        // id becomes "" and the dates, pickup point and promo fields become null. The service type
        // falls back to DRIVE and isDeliveryToPickupPoint to false.
        val subOrder = entity.subOrders.firstOrNull()
        return OrderConfirmationDomain(
            entity.confirmPaymentResponse.oneOrderId.orEmpty(),
            subOrder?.subOrderId.orEmpty(),
            subOrder?.slotStartDate?.toDate(),
            subOrder?.slotEndDate?.toDate(),
            entity.deliveryAddress,
            subOrder?.pickupPointName,
            subOrder?.providedServiceType ?: OrderServiceType.DRIVE,
            entity.storeService?.name,
            entity.basket.storeId.value,
            entity.storeService?.metiReference,
            entity.basket.promotionCode?.name,
            subOrder?.promoCode,
            subOrder?.promoDiscountAmount,
            subOrder?.subOrderAmount,
            subOrder?.subOrderDiscountAmount,
            entity.paymentAmount,
            entity.paymentChoice,
            entity.basket.amounts.discountTotalAmount,
            entity.basket.amounts.loyaltyTotalAmount,
            null,
            null,
            entity.orderTotalAmountIncludingTaxes,
            entity.orderCount ?: 0,
            subOrder?.offers,
            0,
            orderConfirmationBffMapper.toOrderBasket(entity.basket),
            false,
            subOrder?.isDeliveryToPickupPoint ?: false,
            entity.storeService?.format,
        )
    }
    /**
     * The result comes from the BFF mapper's output. If that output is non-null, the return inside
     * let leaves the method with a FullFendaLix model. If it is null, control falls through to a
     * plain Exception, so callers must catch it.
     */
    @Throws(Exception::class)
    fun transformFromBffValidateOrderResponse(
        entity: BffValidateOrderResponse,
        isExpressPickup: Boolean,
        isPostOrderSubstitutionEnabled: Boolean
    ): PaymentConfirmationModel {
        val orderConfirmation = orderConfirmationBffMapper.transform(OrderConfirmationBffMapper.Params(entity.data?.order))
        orderConfirmation?.let {
            return fullFendaLix(
                orderConfirmationModel = it,
                isExpressPickup = isExpressPickup,
                isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled
            )
        }
        throw Exception("Can't retrieve orderConfirmation")
    }
    /**
     * The when has no else because Params is sealed, so any new subclass needs its own branch
     * here. A null order in SdpPaymentParams gives a null pspToken and an empty orderId.
     * Payment4xParams passes its redirectUrl as sdpPaymentUrl and leaves pspToken at its null
     * default.
     */
    override fun transform(entity: Params): PaymentConfirmationModel =
        when (entity) {
            is Params.FullFendaLixParams -> fullFendaLix(
                transformToOrderConfirmationModel(entity),
                isExpressPickup = entity.isExpressPickup,
                isPostOrderSubstitutionEnabled = entity.isPostOrderSubstitutionEnabled
            )
            is Params.SdpPaymentParams -> sdpPayment(
                pspToken = entity.order?.pspToken,
                userLoyaltyAmount = entity.userLoyaltyAmount,
                isExpressPickup = entity.isExpressPickup,
                orderId = entity.order?.oneOrderId.orEmpty(),
                isPostOrderSubstitutionEnabled = entity.isPostOrderSubstitutionEnabled
            )
            is Params.Payment4xParams -> sdpPayment(
                sdpPaymentUrl = entity.redirectUrl,
                userLoyaltyAmount = entity.userLoyaltyAmount,
                isExpressPickup = entity.isExpressPickup,
                orderId = entity.orderId,
                isPostOrderSubstitutionEnabled = entity.isPostOrderSubstitutionEnabled
            )
        }

    /**
     * The confirmation model holds its values in one Bundle, under the names of the checkout's
     * navigation arguments.
     */
    private fun fullFendaLix(
        orderConfirmationModel: OrderConfirmationDomain,
        isExpressPickup: Boolean,
        isPostOrderSubstitutionEnabled: Boolean,
    ) = PaymentConfirmationModel.FullFendaLix(
        bundleOf(
            ORDER_CONFIRMATION to orderConfirmationModel,
            IS_EXPRESS_PICKUP to isExpressPickup,
            IS_POST_ORDER_SUBSTITUTION to isPostOrderSubstitutionEnabled,
        )
    )

    /**
     * transform fills at most one of pspToken and sdpPaymentUrl. Both keys are still always put in
     * the bundle, so a reader finds null under the one that was not given.
     */
    private fun sdpPayment(
        pspToken: String? = null,
        sdpPaymentUrl: String? = null,
        userLoyaltyAmount: String,
        isExpressPickup: Boolean,
        orderId: String,
        isPostOrderSubstitutionEnabled: Boolean,
    ) = PaymentConfirmationModel.SdpPayment(
        bundleOf(
            PSP_TOKEN to pspToken,
            PAYMENT_URL to sdpPaymentUrl,
            LOYALTY_AMOUNT to userLoyaltyAmount,
            IS_EXPRESS_PICKUP to isExpressPickup,
            ORDER_ID to orderId,
            IS_POST_ORDER_SUBSTITUTION to isPostOrderSubstitutionEnabled,
        )
    )

    /**
     * A bundle reader must use these same strings. IS_EXPRESS_PICKUP and
     * IS_POST_ORDER_SUBSTITUTION appear in both model kinds, so the same lookup works whichever
     * model arrives.
     */
    companion object {
        const val ORDER_CONFIRMATION = "orderConfirmation"
        const val PSP_TOKEN = "pspToken"
        const val PAYMENT_URL = "paymentUrl"
        const val LOYALTY_AMOUNT = "loyaltyAmountData"
        const val ORDER_ID = "orderId"
        const val IS_EXPRESS_PICKUP = "isExpressPickup"
        const val IS_POST_ORDER_SUBSTITUTION = "isPostOrderSubstitution"
    }

    /**
     * The subclass chosen by the caller decides which branch of transform runs and which
     * PaymentConfirmationModel comes out.
     */
    sealed class Params {
        /**
         * Carries the raw pieces for the local OrderConfirmationDomain. A null orderCount becomes
         * 0 there. The basket supplies the store id, promotion, amounts and order basket. The
         * nullable storeService supplies name, reference and format, each null when it is absent.
         */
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
         * Leads to an SdpPayment model whose token and order id come from the nullable
         * InitPaymentResponse.
         */
        data class SdpPaymentParams(
            val order: InitPaymentResponse?,
            val storeName: String?,
            val userLoyaltyAmount: String,
            val isExpressPickup: Boolean,
            val isPostOrderSubstitutionEnabled: Boolean
        ) : Params()

        /**
         * Leads to an SdpPayment model built from an already known redirect URL and order id, with
         * no PSP token.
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
