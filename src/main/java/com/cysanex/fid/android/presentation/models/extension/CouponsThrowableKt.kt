package com.cysanex.fid.android.presentation.models.extension

import com.cysanex.fid.android.core.io.CouponsThrowable

/** A coupons call's failure as a CouponsThrowable, its message kept. */
fun Throwable.toCouponsThrowable(): CouponsThrowable = this as? CouponsThrowable ?: CouponsThrowable(message = message)
