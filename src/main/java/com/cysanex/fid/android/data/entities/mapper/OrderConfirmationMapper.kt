/*
 * Turns checkout results into a PaymentModel for the payment step. The map override picks the
 * model by the PaymentParams subtype: SdpPaymentParams and Payment4xParams both become
 * PaymentModel.SdpPayment, while FullFendaLixParams becomes PaymentModel.FullFendaLix. A full
 * confirmation model is built in two stages: a checkout mapper first produces an
 * OrderConfirmationDomain, which orderConfirmationModelMapper then converts. mapBffResponse
 * follows the same two stages for a BFF order-validation response, with orderConfirmationBffMapper
 * as the first stage.
 */
package com.cysanex.fid.android.data.entities.mapper

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse
import com.cysanex.fid.android.data.entities.InitPaymentResponse
import com.cysanex.fid.android.data.entities.OrderV3
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.presentation.models.PaymentModel
import com.cysanex.fid.android.shared.base.BaseMapper
import javax.inject.Inject

/**
 * The three injected mappers are used only on the FullFendaLix paths; the SdpPayment branches copy
 * fields directly.
 */
class OrderConfirmationMapper @Inject constructor(
    val mapper: OrderConfirmationCheckoutV3Mapper,
    val orderConfirmationModelMapper: OrderConfirmationModelMapper,
    val orderConfirmationBffMapper: OrderConfirmationBffMapper
) : BaseMapper<OrderConfirmationMapper.PaymentParams, PaymentModel?>() {


    /**
     * The when over the sealed PaymentParams needs no else branch, so every subtype yields a
     * non-null model even though the base type allows null.
     */
    override fun map(entity: PaymentParams): PaymentModel {
        return when (entity) {
            is PaymentParams.SdpPaymentParams -> {
                // A missing order, or a null oneOrderId, gives an empty orderId; pspToken stays
                // null in those cases.
                PaymentModel.SdpPayment(
                    pspToken = entity.order?.pspToken,
                    userLoyaltyAmount = entity.userLoyaltyAmount,
                    orderId = entity.order?.oneOrderId ?: "",
                    expressPickup = entity.isExpressPickup,
                    postOrderSubstitutionEnabled = entity.isPostOrderSubstitutionEnabled
                )
            }

            is PaymentParams.Payment4xParams -> {
                // This branch fills htmlForm from redirectUrl and takes orderId as given, with no
                // pspToken.
                PaymentModel.SdpPayment(
                    htmlForm = entity.redirectUrl,
                    userLoyaltyAmount =  entity.userLoyaltyAmount,
                    expressPickup = entity.isExpressPickup,
                    orderId = entity.orderId,
                    postOrderSubstitutionEnabled = entity.isPostOrderSubstitutionEnabled
                )
            }

            is PaymentParams.FullFendaLixParams -> {
                val orderConfirmationModel = mapFullPaymentParams(paymentParams = entity)
                PaymentModel.FullFendaLix(
                    orderConfirmation = orderConfirmationModel,
                    expressPickup = entity.isExpressPickup,
                    postOrderSubstitutionEnabled = entity.isPostOrderSubstitutionEnabled
                )
            }
        }
    }

    /**
     * Declared for Java callers; a null domain result from the BFF mapper is turned into a thrown
     * Exception.
     */
    @Throws(Exception::class)
    fun mapBffResponse(entity: BffValidateOrderResponse,
                       basket: Basket,
                       storeService : StoreService?,
                       expressPickup: Boolean,
                       postOrderSubstitutionEnabled: Boolean) : PaymentModel {

        // entity.data?.order may be null here, and it is passed on as is, so the BFF mapper
        // decides what a missing order gives.
        val orderConfirmationDomain = orderConfirmationBffMapper.map(OrderConfirmationBffMapper.OrderConfirmationParams(entity.data?.order, basket, storeService))
        val orderConfirmationModel = orderConfirmationModelMapper.map(orderConfirmationDomain ?: throw Exception("Can't retrieve orderConfirmation"))
        return PaymentModel.FullFendaLix(
            orderConfirmation = orderConfirmationModel,
            expressPickup = expressPickup,
            postOrderSubstitutionEnabled = postOrderSubstitutionEnabled
        )
    }


    /**
     * The checkout mapper's result is cast to OrderConfirmationDomain, so a null or other result
     * throws before the model mapper runs.
     */
    fun mapFullPaymentParams(paymentParams: PaymentParams.FullFendaLixParams) : OrderConfirmationModel {
        return orderConfirmationModelMapper.map(mapper.map(
            OrderConfirmationCheckoutV3Mapper.OrderConfirmationParams(paymentParams.orderV3, paymentParams.basket, paymentParams.storeService), ) as OrderConfirmationDomain)

    }


    /**
     * Each subtype carries the inputs for one payment flow, together with the express-pickup and
     * post-order-substitution flags that every branch copies into the result.
     */
    sealed class PaymentParams {

        data class SdpPaymentParams(
            val order: InitPaymentResponse?,
            val basket: Basket,
            val storeName: String?,
            val userLoyaltyAmount: String,
            val isExpressPickup: Boolean,
            val isPostOrderSubstitutionEnabled: Boolean
            ) : PaymentParams()

        data class FullFendaLixParams(
            val orderV3: OrderV3,
            val basket: Basket,
            val storeService : StoreService?,
            val isExpressPickup: Boolean,
            val isPostOrderSubstitutionEnabled: Boolean
        ) : PaymentParams()

        data class Payment4xParams(
            val redirectUrl: String,
            val orderId: String,
            val basket: Basket,
            val storeName: String?,
            val userLoyaltyAmount: String,
            val isExpressPickup: Boolean,
            val isPostOrderSubstitutionEnabled: Boolean
          ) : PaymentParams()
    }
}
