package com.cysanex.fid.android.data.entities.extension

import com.cysanex.fid.android.bff_data_shared.data.api.entities.Amount
import com.cysanex.fid.android.shared_core.extension.amountWithScale as longAmountWithScale

/**
 * The amount as a decimal value: the unscaled amount divided by 10^scale, or 0.0 for a missing
 * amount.
 */
fun Amount?.amountWithScale(): Double =
    this?.unscaledAmount?.toLong().longAmountWithScale(this?.scale ?: 0)
