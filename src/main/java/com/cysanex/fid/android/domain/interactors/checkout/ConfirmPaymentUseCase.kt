/*
 * Confirms a payment through the gateway and returns either the confirmation with the extra amount
 * applied or a typed payment error. invoke checks whether Citrus is activated and looks up a
 * Firebase id only in that case. It then calls the gateway and, on failure, passes the throwable
 * to mapToPaymentError. That function classifies the response's error code into a PaymentErrorType
 * and keeps the code and payment method on the new throwable.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.core.extension.applyAmount
import com.cysanex.fid.android.core.io.CheckoutPaymentResponseThrowable
import com.cysanex.fid.android.core.io.CheckoutResponseThrowable
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.data.datasource.PaymentGateway
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.domain.interactors.utilities.GetFirebaseIdUseCase
import com.cysanex.fid.android.domain.interactors.utilities.IsCitrusActivatedUseCase
import javax.inject.Inject

class ConfirmPaymentUseCase @Inject constructor(
    private val confirmPayment: PaymentGateway,
    private val isCitrusActivatedUseCase: IsCitrusActivatedUseCase,
    private val getFirebaseIdUseCase: GetFirebaseIdUseCase,
) : SuspendUnaryFunction<ConfirmPaymentUseCase.ConfirmPaymentParams, OrderConfirmationDomain> {

    /**
     * A throwable that is not a CheckoutResponseThrowable has a null code and payment method, so it falls
     * through to PAYMENT_GENERIC_ERROR.
     */
    fun mapToPaymentError(throwable: Throwable): Throwable {
        val responseError = throwable as? CheckoutResponseThrowable
        val responseMessage = responseError?.paymentMethod
        // Exact codes are matched before any prefix rule. For example, "03022" yields
        // PAYMENT_CANCELED, while any other "03"-prefixed code falls to REJECTED_TRANSACTION
        // below.
        return when (val responseCode = responseError?.errorCode) {
            "02319",
            "03022",
            "01119",
            "01111",
            "01130",
            -> CheckoutPaymentResponseThrowable(PaymentErrorType.PAYMENT_CANCELED, responseCode, responseMessage)
            "01101",
            "01201",
            -> CheckoutPaymentResponseThrowable(PaymentErrorType.CARD_EXPIRED, responseCode, responseMessage)
            "01116" ->
                CheckoutPaymentResponseThrowable(PaymentErrorType.AMOUNT_LIMIT_EXCEEDED, responseCode, responseMessage)
            "02301",
            "02305",
            "01902",
            "01109",
            "02103",
            "10486",
            -> CheckoutPaymentResponseThrowable(PaymentErrorType.TECHNICAL_ERROR, responseCode, responseMessage)
            "01208",
            "01202",
            -> CheckoutPaymentResponseThrowable(PaymentErrorType.REJECTED_TRANSACTION, responseCode, responseMessage)
            else -> when {
                responseCode?.startsWith("03") == true || responseCode?.startsWith("04") == true ->
                    CheckoutPaymentResponseThrowable(PaymentErrorType.REJECTED_TRANSACTION, responseCode, responseMessage)
                // "10606" is tested here, before the "10" prefix rule, so it yields
                // PAYMENT_REFUSED rather than PAYMENT_GENERIC_ERROR. "01"-prefixed codes not
                // listed above also land here.
                responseCode == "10606" || responseCode?.startsWith("01") == true ->
                    CheckoutPaymentResponseThrowable(PaymentErrorType.PAYMENT_REFUSED, responseCode, responseMessage)
                // These two codes are not numeric, so no prefix rule above catches them. They need
                // their own exact match.
                responseCode == "F003" ||
                    responseCode == "F004" ->
                    CheckoutPaymentResponseThrowable(PaymentErrorType.PAYMENT_REFUSED, responseCode, responseMessage)
                responseCode?.startsWith("10") == true ->
                    CheckoutPaymentResponseThrowable(PaymentErrorType.PAYMENT_GENERIC_ERROR, responseCode, responseMessage)
                else -> CheckoutPaymentResponseThrowable(PaymentErrorType.PAYMENT_GENERIC_ERROR, responseCode, responseMessage)
            }
        }
    }

    override suspend fun invoke(param: ConfirmPaymentParams): Result<OrderConfirmationDomain> {
        val isCitrusActivated = isCitrusActivatedUseCase()
        // When Citrus is not activated, the Firebase id use case is not called at all, and the
        // gateway receives null.
        val firebaseId = if (isCitrusActivated) getFirebaseIdUseCase() else null
        // On success, applyAmount's return value is ignored, and the same domain instance is
        // wrapped in the success result. On failure, the gateway's throwable is replaced by the
        // mapped one.
        return confirmPayment.confirmPayment(param.data, param.token, isCitrusActivated, firebaseId)
            .fold(
                onSuccess = { domain ->
                    domain.applyAmount(param.extra)
                    Result.success(domain)
                },
                onFailure = {
                    Result.failure(mapToPaymentError(it))
                },
            )
    }

    /**
     * extra may be null and is handed to applyAmount unchanged.
     */
    class ConfirmPaymentParams(val data: String, val token: String, val extra: String?)
}
