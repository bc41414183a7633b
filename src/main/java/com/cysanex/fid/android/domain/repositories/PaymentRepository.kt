/*
 * Declares the payment operations as suspend calls that each return a Result. They cover creating
 * an order, updating its address, looking up ticket-restaurant and e-pay amounts, listing payment
 * methods, starting a payment, and confirming or cancelling it.
 */
package com.cysanex.fid.android.domain.repositories

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffValidateOrderResponse
import com.cysanex.fid.android.bff_data_shared.data.api.entities.CreateOrderResponse
import com.cysanex.fid.android.data.entities.ConfirmPaymentResponse
import com.cysanex.fid.android.data.entities.InitPaymentResponse
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.domain.models.PaymentMethodsData
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.service.models.StoreService

interface PaymentRepository {
    /**
     * Only isPickup, isFlash and products are required. The other options default to an empty
     * comment or null, and the response itself may be null.
     */
    suspend fun createOrder(
        isPickup: Boolean,
        isFlash: Boolean,
        products: List<String>,
        orderComment: String = "",
        storeService: StoreService? = null,
        token: String? = null,
        addressId: String? = null,
        paymentLeft: Int? = null,
        isContactLess: Boolean? = null
    ): Result<CreateOrderResponse?>

    /**
     * Here paymentLeft is a String defaulting to empty, while createOrder takes it as a nullable
     * Int.
     */
    suspend fun updateAddress(
        orderId: String,
        originalAddress: Address?,
        newAddress: Address?,
        deliveryComment: String?,
        paymentLeft: String = ""
    ): Result<Unit>

    /**
     * Both amount lookups take an order id and a token, and either may succeed with a null amount.
     */
    suspend fun getTicketRestaurantAmount(orderId: String, token: String): Result<Long?>
    suspend fun getEpayAmount(orderId: String, token: String): Result<Long?>
    /**
     * isCallerPreOrder is nullable, so pre-order status can be left unspecified, and the returned
     * data may be null.
     */
    suspend fun paymentMethods(
        amount: Long,
        products: List<String>,
        isPickup: Boolean,
        storeService: StoreService?,
        email: String?,
        epayBurn: EpayBurn?,
        ticketRestaurantBurn: TicketRestaurantBurn?,
        isCallerPreOrder: Boolean?
    ): Result<PaymentMethodsData?>

    /**
     * paymentCallbackUrl has no default, so every caller must pass it, even as null. The other
     * extras default to null or to an empty comment.
     */
    suspend fun initPayment(
        orderGroupId: String,
        amount: Long,
        email: String? = null,
        cards: List<PaymentMethodType>? = null,
        userData: Payment4xUserData? = null,
        epayBurn: EpayBurn? = null,
        ticketRestaurantBurn: TicketRestaurantBurn? = null,
        comment: String = "",
        paymentCallbackUrl: String?
    ): Result<InitPaymentResponse>

    /**
     * Keyed by order group id, like initPayment, whereas the two confirm methods below take an
     * order id.
     */
    suspend fun confirmPaymentByOrderId(
        orderGroupId: String,
        isOnline: Boolean
    ): Result<ConfirmPaymentResponse?>

    suspend fun confirmOnlinePayment(
        orderId: String,
        status: String,
        message: String = "",
        isPreOrder: Boolean,
        email: String?
    ): Result<BffValidateOrderResponse>

    /**
     * Takes only a state string and yields Unit on success.
     */
    suspend fun cancelPayment(state: String): Result<Unit>

    /**
     * orderId defaults to empty here, unlike confirmOnlinePayment, where it is required. Both
     * return the same response type.
     */
    suspend fun confirmOnSitePayment(
        orderId: String = "",
        state: String,
        isPreOrder: Boolean,
        email: String?
    ): Result<BffValidateOrderResponse>
}
