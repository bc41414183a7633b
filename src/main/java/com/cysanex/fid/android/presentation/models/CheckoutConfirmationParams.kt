/*
 * Gathers the checkout confirmation inputs into one immutable value: the order confirmation,
 * payment error type and message, basket details and picking eligibility.
 */
package com.cysanex.fid.android.presentation.models

import android.os.Bundle
import com.cysanex.fid.android.core.type.PaymentErrorType
import com.cysanex.fid.android.domain.models.OrderConfirmationModel
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.basket.PickingEligibility

/**
 * Every field has a default, so callers set only what applies; the two flags default to false,
 * while isExpressPickup is a nullable Boolean that can be true, false or unset.
 */
data class CheckoutConfirmationParams(
	val orderConfirmation: OrderConfirmationModel? = null,
	val paymentErrorType: PaymentErrorType? = null,
	val paymentMethod: String? = null,
	val errorMessage: String? = null,
	val isAdditionalOrder: Boolean = false,
	val basketType: BasketType? = null,
	val categoryListByGtin: Bundle? = null,
	val isNonFoodOrder: Boolean = false,
	val subBasketId: String? = null,
	val isExpressPickup: Boolean? = null,
	val pickingEligibility: PickingEligibility? = null
)
