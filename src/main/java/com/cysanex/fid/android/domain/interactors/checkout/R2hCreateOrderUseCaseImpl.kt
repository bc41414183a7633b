/*
 * Creates an order through PaymentRepository and reduces the repository's Result to an
 * R2hCreateOrderResult. invoke branches on the payment type. InitPayment first validates the
 * loyalty amount and basket reference in createOrderForPayment. IsOnSite calls the repository
 * directly, with no outdated order id or slot duration. A failed call and a successful call that
 * yields a null response both end as Error.
 */
package com.cysanex.fid.android.domain.interactors.checkout

import com.cysanex.fid.android.bff_data_shared.data.api.entities.CreateOrderResponse
import com.cysanex.fid.android.core.io.RequireBasketRefThrowable
import com.cysanex.fid.android.core.io.RequireLoyaltyAmountThrowable
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.domain.repositories.PaymentRepository
import javax.inject.Inject

class R2hCreateOrderUseCaseImpl @Inject constructor(
    private val repository: PaymentRepository,
) : R2hCreateOrderUseCase {

    /**
     * Returns a failure without calling the repository when the loyalty amount is blank or the
     * basket reference is missing, so both are preconditions of the InitPayment path.
     */
    private suspend fun createOrderForPayment(
        userLoyaltyAmount: String,
        basketReferenceId: String?,
        isPostOrderSubstitutionEnabled: Boolean,
        withoutReturnableBags: Boolean?,
        storeService: StoreService? = null,
        outdatedOrderId: String? = null,
        slotDuration: Int? = null,
    ): Result<CreateOrderResponse?> {
        // Checked first, so when both inputs are missing the failure is
        // RequireLoyaltyAmountThrowable.
        if (userLoyaltyAmount.isBlank()) {
            return Result.failure(RequireLoyaltyAmountThrowable())
        }
        // Without a basket reference (e.g. empty bffOffers) the order can't be created
        return if (basketReferenceId.isNullOrBlank()) {
            Result.failure(RequireBasketRefThrowable())
        } else {
            // The reference is smart-cast to non-null here, so the list always holds exactly one
            // id.
            repository.createOrder(
                true,
                isPostOrderSubstitutionEnabled,
                listOf(basketReferenceId),
                "erreurs-init-paiement",
                storeService,
                null,
                outdatedOrderId,
                slotDuration,
                withoutReturnableBags,
            )
        }
    }

    override suspend fun invoke(
        type: ValidatePaymentType,
        basket: Basket,
        isPostOrderSubstitutionEnabled: Boolean,
        withoutReturnableBags: Boolean?,
        storeService: StoreService?,
        outdatedOrderId: String?,
        slotDuration: Int?,
    ): R2hCreateOrderResult {
        val result = when (type) {
            is ValidatePaymentType.InitPayment -> {
                // A basket with no bffOffers yields a null reference id, which
                // createOrderForPayment turns into RequireBasketRefThrowable.
                createOrderForPayment(
                    userLoyaltyAmount = type.userLoyaltyAmount,
                    basketReferenceId = basket.takeIf { it.bffOffers.isNotEmpty() }?.reference?.id,
                    isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled,
                    withoutReturnableBags = withoutReturnableBags,
                    storeService = storeService,
                    outdatedOrderId = outdatedOrderId,
                    slotDuration = slotDuration,
                )
            }

            is ValidatePaymentType.IsOnSite -> {
                // IsOnSite skips the loyalty and empty-offers checks and sends basket.reference.id
                // unchanged.
                repository.createOrder(
                    true,
                    isPostOrderSubstitutionEnabled,
                    listOf(basket.reference.id),
                    "erreurs-init-paiement",
                    storeService,
                    null,
                    null,
                    null,
                    withoutReturnableBags,
                )
            }
        }

        // A failure and a null success response map to the same Error, so callers can't tell them
        // apart.
        return result.fold(
            onSuccess = { response ->
                response?.let { R2hCreateOrderResult.OrderCreated(createOrderResponse = it) }
                    ?: R2hCreateOrderResult.Error
            },
            onFailure = {
                R2hCreateOrderResult.Error
            },
        )
    }
}
