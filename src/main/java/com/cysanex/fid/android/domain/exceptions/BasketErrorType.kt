package com.cysanex.fid.android.domain.exceptions

import androidx.annotation.StringRes
import com.cysanex.fid.android.R

/**
 * Why a basket call failed, with the message shown for it; BasketThrowable carries it and takes its name as message.
 */
enum class BasketErrorType(@StringRes val resourceId: Int) {
    BasketNotAdded(R.string.basket_error_update),
    ProductNotAvailable(R.string.product_unavailable),
}
