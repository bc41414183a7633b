package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.annotation.StringRes
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.basket.BasketType

/**
 * The basket type's label, as the checkout's baskets list names it (the calendar event's title);
 * null for the types that list has no label for.
 */
@get:StringRes
val BasketType.labelResId: Int?
    get() = when (this) {
        BasketType.BASKET_V4_DRIVE -> R.string.checkout_drive_title
        BasketType.BASKET_V4_EXPRESS_DELIVERY -> R.string.checkout_express_delivery
        BasketType.BASKET_V4_HOME_DELIVERY_NAL -> R.string.checkout_hd_delivery_title
        BasketType.BASKET_V4_ADDITIONAL_ORDER,
        BasketType.BASKET_V4_MARKETPLACE,
        BasketType.NONE -> null
    }
