/*
 * Maps numeric basket error codes from the API onto domain throwables, returning null for any code
 * not listed here.
 */
package com.cysanex.fid.android.basket.data.api.entities.v4.response.extension

import com.cysanex.fid.android.domain.exceptions.BasketAddPromotionThrowable
import com.cysanex.fid.android.domain.exceptions.BasketClosedStoreThrowable
import com.cysanex.fid.android.domain.exceptions.BasketExpiredFacilityStoreIdThrowable
import com.cysanex.fid.android.domain.exceptions.BasketNotFoundThrowable
import com.cysanex.fid.android.domain.exceptions.BasketRemovePromotionThrowable
import com.cysanex.fid.android.domain.exceptions.BasketSlotOutdatedThrowable
import com.cysanex.fid.android.domain.exceptions.DifferentShippingTypeError
import com.cysanex.fid.android.domain.exceptions.ExpiredBasketThrowable
import com.cysanex.fid.android.domain.exceptions.RequireServiceSelectionThrowable
import com.cysanex.fid.android.domain.exceptions.WrongFacilityServiceThrowable

/**
 * Callers must handle the null result for unknown codes. responseMessage is read only for 1170,
 * and expiredFacility only for code 1.
 */
internal fun Int.toThrowable(expiredFacility: Boolean, responseMessage: String) = when (this) {
    1103 -> ExpiredBasketThrowable.INSTANCE
    // This is the only case that carries the server's message text.
    1170 -> BasketSlotOutdatedThrowable(message = responseMessage)
    1142 -> WrongFacilityServiceThrowable.INSTANCE
    // A new instance is built on each call here, while the other cases reuse a shared INSTANCE.
    1140 -> DifferentShippingTypeError()
    1152 -> BasketNotFoundThrowable.INSTANCE
    1180 -> BasketAddPromotionThrowable.INSTANCE
    1181 -> BasketRemovePromotionThrowable.INSTANCE
    // Code 1 depends on expiredFacility: true gives the expired facility store id throwable, false
    // gives the service selection throwable.
    1 -> if (expiredFacility) BasketExpiredFacilityStoreIdThrowable.INSTANCE else RequireServiceSelectionThrowable.INSTANCE
    2 -> BasketClosedStoreThrowable.INSTANCE
    else -> null
}
