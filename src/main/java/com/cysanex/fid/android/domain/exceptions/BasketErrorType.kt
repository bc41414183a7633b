package com.cysanex.fid.android.domain.exceptions

/**
 * Why a basket call failed; BasketThrowable carries it and takes its name as message.
 */
enum class BasketErrorType {
    BasketNotAdded,
    ProductNotAvailable,
}
