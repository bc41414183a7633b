/*
 * Extension functions read a Basket's offer messages and basket-level error codes, matching them
 * against the string constants declared at the end. They turn these into a quantity total, typed
 * throwables and slot checks. One helper also fills a TextView from string resources based on the
 * basket's picking eligibility. The slot checks overlap: the closed-slot code counts for both
 * hasClosedSlot and hasInvalidSlot, while a full slot is not covered by hasSlotError.
 */
package app.basket4

import android.widget.TextView
import app.resources.R
import com.cysanex.fid.android.domain.exceptions.BasketErrorType
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.PickingEligibility
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier

/**
 * Sums the quantity of every offer line, so an empty basket gives 0.
 */
val Basket.totalQuantity: Int get() = offers.sumOf { basketOffer -> basketOffer.quantity }

/**
 * Returns null when no offer has the same GTIN or that offer's messages are null. Otherwise it
 * returns one throwable per recognised message code and drops unknown codes, so the list can be
 * empty.
 */
fun Basket.getOfferErrors(offerId: OfferIdentifier, quantity: Int): List<Throwable>? {
    val basketOffer = offers.find { offer -> offer.id.gtin == offerId.gtin }
    return basketOffer?.messages?.mapNotNull { messageModel ->
        when (messageModel.code) {
            quantityHigherThanAvailableCode,
            quantityHigherThanMaxPossibleCode -> if (basketOffer.maxSellingQuantity <= quantity) {
                BasketItemQuantityExceededThrowable(offerId.gtin.value)
            } else {
                null
            }

            notAddedCode -> BasketThrowable(BasketErrorType.BasketNotAdded)
            notAvailableCode -> BasketThrowable(BasketErrorType.ProductNotAvailable)
            categoryLimitExceededCode -> {
                // Yields nothing for this message when the offer carries no category limit.
                basketOffer.categoryLimit?.let(::CategoryLimitationExceededThrowable)
            }

            else -> null
        }
    }
}

fun Basket.hasClosedSlot() = errorMessages.map { errorMessageModel -> errorMessageModel.code }.contains(slotCloseCode)

fun Basket.hasFullSlot() = errorMessages.map { errorMessageModel -> errorMessageModel.code }.contains(slotFullCode)

/**
 * A slot that is only full does not count here, because the full-slot code is in neither list.
 */
fun Basket.hasSlotError() = hasInvalidSlot() || hasSlotNotBooked()

fun Basket.hasSlotNotBooked() = errorMessages.any { errorMessageModel -> errorMessageModel.code == slotNotBookedCode }

fun Basket.hasInvalidSlot() = errorMessages.any { errorMessageModel ->
    listOf(slotInvalidDateCode, slotCloseCode, slotInfoNotAvailableCode, noSlotCode, basketHasNoSlotCode).contains(errorMessageModel.code)
}

fun Basket.hasInvalidDate() = errorMessages.any { errorMessageModel -> errorMessageModel.code == slotInvalidDateCode }

/**
 * Returns the TextView after setting its text, or null when the view is null. The array's first
 * entry is used only when eligibility equals PickingEligibility("drive"); its last entry is used
 * otherwise, including when eligibility is null.
 */
fun Basket.showWithdrawalInfo(textview: TextView?) = textview?.apply {
    text = context.getString(
            R.string.withdrawal_express_information,
            resources.getStringArray(R.array.picking_services_list).run {
                pickingEligibility?.let {
                    if (it == PickingEligibility("drive")) {
                        first()
                    } else {
                        last()
                    }
                } ?: last()
            }
    )
}

const val slotNotBookedCode = "FAILURE_CASE_SLOT_NOT_BOOKED"
const val slotInvalidDateCode = "FAILURE_CASE_SLOT_INVALID_DATE"
const val slotCloseCode = "FAILURE_CASE_SLOT_CLOSE"
const val slotFullCode = "FAILURE_CASE_SLOT_FULL"
const val slotInfoNotAvailableCode = "SLOT_INFO_NOT_AVAILABLE"
const val noSlotCode = "FAILURE_CASE_NO_SLOT"
const val basketHasNoSlotCode = "BASKET_HAS_NO_SLOT"
const val quantityHigherThanAvailableCode = "QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE"
const val quantityHigherThanMaxPossibleCode = "QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE"
const val categoryLimitExceededCode = "QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT"
const val notAddedCode = "NOT_ADDED"
const val notAvailableCode = "NOT_AVAILABLE"
