package com.cysanex.fid.android.core.type

/**
 * Why the basket refused a promo code, by the warning code the basket answers with (the code is the
 * value's name); a code this build does not know reads as [BasketDiscountError].
 */
enum class BasketPromoErrorType {
    BasketDiscountCode,
    BasketDiscountAlreadyUsed,
    BasketDiscountStore,
    BasketDiscountAmount,
    BasketDiscountCustomerNew,
    BasketDiscountCustomerSegment,
    BasketDiscountCustomer,
    BasketDiscountDate,
    BasketDiscountError,
    BasketDiscountSlot,
    BasketDiscountWrongSlot;

    companion object {
        fun fromErrorCode(code: String): BasketPromoErrorType =
            entries.firstOrNull { it.name == code } ?: BasketDiscountError
    }
}
